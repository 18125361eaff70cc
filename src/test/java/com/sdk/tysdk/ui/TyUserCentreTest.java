package com.sdk.tysdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sdk.tysdk.fragment.MineFragment;
import com.sdk.tysdk.fragment.NewsFragment;
import com.sdk.tysdk.fragment.GiftCenterFra;
import com.sdk.tysdk.fragment.OtherFragment;
import com.sdk.tysdk.utils.Ry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import example.TyGameActivity;
import servers.TyServer;

/** The TY user centre (TYActivity and its screens) from a logged-in TY example, against the TY stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TyUserCentreTest {
    private TyGameActivity game;
    private JsonObject g;

    @Before
    public void setUp() throws Exception {
        TyServer.start();
        g = TyServer.game(TyGameActivity.APP_ID, TyGameActivity.CLIENT_ID, TyGameActivity.CLIENT_KEY);
        JsonArray menu = new JsonArray();
        for (String tag : new String[]{MineFragment.TAG, GiftCenterFra.TAG, NewsFragment.TAG, OtherFragment.TAG}) {
            JsonObject item = new JsonObject();
            item.addProperty("action", tag);
            item.addProperty("actionurl", "");
            item.addProperty("content", tag);
            menu.add(item);
        }
        g.add("mainitem", menu);
        String user = "u" + System.nanoTime() % 1000000;
        TyServer.account(user, "123456");
        game = Robolectric.buildActivity(TyGameActivity.class).setup().get();
        game.init.performClick();
        await(() -> game.result.getText().toString().contains("init:"));
        game.login.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(Ry.id.tysdkn_login_username)).setText(user);
        ((EditText) dialog.findViewById(Ry.id.tysdkn_login_pass)).setText("123456");
        dialog.findViewById(Ry.id.tysdkn_login_commit).performClick();
        await(() -> game.result.getText().toString().contains("loginSuccess"));
    }

    @Test
    public void userCentreOpensTheFirstMenuItem() {
        TYActivity ty = userCentre();
        ListView menu = ty.findViewById(Ry.id.tysdkn_main_left_lisview);
        assertEquals(4, menu.getAdapter().getCount());
        Fragment f = ty.getSupportFragmentManager().findFragmentById(Ry.id.tysdkn_frame_contain);
        assertTrue(f instanceof MineFragment);
    }

    private TYActivity userCentre() {
        game.userCentre.performClick();
        Intent intent = shadowOf(game).getNextStartedActivity();
        TYActivity ty = Robolectric.buildActivity(TYActivity.class, intent).setup().get();
        idle();
        return ty;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (the server's answers come back on it) until the condition holds. */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }
}
