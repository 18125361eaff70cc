package com.quicksdk.apiadapter.manbayouxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.fentato.sdk.TYRUtils;
import com.fentato.sdk.bean.TYRLoginBean;
import com.fentato.sdk.constan.UserUploadType;
import com.fentato.sdk.core.TYRSDK;
import com.quicksdk.QuickSDK;
import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.tellerel.gamesdk.api.SDKAPI;
import com.tellerel.gamesdk.channel.demonew.DemoChannelSDK;
import com.tellerel.gamesdk.project.JuHeProject;
import com.tellerel.sdk2.init.KyzhSdk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The plug-in's jobs as QuickSDK calls them through AdapterFactory's adapters, down to TYR and back to the notifiers. */
@RunWith(RobolectricTestRunner.class)
public class QuickSdkAdapterTest {
    final List<String> results = new ArrayList<>();
    final AdapterFactory adapters = new AdapterFactory();
    final Map<String, String> modelP = new HashMap<>();
    Activity game;

    @Before
    public void setUp() {
        adapters.adtActivity().onApplicationInit(RuntimeEnvironment.getApplication());
        game = Robolectric.buildActivity(QuickSdkSplashActivity.class).setup().get();
        TYRSDK.getInstance().setIActivityListener(null);
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            public void onSuccess() { results.add("init ok"); }

            public void onFailed(String message, String trace) { results.add("init failed " + message); }
        }).setLoginNotifier(new LoginNotifier() {
            public void onSuccess(UserInfo u) { results.add("login ok " + u.getUID()); }

            public void onCancel() { results.add("login cancel"); }

            public void onFailed(String message, String code) { results.add("login failed " + message); }
        }).setLogoutNotifier(new LogoutNotifier() {
            public void onSuccess() { results.add("logout ok"); }

            public void onFailed(String message, String trace) { results.add("logout failed"); }
        }).setPayNotifier(new PayNotifier() {
            public void onSuccess(String sdkOrderId, String cpOrderId, String extras) { results.add("pay ok " + cpOrderId); }

            public void onFailed(String cpOrderId, String message, String trace) { results.add("pay failed " + cpOrderId + " " + message); }

            public void onCancel(String cpOrderId) { results.add("pay cancel"); }
        }).setExitNotifier(new ExitNotifier() {
            public void onSuccess() { results.add("exit ok"); }

            public void onFailed(String message, String trace) { results.add("exit failed"); }
        });
    }

    @After
    public void tearDown() throws Exception {
        for (Map.Entry<String, String> e : modelP.entrySet()) {
            TYRUtils.getConfig(null).getJSONObject("model_p").put(e.getKey(), e.getValue());
        }
        TYRSDK.getInstance().exit(game);
        SdkAdapter.getInstance().initialized = false;
    }

    /** Configures a sub-SDK class that can't be created. */
    private void missing(String role) throws Exception {
        JSONObject config = TYRUtils.getConfig(null).getJSONObject("model_p");
        modelP.put(role, config.getString(role));
        config.put(role, "qd.NoSuchClass");
    }

    /** init as the sub-SDK answers it (qd.TYInit calls setInitResult). */
    private void initSucceeded() throws Exception {
        missing("init_p");
        adapters.adtSdk().init(game);
        TYRSDK.getInstance().setInitResult(true, "");
        results.clear();
    }

    private GameRoleInfo role() {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("7");
        role.setGameRoleName("hero");
        return role;
    }

    @Test
    public void appStartsTheConfiguredSubSdkDownToKyzh() {
        // ChannelApplication → TYRApplication → qd.TYApplication → SDKAPI: the project and channel LFHYSDKInfo.json names
        assertTrue(RuntimeEnvironment.getApplication() instanceof ChannelApplication);
        Object project = ReflectionHelpers.getField(SDKAPI.getInstance(), "project");
        assertTrue(project instanceof JuHeProject);
        assertTrue(ReflectionHelpers.getField(project, "channel") instanceof DemoChannelSDK);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.tag.endsWith("JuHeProject") && l.msg.contains("kyzhAppOnCreate")));
        assertTrue(KyzhSdk.context instanceof ChannelApplication);
    }

    @Test
    public void initFailsWhenTheInitClassCannotBeCreatedAndLoginThenFails() throws Exception {
        missing("init_p");
        adapters.adtSdk().init(game);
        adapters.adtUser().login(game);
        assertEquals(List.of("init failed TYR初始化失败: 无法创建初始化类 qd.NoSuchClass", "login failed TYR未初始化"), results);
    }

    @Test
    public void loginResultReachesTheGameAndRoleInfoIsKeptWithItsType() throws Exception {
        initSucceeded();
        TYRLoginBean bean = new TYRLoginBean();
        bean.setsID("u1");
        bean.setToken("t1");
        bean.setRawJson("{\"pi\":\"p1\"}");
        TYRSDK.getInstance().setLoginResult(false, new TYRLoginBean());
        TYRSDK.getInstance().setLoginResult(true, bean);
        assertEquals(List.of("login failed ", "login ok u1"), results);
        assertEquals("{\"pi\":\"p1\"}", adapters.adtUser().getUserInfo(game).getExtra());

        adapters.adtUser().setGameRoleInfo(game, role(), false);
        assertEquals(UserUploadType.JOIN_SERVER, TYRSDK.getInstance().getRoleInfo().getType());
        adapters.adtUser().setGameRoleInfo(game, role(), false);
        assertEquals(UserUploadType.UPGRADE, TYRSDK.getInstance().getRoleInfo().getType());
        adapters.adtUser().setGameRoleInfo(game, role(), true);
        assertEquals(UserUploadType.CREATE_ROLE, TYRSDK.getInstance().getRoleInfo().getType());
        assertEquals("hero", TYRSDK.getInstance().getRoleInfo().getRolename());
    }

    @Test
    public void payResultsAreMappedAndAPayWithoutOrderFails() throws Exception {
        initSucceeded();
        adapters.adtPay().pay(game, "qs1", "", null, role());
        missing("pay_p");
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp1");
        order.setAmount(6);
        adapters.adtPay().pay(game, "qs1", "", order, role());
        TYRSDK.getInstance().setPayResult(true, null);
        TYRSDK.getInstance().setPayResult(false, null);
        assertEquals(List.of("pay failed  没有订单信息", "pay failed cp1 支付失败", "pay ok cp1", "pay failed cp1 支付失败"), results);
    }

    @Test
    public void logoutsReachTheGame() throws Exception {
        initSucceeded();
        adapters.adtUser().logout(game);
        TYRSDK.getInstance().setSubSDKLogout();
        assertEquals(List.of("logout ok", "logout ok"), results);
    }

    @Test
    public void exitWithoutSubSdkHandlerAsksAndExits() {
        adapters.adtSdk().exit(game);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("exit ok"), results);
        assertTrue(game.isFinishing());
    }

    @Test
    public void extend120ShowsTheSplashThenQuickSdkSplash() {
        assertTrue(adapters.adtExtend().isFunctionSupported(120));
        adapters.adtExtend().callFunction(game, 120);
        ChannelSpalaActivity splash = Robolectric.buildActivity(ChannelSpalaActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing() && game.isFinishing());
    }

    @Test
    public void proxyAndTyrSplashesFinishWithTheirListeners() {
        ProxyActivity.setOnActivityFinish(() -> results.add("proxy done"));
        QuickTYRSplashActvity.setOnActivityFinish(() -> results.add("tyr splash done"));
        Robolectric.buildActivity(ProxyActivity.class).setup();
        Robolectric.buildActivity(QuickTYRSplashActvity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("proxy done", "tyr splash done"), results);
    }
}
