package com.sdk.tysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sdk.tysdk.ui.FloatWindowView;
import com.sdk.tysdk.utils.FloatWindowUtils;
import com.sdk.tysdk.utils.Ry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import servers.TyServer;

/** The float ball the TY SDK shows after login, and its quick menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TyFloatBallTest {

    @After
    public void closeBall() {
        new TyPayTest().closeBall();
    }

    @Test
    public void ballShownAfterLoginDraggedToASideHiddenAndShownAgain() throws Exception {
        Activity game = TyPayTest.login("ball" + System.nanoTime() % 100000);
        FloatWindowView ball = FloatWindowView.getInstance(game);
        assertTrue(FloatWindowUtils.mFloatWindowManager.isAddedWindow());
        assertTrue(FloatWindowUtils.isLeftDirection());
        // dragged towards the right edge it snaps to it
        int width = game.getResources().getDisplayMetrics().widthPixels;
        touch(ball, MotionEvent.ACTION_DOWN, 5, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        touch(ball, MotionEvent.ACTION_MOVE, width - 20, 320);
        touch(ball, MotionEvent.ACTION_UP, width - 20, 320);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(FloatWindowUtils.isLeftDirection());
        assertTrue(((WindowManager.LayoutParams) ball.getLayoutParams()).x >= width);
        // hidden until the phone is shaken
        SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        FloatWindowUtils.templeShakeList();
        assertFalse(FloatWindowUtils.mFloatWindowManager.isAddedWindow());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{25, 0, 9.8f}).setTimestamp(1).build());
        assertTrue(FloatWindowUtils.mFloatWindowManager.isAddedWindow());
    }

    @Test
    public void quickMenuItemsOpenWhatTheyName() throws Exception {
        JsonArray icons = new JsonArray();
        String[] titles = {"小号", "福利", "充值", "优惠券", "社区", "积分", "活动", "官网", "超V会员"};
        for (int i = 0; i < titles.length; i++) {
            JsonObject icon = new JsonObject();
            icon.addProperty("title", titles[i]);
            icon.addProperty("icon", "");
            icon.addProperty("redDot", 0);
            icon.addProperty("type", i + 1);
            icon.addProperty("url", i == 7 ? "http://127.0.0.1:18083/pay?order_no=none" : "");
            icons.add(icon);
        }
        TyServer.game(TyPayTest.APP, TyPayTest.CLIENT, TyPayTest.KEY).add("quickicons", icons);
        Activity game = TyPayTest.login("menu" + System.nanoTime() % 100000);
        FloatWindowView.getInstance(game).performClick();
        TyInitLoginTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = menu.getContentView().findViewById(Ry.id.tysdkn_float_layout_gv);
        TyInitLoginTest.await(() -> grid.getAdapter().getCount() > 0);
        assertEquals(8, grid.getAdapter().getCount()); // "超V会员" is left out
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            grid.getAdapter().getView(i, null, grid).findViewById(Ry.id.tysdkn_float_item_rl).performClick();
            Intent intent = shadowOf(game).getNextStartedActivity();
            opened.add(intent == null ? "-" : intent.getStringExtra("fragmentTag") + "/" + intent.getStringExtra("action")
                    + "/" + intent.getIntExtra("type", -1) + "/" + intent.getStringExtra("url"));
        }
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_dialog_wb));
        assertEquals("[AddIDFragment//-1/null, CurrentGameFragment//-1/null, PayTyFragment//-1/null, "
                + "CurrentGameFragment/RechargeDiscountFra/-1/null, -, -, CurrentGameFragment/ActionFragment/-1/null, "
                + "null/null/2/http://127.0.0.1:18083/pay?order_no=none]", opened.toString());
        // the header opens the user centre
        menu.getContentView().findViewById(Ry.id.tysdkn_float_layout_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(game).getNextStartedActivity().getIntExtra("type", -1));
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }
}
