/* Starts the TY example under Robolectric (the Android host here): the TY stand-in server, the Application and TyGameActivity; clicks init, login, role upload and pay and prints the screen. */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sdk.tysdk.ui.TYActivity;
import com.sdk.tysdk.utils.Ry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import servers.TyServer;

/** mvn -B -q test -Dtest=TyExampleLauncher -Dsurefire.failIfNoSpecifiedTests=false */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TyExampleLauncher {

    @Test
    public void run() throws Exception {
        TyServer.start();
        TyServer.game(TyGameActivity.APP_ID, TyGameActivity.CLIENT_ID, TyGameActivity.CLIENT_KEY);
        TyServer.account("player1", "123456"); // the player's account on the TY platform
        TyGameActivity game = Robolectric.buildActivity(TyGameActivity.class).setup().get();

        game.init.performClick();
        await(game.result, "init:");

        game.login.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(Ry.id.tysdkn_login_username)).setText("player1");
        ((EditText) dialog.findViewById(Ry.id.tysdkn_login_pass)).setText("123456");
        dialog.findViewById(Ry.id.tysdkn_login_commit).performClick();
        await(game.result, "login");

        game.roleUpload.performClick();
        await(game.result, "role upload");

        // pay 6.00 through the third-party channel: its page opens, the channel confirms, the SDK checks the order
        game.pay.performClick();
        TYActivity pay = Robolectric.buildActivity(TYActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        await(pay.findViewById(Ry.id.tysdkn_game_pay_no_land_topay), "¥");
        ((ViewGroup) pay.findViewById(Ry.id.tysdkn_rg_pay_list_layout)).getChildAt(1).performClick();
        pay.findViewById(Ry.id.tysdkn_game_pay_no_land_topay).performClick();
        String page = null;
        for (int i = 0; i < 200 && page == null; i++) {
            Intent next = shadowOf(pay).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) page = next.getDataString();
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("pay page: " + page);
        TyServer.settle(page.substring(page.indexOf('=') + 1));
        ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_tv_go_app).performClick();
        await(game.result, "payment");

        System.out.println("---- TY example screen ----");
        for (TextView v : new TextView[]{game.init, game.login, game.pay, game.userCentre, game.roleUpload, game.exit}) {
            System.out.println("[" + v.getText() + "]");
        }
        System.out.println(game.result.getText());
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Lets the main looper run (server answers come back on it) until the text shows. */
    static void await(TextView view, String text) throws InterruptedException {
        for (int i = 0; i < 200 && !view.getText().toString().contains(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
