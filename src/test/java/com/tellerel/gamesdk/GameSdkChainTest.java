package com.tellerel.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.quicksdk.QuickSDK;
import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.manbayouxi.AdapterFactory;
import com.quicksdk.apiadapter.manbayouxi.SdkAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.tellerel.gamesdk.api.SDKAPI;
import com.tellerel.gamesdk.bean.params.GameRoleParams;
import com.tellerel.gamesdk.common.base.cache.CacheManager;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;
import com.tellerel.gamesdk.listener.InitCallBackLister;
import com.tellerel.gamesdk.module.account.AccountManager;
import com.tellerel.sdk2.ApiUrls;
import com.tellerel.sdk2.FloatWindowHelper;
import com.tellerel.sdk2.PayApi;
import com.tellerel.sdk2.SdkBootstrap;
import com.tellerel.sdk2.SdkState;
import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.listener.RequestListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import servers.GameSdkServer;
import servers.KyzhServer;

/**
 * The sub-SDK chain as the program joins it: QuickSDK adapter → TYRSDK → qd → SDKAPI → JuHeProject → DemoChannelSDK
 * → KyzhLib, against the stand-in servers; the player's part is done in the Kyzh dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkChainTest {
    private final IAdapterFactory adapters = new AdapterFactory();
    private final List<String> notes = new CopyOnWriteArrayList<>();
    private Activity game;

    @Before
    public void start() {
        GameSdkServer.start();
        KyzhServer.start();
        // each test is a new app start: the adapter inits once per process, the float ball belongs to the last game
        ReflectionHelpers.setField(SdkAdapter.getInstance(), "initialized", false);
        FloatWindowHelper.floatController = null;
        FloatWindowHelper.sensorHelper = null;
        adapters.adtActivity().onApplicationInit(RuntimeEnvironment.getApplication());
        game = Robolectric.buildActivity(QuickSdkSplashActivity.class).setup().get();
        notifiers();
    }

    @After
    public void leave() {
        System.setSecurityManager(null);
    }

    @Test
    public void initFetchesChannelConfigAndStartsKyzh() {
        SdkState.appId = "";
        SdkState.config = null;
        init();
        // the server's channel config for app 1001 names Kyzh app 20001; Kyzh loaded that app's config
        assertEquals("20001", SdkState.appId);
        assertEquals("1", SdkState.config.getIs_coin());
    }

    @Test
    public void loginReturnsTheKyzhUserCheckedByTheServer() {
        init();
        String user = login();
        assertTrue(notes.toString(), notes.contains("login 1001_" + user));
        adapters.adtExtend().callFunctionWithParamsCallBack(game, 105, r -> notes.add("105 " + r));
        assertTrue(notes.toString(), notes.stream().anyMatch(n -> n.startsWith("105 ") && n.contains(CryptoUtils.md5("pi1001_" + user))));
    }

    @Test
    public void payCreatesAnOrderAndKyzhPaysIt() {
        init();
        login();
        topUp("6");
        adapters.adtPay().pay(game, "QS1", "", order(6.0), role());
        AlertDialog pay = awaitDialog("订单：GS");
        assertTrue(shadowOf(pay).getMessage().toString().contains("金额：6.0"));
        click(pay, DialogInterface.BUTTON_POSITIVE);
        await(() -> notes.contains("pay ok CP-6.0"));
    }

    @Test
    public void switchAccountLogsTheOtherUserIn() {
        init();
        login();
        // the Kyzh account page's 切换账号 logs out through the listener that login set: offline, the game hears the switch failed
        ApiUrls.baseUrl = "http://127.0.0.1:1/";
        try {
            KyzhLib.logOut(KyzhLib.logoutListener);
            await(() -> logged("lefu", "SWITCH_ACCOUNT_FAILURE"));
        } finally {
            ApiUrls.baseUrl = SdkBootstrap.localBaseUrl;
        }
        SDKAPI.getInstance().switchAccount(game);
        click(awaitDialog("是否切换账号?"), DialogInterface.BUTTON_POSITIVE);
        String other = kyzhLogin(DialogInterface.BUTTON_NEUTRAL);
        await(() -> notes.contains("logout"));
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals("1001_" + other, CacheManager.getInstance().get("player_id"));
    }

    @Test
    public void logoutEndsTheGameAndPayThenNeedsLogin() {
        init();
        login();
        trapExit();
        SDKAPI.getInstance().logout(game);
        await(() -> notes.contains("exit 0"));
        adapters.adtPay().pay(game, "QS2", "", order(6.0), role());
        await(() -> notes.contains("pay failed CP-6.0"));
    }

    @Test
    public void roleReportReachesServerAndKyzh() {
        init();
        login();
        GameRoleParams role = new GameRoleParams();
        role.setRoleID("10001");
        role.setRoleName("tester");
        role.setRoleLevel("3");
        role.setPower("900");
        role.setServerID("1");
        role.setServerName("s1");
        ShadowLog.clear();
        SDKAPI.getInstance().submitRoleInfo(game, role);
        await(() -> logged("SYSDK", "上传成功") && logged("SYSDK-DemoChannelSDK", "上传成功"));
    }

    @Test
    public void floatViewShowsAndHidesTheKyzhBall() {
        init();
        login();
        SDKAPI.getInstance().dismissFloatView(game);
        assertEquals(null, FloatWindowHelper.floatController);
        SDKAPI.getInstance().showFloatWindow(game);
        assertTrue(FloatWindowHelper.floatController.isAttached());
    }

    @Test
    public void exitTakesTheChannelsNoDialogPath() {
        init();
        trapExit();
        adapters.adtSdk().exit(game);
        await(() -> notes.contains("exit 0"));
    }

    @Test
    public void initRefusalsAndLoginBeforeInit() throws Exception {
        sdkInit("", "k");
        assertEquals("请检查初始化", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), notes);
        sdkInit("9999", "k");
        await(() -> notes.contains("sdk init failed 1004"));
        sdkInit("1003", "unbound_login_key");
        await(() -> notes.contains("sdk init failed 1507"));
        // the server unreachable: the game hears that once, not then a parse failure too
        Object url = CacheManager.getInstance().get("sdk_url");
        CacheManager.getInstance().put("sdk_url", "http://127.0.0.1:1/");
        try {
            sdkInit("1001", "k");
            await(() -> notes.contains("sdk init failed 1202"));
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            CacheManager.getInstance().put("sdk_url", url);
        }
        assertEquals(1, notes.stream().filter(n -> n.startsWith("sdk init failed 12")).count());
        SDKAPI.getInstance().login(game);
        assertEquals("请先初始化", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginClosedByServerOrRefusedInKyzh() {
        sdkInit("1002", "closed_login_key");
        await(() -> notes.contains("sdk init ok"));
        SDKAPI.getInstance().login(game);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("渠道禁止登录", ShadowToast.getTextOfLatestToast());
        init();
        adapters.adtUser().login(game);
        kyzhLogin(DialogInterface.BUTTON_NEGATIVE);
        await(() -> notes.contains("login failed"));
    }

    @Test
    public void payRefusedByServerOrKyzh() {
        init();
        login();
        adapters.adtPay().pay(game, "QS3", "", order(0.0), role());
        await(() -> notes.contains("pay failed CP-0.0"));
        adapters.adtPay().pay(game, "QS4", "", order(6.0), role());
        click(awaitDialog("金额：6.0"), DialogInterface.BUTTON_POSITIVE);
        await(() -> notes.contains("pay failed CP-6.0"));
    }

    /* ---- the steps ---- */

    /** SDKAPI.init as a game calls it, with its own app id and key. */
    private void sdkInit(String appId, String key) {
        SDKAPI.getInstance().init(game, new GameInfoSetting(appId, key, ""), info -> notes.add("account " + info.getEventType()),
                new InitCallBackLister() {
                    public void onSuccess() { notes.add("sdk init ok"); }

                    public void onFailure(int code, String msg) { notes.add("sdk init failed " + code); }
                });
        shadowOf(Looper.getMainLooper()).idle();
    }


    private void init() {
        adapters.adtSdk().init(game);
        await(() -> notes.contains("init ok"));
    }

    /** Logs a new Kyzh user in through QuickSDK's login; returns its name. */
    private String login() {
        adapters.adtUser().login(game);
        String user = kyzhLogin(DialogInterface.BUTTON_NEUTRAL);
        await(() -> notes.stream().anyMatch(n -> n.startsWith("login ")));
        return user;
    }

    /** Fills the Kyzh account dialog with a new user and presses register (neutral) or cancel (negative). */
    private String kyzhLogin(int button) {
        AlertDialog dialog = awaitDialog(null);
        String user = "u" + System.nanoTime() % 100000000;
        ((EditText) dialog.findViewById(id("etAccount"))).setText(user);
        ((EditText) dialog.findViewById(id("etPassword"))).setText("pw" + user);
        click(dialog, button);
        return user;
    }

    /** The player buys Kyzh platform coins, and the billing settles the top-up. */
    private void topUp(String money) {
        String[] order = new String[1];
        PayApi.createPayOrder(money, "alipay", new RequestListener<String>() {
            public void onSuccess(String orderId) { order[0] = orderId; }

            public void error(String error) { order[0] = "failed " + error; }
        });
        await(() -> order[0] != null);
        assertTrue(order[0], KyzhServer.pay(order[0]));
    }

    private int id(String name) {
        return game.getResources().getIdentifier(name, "id", game.getPackageName());
    }

    private AlertDialog awaitDialog(String message) {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing() && (message == null
                    || String.valueOf(shadowOf((AlertDialog) d).getMessage()).contains(message));
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> tag.equals(l.tag) && l.msg.contains(text));
    }

    /** Runs the main looper until the condition holds (the servers answer on other threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** System.exit stays in the code: here it is noted and stopped. */
    private void trapExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                notes.add("exit " + status);
                throw new SecurityException("exit trapped");
            }
        });
    }

    private GameRoleInfo role() {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("10001");
        role.setGameRoleName("tester");
        role.setGameRoleLevel("3");
        role.setServerID("1");
        role.setServerName("s1");
        return role;
    }

    static OrderInfo order(double amount) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("CP-" + amount);
        order.setGoodsID("gem");
        order.setGoodsName("gems");
        order.setCount(1);
        order.setAmount(amount);
        return order;
    }

    private void notifiers() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            public void onSuccess() { notes.add("init ok"); }

            public void onFailed(String message, String trace) { notes.add("init failed " + message); }
        }).setLoginNotifier(new LoginNotifier() {
            public void onSuccess(UserInfo u) { notes.add("login " + u.getUID()); }

            public void onCancel() { notes.add("login cancelled"); }

            public void onFailed(String message, String code) { notes.add("login failed"); }
        }).setLogoutNotifier(new LogoutNotifier() {
            public void onSuccess() { notes.add("logout"); }

            public void onFailed(String message, String trace) { notes.add("logout failed"); }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            public void onSuccess(UserInfo u) { notes.add("switch " + u.getUID()); }

            public void onCancel() { notes.add("switch cancelled"); }

            public void onFailed(String message, String trace) { notes.add("switch failed"); }
        }).setPayNotifier(new PayNotifier() {
            public void onSuccess(String sdkOrderId, String cpOrderId, String extras) { notes.add("pay ok " + cpOrderId); }

            public void onFailed(String cpOrderId, String message, String trace) { notes.add("pay failed " + cpOrderId); }

            public void onCancel(String cpOrderId) { notes.add("pay cancelled " + cpOrderId); }
        }).setExitNotifier(new ExitNotifier() {
            public void onSuccess() { notes.add("exit ok"); }

            public void onFailed(String message, String trace) { notes.add("exit failed"); }
        });
    }
}
