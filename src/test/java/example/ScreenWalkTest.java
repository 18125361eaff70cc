package example;

import static com.sdk.tysdk.TyInitLoginTest.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sdk.tysdk.fragment.GiftCenterFra;
import com.sdk.tysdk.fragment.MineFragment;
import com.sdk.tysdk.fragment.NewsFragment;
import com.sdk.tysdk.fragment.OtherFragment;
import com.sdk.tysdk.ui.FloatWindowView;
import com.sdk.tysdk.ui.TYActivity;
import com.sdk.tysdk.utils.Ry;
import com.tellerel.sdk2.FloatPopupHelper;
import com.tellerel.sdk2.FloatWindowHelper;
import com.tellerel.sdk2.pager.weal.KyzhWealActivity;
import com.tellerel.sdk2.utils.CPResourceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import servers.GameSdkServer;
import servers.KyzhServer;
import servers.TyServer;

/**
 * Both example games on a 360 x 740 dp phone, walked by touch from their first screen: on every screen the walk
 * reaches, each control has a size, lies on the screen (or in a list or scroll view that brings it there) and is
 * what a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    @Config(application = Application.class)
    public void tyGameScreens() throws Exception {
        TyServer.start();
        JsonObject g = TyServer.game(TyGameActivity.APP_ID, TyGameActivity.CLIENT_ID, TyGameActivity.CLIENT_KEY);
        g.add("mainitem", JsonParser.parseString(String.format("[{'action':'%s','content':'我的'},{'action':'%s','content':'当前游戏'},"
                + "{'action':'%s','content':'消息'},{'action':'%s','content':'更多'}]", MineFragment.TAG, GiftCenterFra.TAG, NewsFragment.TAG, OtherFragment.TAG)));
        TyServer.account("walker", "123456");
        TyGameActivity game = Robolectric.buildActivity(TyGameActivity.class).setup().get();
        touch(game.init);
        await(() -> game.result.getText().toString().contains("init:"));

        touch(game.login);
        touch(screen(ShadowDialog.getLatestDialog()).findViewById(Ry.id.tysdkn_login_zc));
        await(() -> ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_reg_dilog_retrun) != null);
        touch(screen(ShadowDialog.getLatestDialog()).findViewById(Ry.id.tysdkn_reg_dilog_retrun));
        await(() -> ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_login_commit) != null);
        Dialog login = screen(ShadowDialog.getLatestDialog());
        ((EditText) login.findViewById(Ry.id.tysdkn_login_username)).setText("walker");
        ((EditText) login.findViewById(Ry.id.tysdkn_login_pass)).setText("123456");
        touch(login.findViewById(Ry.id.tysdkn_login_commit));
        await(() -> game.result.getText().toString().contains("loginSuccess"));

        FloatWindowView ball = FloatWindowView.getInstance(game);
        touch(screen(ball));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        screen(menu.getContentView());
        menu.dismiss();

        touch(game.userCentre);
        Intent centre = shadowOf(game).getNextStartedActivity();
        for (int i = 0; i < 4; i++) {
            TYActivity ty = Robolectric.buildActivity(TYActivity.class, centre).setup().get();
            ListView tabs = ty.findViewById(Ry.id.tysdkn_main_left_lisview);
            await(() -> tabs.getChildCount() == 4);
            touch(tabs.getChildAt(i));
            screen(ty);
            ty.finish();
        }

        touch(game.pay);
        TYActivity pay = Robolectric.buildActivity(TYActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        ViewGroup ways = pay.findViewById(Ry.id.tysdkn_rg_pay_list_layout);
        await(() -> ways.getChildCount() == 2);
        touch(pay.findViewById(Ry.id.tysdkn_tv_cz_history));
        screen(pay);
        pay.finish();

        touch(game.exit);
        screen(ShadowDialog.getLatestDialog());
    }

    @Test
    public void quickSdkGameScreens() throws Exception {
        GameSdkServer.start();
        KyzhServer.start();
        QuickSdkExampleActivity game = Robolectric.buildActivity(QuickSdkExampleActivity.class).setup().get();
        touch(button(game, "init"));
        await(() -> game.results.getText().toString().contains("init"));
        touch(button(game, "login"));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog account = (AlertDialog) screen(ShadowDialog.getLatestDialog());
        ((EditText) account.findViewById(CPResourceUtil.getId("etAccount"))).setText("walker" + System.nanoTime() % 100000);
        ((EditText) account.findViewById(CPResourceUtil.getId("etPassword"))).setText("secret");
        touch(account.getButton(AlertDialog.BUTTON_NEUTRAL));
        await(() -> FloatWindowHelper.floatView != null);

        touch(screen(FloatWindowHelper.floatView));
        View popup = screen(FloatPopupHelper.popupWindow.getContentView());
        touch(((AdapterView<?>) popup.findViewById(CPResourceUtil.getId("grid1"))).getChildAt(0));
        Intent records = shadowOf(game).getNextStartedActivity();
        screen(Robolectric.buildActivity(KyzhWealActivity.class, records.setClass(game, KyzhWealActivity.class)).setup().get());

        touch(button(game, "pay"));
        await(() -> ShadowDialog.getLatestDialog() != account && ShadowDialog.getLatestDialog().isShowing());
        screen(ShadowDialog.getLatestDialog());
    }

    /** Checks every control on the screen. */
    private static void screen(Activity activity) {
        screen(activity.getWindow().getDecorView());
    }

    private static Dialog screen(Dialog dialog) {
        assertTrue(dialog.isShowing());
        screen(dialog.getWindow().getDecorView());
        return dialog;
    }

    private static View screen(View view) {
        idle();
        check(view.getRootView(), view.getRootView(), false);
        return view;
    }

    private static void check(View root, View v, boolean scrolls) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v != root && v.isClickable() && !(v instanceof AdapterView)) {
            String name = name(v);
            assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
            Rect r = rect(v);
            assertTrue(name + " lies off the screen at " + r, scrolls || rect(root).contains(r));
            if (!scrolls) reaches(root, v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(root, ((ViewGroup) v).getChildAt(i), scrolls || v instanceof ScrollView || v instanceof AdapterView);
            }
        }
    }

    /** A touch at the view's centre lands on it, on a clickable view inside it, or on the list it is an item of. */
    private static void reaches(View root, View v) {
        Rect r = rect(v);
        View hit = hit(root, r.centerX(), r.centerY());
        if (hit != null && hit == v.getParent() && hit instanceof AdapterView) return;
        for (View p = hit; p != v; p = (View) p.getParent()) {
            assertTrue(name(v) + " is covered by " + name(hit), p != null && p.getParent() instanceof View);
        }
    }

    /** The clickable view a touch reaches, as ViewGroup.dispatchTouchEvent picks it: the topmost child first. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !rect(v).contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View child = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (child != null) return child;
            }
        }
        return v.isClickable() ? v : null;
    }

    /** Checks the control, then touches its centre as a finger would: down and up on its window's root. */
    private static void touch(View v) {
        screen(v);
        View root = v.getRootView();
        reaches(root, v);
        Rect r = rect(v);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, r.centerX(), r.centerY(), 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    private static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static String name(View v) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) + text : v.getClass().getSimpleName() + text;
    }

    private static Button button(QuickSdkExampleActivity game, String text) {
        for (int i = 0; i < game.buttons.getChildCount(); i++) {
            View b = game.buttons.getChildAt(i);
            if (b instanceof Button && text.contentEquals(((Button) b).getText())) return (Button) b;
        }
        throw new AssertionError("no button " + text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
