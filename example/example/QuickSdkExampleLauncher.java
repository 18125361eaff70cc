package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fentato.sdk.bean.TYRUploadInfo;
import com.fentato.sdk.core.TYRSDK;
import com.quicksdk.apiadapter.manbayouxi.ChannelSpalaActivity;
import com.tellerel.sdk2.PayApi;
import com.tellerel.sdk2.listener.RequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;
import java.util.List;

import servers.GameSdkServer;
import servers.KyzhServer;

/**
 * Starts the QuickSDK example under Robolectric (the Android host here): the manifest's Application, the example
 * Activity, then clicks its buttons in order and prints what the screen shows. Not a test (README: the example).
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSdkExampleLauncher {
    private static final List<String> ASYNC = List.of("init", "login", "pay");
    private QuickSdkExampleActivity game;
    private int shown;

    /** The SDK ends the game with System.exit(0); the launcher traps it to go on clicking. */
    static class ExitTrapped extends Error {
    }

    @Test
    public void run() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitTrapped();
            }
        });
        GameSdkServer.start();
        KyzhServer.start();
        try {
            System.out.println("Application: " + game().getApplication().getClass().getName());
            for (String button : new String[]{"init", "login", "create role", "enter game", "level up", "pay",
                    "extend 105 real name", "logout", "exit", "extend 120 splash"}) {
                click(button);
            }
        } finally {
            System.setSecurityManager(null);
        }
    }

    private QuickSdkExampleActivity game() {
        if (game == null) {
            game = Robolectric.buildActivity(QuickSdkExampleActivity.class).setup().get();
        }
        return game;
    }

    private void click(String text) {
        for (int i = 0; i < game().buttons.getChildCount(); i++) {
            View v = game().buttons.getChildAt(i);
            if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
                System.out.println("[" + text + "]");
                try {
                    if (text.equals("pay")) topUp("6");
                    v.performClick();
                    answerAndroid(text);
                } catch (RuntimeException | Error e) {
                    Throwable t = e;
                    while (t != null && !(t instanceof ExitTrapped)) t = t.getCause();
                    if (t == null) throw e;
                    System.out.println("  System.exit(0): the game would end here");
                }
                printScreen();
                return;
            }
        }
        throw new IllegalArgumentException("no button " + text);
    }

    /** What Android and the player do next: run the looper, confirm a dialog, start the activity asked for. */
    private void answerAndroid(String button) {
        waitForAnswer(button);
        if (dialogShowing()) {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText account = dialog.findViewById(game().getResources().getIdentifier("etAccount", "id", game().getPackageName()));
            int answer = AlertDialog.BUTTON_POSITIVE;
            if (account != null) {
                // the Kyzh account dialog: the player registers a new account
                account.setText("player" + System.currentTimeMillis() % 100000);
                ((EditText) dialog.findViewById(game().getResources().getIdentifier("etPassword", "id", game().getPackageName()))).setText("secret");
                answer = AlertDialog.BUTTON_NEUTRAL;
            }
            System.out.println("  dialog: " + (account != null ? "Kyzh account " + account.getText() : shadowOf(dialog).getMessage())
                    + " -> " + dialog.getButton(answer).getText());
            dialog.getButton(answer).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            waitForAnswer(button);
        }
        Intent next = shadowOf(game()).getNextStartedActivity();
        if (next != null && ChannelSpalaActivity.class.getName().equals(next.getComponent().getClassName())) {
            System.out.println("  screen: ChannelSpalaActivity (splash)");
            Robolectric.buildActivity(ChannelSpalaActivity.class, next).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        TYRUploadInfo role = TYRSDK.getInstance().getRoleInfo();
        if (button.contains("role") || button.contains("game") || button.contains("level")) {
            System.out.println("  TYR keeps role " + role.getRolename() + " level " + role.getRolelevel() + ": " + role.getType());
        }
    }

    /** init, login and pay answer from the network: run the looper until the screen shows the answer (3 s at most). */
    private void waitForAnswer(String button) {
        int before = game().results.length();
        long end = System.nanoTime() + (ASYNC.contains(button) ? 3_000_000_000L : 0);
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (game().results.length() == before && !dialogShowing() && System.nanoTime() < end && pause());
    }

    private static boolean dialogShowing() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    /** The player buys 6 Kyzh platform coins to pay with; the billing stand-in settles the top-up. */
    private void topUp(String money) {
        String[] order = new String[1];
        PayApi.createPayOrder(money, "alipay", new RequestListener<String>() {
            public void onSuccess(String orderId) { order[0] = orderId; }

            public void error(String error) { order[0] = ""; }
        });
        long end = System.nanoTime() + 3_000_000_000L;
        while (order[0] == null && System.nanoTime() < end && pause()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("  player tops up " + money + " platform coins: " + (order[0] != null && KyzhServer.pay(order[0]) ? "paid" : "failed"));
    }

    private static boolean pause() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    private void printScreen() {
        String[] lines = game().results.getText().toString().split("\n");
        for (; shown < lines.length; shown++) {
            if (!lines[shown].isEmpty()) System.out.println("  screen: " + lines[shown]);
        }
    }
}
