package com.tellerel.sdk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.init.KyzhSdk;
import com.tellerel.sdk2.listener.AccountListener;
import com.tellerel.sdk2.listener.GuestLoginListener;
import com.tellerel.sdk2.listener.InitListener;
import com.tellerel.sdk2.listener.LogoutListener;
import com.tellerel.sdk2.listener.PayListener;
import com.tellerel.sdk2.pager.weal.KyzhWealActivity;
import com.tellerel.sdk2.utils.CPResourceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import servers.KyzhServer;

/** KyzhLib driven as DemoChannelSDK drives it, against the Kyzh stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KyzhLibTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        KyzhServer.start();
        KyzhSdk.context = null;
        KyzhLib.logoutListener = null;
        KyzhLib.smallListener = null;
        KyzhLib.cleanData();
        FloatWindowHelper.floatController = null;
        FloatWindowHelper.sensorHelper = null;
        FloatWindowHelper.panelOpen = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void initLoadsTheConfigAndAnUnknownAppIsRefused() {
        init("20001");
        assertEquals("init", await());
        assertEquals("1", SdkState.config.getIs_coin());
        init("29999");
        assertEquals("init error", await());
    }

    @Test
    public void privacyNoticeIsShownAndInitEndsWhenAccepted() {
        init("20002");
        Dialog dialog = awaitDialog();
        assertEquals("温馨提示", text(dialog, "tv_title"));
        assertTrue(events.isEmpty());
        dialog.findViewById(CPResourceUtil.getId("tv4")).performClick();
        assertEquals("init", await());
    }

    @Test
    public void registerThenLogInWithAccountAndPassword() {
        String name = initAndRegister();
        assertNotNull(FloatWindowHelper.floatView);
        KyzhLib.cleanData();
        login(name, "pw", DialogInterface.BUTTON_POSITIVE);
        String event = await();
        assertEquals("login " + SdkState.smallList.getToken(), event);
        assertEquals(name, SdkState.userName);
    }

    @Test
    public void wrongPasswordAndTakenAccountAreRefused() {
        String name = initAndRegister();
        login(name, "bad", DialogInterface.BUTTON_POSITIVE);
        assertEquals("login error 密码错误", await());
        login(name, "pw", DialogInterface.BUTTON_NEUTRAL);
        assertEquals("login error 账号已存在", await());
    }

    @Test
    public void logOutEndsTheSessionAndADeadTokenCallsLogoutListener() {
        initAndRegister();
        String token = SdkState.userToken;
        ApiUrls.baseUrl = "http://127.0.0.1:1/";
        try {
            KyzhLib.logOut(logoutListener("logout"));
            assertEquals("logout error 网络异常", await());
            assertEquals(token, SdkState.userToken);
        } finally {
            ApiUrls.baseUrl = SdkBootstrap.localBaseUrl;
        }
        KyzhLib.logOut(logoutListener("logout"));
        assertEquals("logout", await());
        assertEquals("", SdkState.userToken);
        assertNull(FloatWindowHelper.floatView);
        KyzhLib.setChangeAmountListener(logoutListener("relogin"));
        SdkState.userToken = token;
        NoticeApi.getNoticeList(1, null);
        assertEquals("relogin", await());
    }

    @Test
    public void payNeedsCoinsThatATopUpBrings() {
        initAndRegister();
        pay("6");
        assertEquals("pay error 平台币余额不足", await());
        KyzhWealActivity page = page(nav("SDK2004"));
        awaitView(page, "充值 30 元").performClick();
        String orderId = ((TextView) awaitView(page, "已创建")).getText().toString().split(" ")[1];
        assertTrue(KyzhServer.pay(orderId));
        pay("6");
        String paid = await();
        assertTrue(paid, paid.startsWith("pay K"));
        awaitView(page(nav("SDK2006")), paid.substring(4) + "  6  已支付");
        awaitView(page(nav("SDK2004")), "平台币：24");
    }

    @Test
    public void rolePushReachesTheServerAndANetworkFailureReachesTheListener() {
        initAndRegister();
        pushRole();
        assertEquals("role", await());
        ApiUrls.baseUrl = "http://127.0.0.1:1/";
        try {
            pushRole();
            assertTrue(await().startsWith("role error"));
        } finally {
            ApiUrls.baseUrl = SdkBootstrap.localBaseUrl;
        }
    }

    @Test
    public void floatBallPopupShowsTheUserAndItsItemsOpenTheirPages() {
        String name = initAndRegister();
        KyzhLib.setChangeAmountListener(logoutListener("switch"));
        KyzhLib.setChangeSmallListener(new AccountListener() {
            @Override
            public void success(String token, String openId) {
                events.add("small " + token);
            }

            @Override
            public void error(String errorMsg) {
            }
        });
        FloatWindowHelper.floatView.performClick();
        View popup = FloatPopupHelper.popupWindow.getContentView();
        awaitText(popup, "tvName", name);
        GridView grid = popup.findViewById(CPResourceUtil.getId("grid1"));
        grid.getAdapter().getView(0, null, grid).performClick();
        KyzhWealActivity records = page(shadowOf(activity).getNextStartedActivity());
        awaitView(records, "充值记录");

        FloatWindowHelper.floatView.performClick();
        FloatWindowHelper.floatView.performClick();
        popup = FloatPopupHelper.popupWindow.getContentView();
        awaitText(popup, "tvName", name);
        popup.findViewById(CPResourceUtil.getId("tvSwitch")).performClick();
        KyzhWealActivity account = page(shadowOf(activity).getNextStartedActivity());
        awaitView(account, "小号：" + name).performClick();
        assertEquals("small " + SdkState.smallList.getToken(), await());
        awaitView(account, "切换账号").performClick();
        assertEquals("switch", await());
    }

    @Test
    public void noticeListOpensANotice() {
        initAndRegister();
        KyzhWealActivity page = page(nav("SDK2005"));
        awaitView(page, "开服公告").performClick();
        Dialog dialog = awaitDialog();
        assertEquals("新服今日 10:00 开启，欢迎各位玩家。", text(dialog, "tvContent"));
        dialog.findViewById(CPResourceUtil.getId("tv3")).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    // ---- helpers: the calls DemoChannelSDK makes, and waiting for the answers ----

    private void init(String appId) {
        KyzhLib.init(activity, appId, "kyzh_login_key", "kyzh_pay_key", true, true, new InitListener() {
            @Override
            public void success() {
                events.add("init");
            }

            @Override
            public void error() {
                events.add("init error");
            }
        });
    }

    private String initAndRegister() {
        init("20001");
        await();
        String name = "u" + System.nanoTime();
        login(name, "pw", DialogInterface.BUTTON_NEUTRAL);
        assertTrue(await().startsWith("login "));
        return name;
    }

    private void login(String name, String password, int button) {
        ShadowDialog.reset();
        KyzhLib.startLogin(new AccountListener() {
            @Override
            public void success(String token, String openId) {
                events.add("login " + token);
            }

            @Override
            public void error(String errorMsg) {
                events.add("login error " + errorMsg);
            }
        });
        AlertDialog dialog = (AlertDialog) awaitDialog();
        ((EditText) dialog.findViewById(CPResourceUtil.getId("etAccount"))).setText(name);
        ((EditText) dialog.findViewById(CPResourceUtil.getId("etPassword"))).setText(password);
        dialog.getButton(button).performClick();
    }

    private void pay(String money) {
        ShadowDialog.reset();
        KyzhLib.startPay(activity, "cp" + System.nanoTime(), "s1", money, "r1", "ext", new PayListener() {
            @Override
            public void success(String msg) {
                events.add("pay " + msg);
            }

            @Override
            public void error(String errorMsg) {
                events.add("pay error " + errorMsg);
            }
        });
        ((AlertDialog) awaitDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void pushRole() {
        KyzhLib.pushRoleInfo("角色", "r1", "10", "999", "s1", "一服", new GuestLoginListener() {
            @Override
            public void success() {
                events.add("role");
            }

            @Override
            public void error(String errorMsg) {
                events.add("role error " + errorMsg);
            }
        });
    }

    private LogoutListener logoutListener(final String name) {
        return new LogoutListener() {
            @Override
            public void success() {
                events.add(name);
            }

            @Override
            public void error(String errorMsg) {
                events.add(name + " error " + errorMsg);
            }
        };
    }

    private KyzhWealActivity page(Intent intent) {
        return Robolectric.buildActivity(KyzhWealActivity.class, intent.setClass(activity, KyzhWealActivity.class)).setup().get();
    }

    private static Intent nav(String code) {
        return new Intent().putExtra("nav", new Nav.NavBuilder(code, code).build());
    }

    private static String text(Dialog dialog, String id) {
        return ((TextView) dialog.findViewById(CPResourceUtil.getId(id))).getText().toString();
    }

    /** Runs the main looper until the next listener event, which it returns. */
    private String await() {
        waitFor(() -> !events.isEmpty());
        return events.remove(0);
    }

    private Dialog awaitDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private void awaitText(View root, String id, String text) {
        TextView view = root.findViewById(CPResourceUtil.getId(id));
        waitFor(() -> text.equals(view.getText().toString()));
    }

    /** The first TextView or Button of the page whose text holds this. */
    private View awaitView(Activity page, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(page.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
