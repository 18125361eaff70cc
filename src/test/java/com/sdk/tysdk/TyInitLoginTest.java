package com.sdk.tysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.LoginSucParam;
import com.sdk.tysdk.bean.RealNameInfo;
import com.sdk.tysdk.db.impl.UserLoginInfodao;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.interfaces.OnLoginListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.Ry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import servers.TyServer;

/** Init and account login of the TY SDK against the TY stand-in server, as a game calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TyInitLoginTest {
    private static final String APP = "2001", CLIENT = "7", KEY = "tytestkey";
    private final List<String> seen = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TyServer.start();
        TyServer.game(APP, CLIENT, KEY).addProperty("update", 0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void initReachesTheServerAndReportsAnUpdate() {
        init(KEY);
        await(() -> seen.contains("init 1"));
        TyServer.game(APP, CLIENT, KEY).addProperty("update", 1);
        init(KEY);
        await(() -> seen.contains("init 2"));
        assertEquals("[init 1, init 2]", seen.toString());
    }

    @Test
    public void initRefusedShowsTheServerMessage() {
        init("another key");
        await(() -> "客户端参数错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("客户端参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(seen.isEmpty());
    }

    @Test
    public void accountLoginGivesTheGameThatUser() {
        String memId = TyServer.account("alice01", "secret1");
        login("alice01", "secret1");
        await(() -> !seen.isEmpty());
        assertEquals(memId, TYAppService.tyuserinfo.getMem_id());
        // the game gets the account's current sub-account and its token
        assertEquals("success " + TYAppService.tyuserinfo.getCurrentRolInfo().getMem_id() + " " + TYAppService.token, seen.get(0));
        assertFalse(TYAppService.token.isEmpty());
    }

    @Test
    public void loginRefusals() {
        TyServer.account("bob01", "secret2");
        login("bob01", "wrong22");
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        login("", "secret2");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertTrue(seen.isEmpty());
    }

    @Test
    public void rememberedAccountLogsInByItself() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TyServer.account("erin01", "secret7");
        login("erin01", "secret7");
        await(() -> !seen.isEmpty());
        String user = "success " + TYAppService.tyuserinfo.getCurrentRolInfo().getMem_id() + " ";
        seen.clear();
        PreferencesUtils.saveisShowQuikLogin(activity, true); // "auto login" ticked in the user centre
        showLogin();
        await(() -> !seen.isEmpty());
        assertTrue(seen.get(0), seen.get(0).startsWith(user));
        // with the app's own store empty, the login form is filled from the shared account file; a password may hold "="
        PreferencesUtils.saveisShowQuikLogin(activity, false);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TyServer.account("finn01", "pass=8");
        login("finn01", "pass=8");
        await(() -> seen.size() > 1);
        UserLoginInfodao.getInstance(activity).deleteUserLoginByName("finn01");
        UserLoginInfodao.getInstance(activity).deleteUserLoginByName("erin01");
        Dialog dialog = showLogin();
        await(() -> "finn01".equals(((EditText) dialog.findViewById(Ry.id.tysdkn_login_username)).getText().toString()));
        assertEquals("pass=8", ((EditText) dialog.findViewById(Ry.id.tysdkn_login_pass)).getText().toString());
    }

    private void init(String key) {
        TYSDKManager.getInstance().init(activity, APP, CLIENT, key, false, status -> seen.add("init " + status));
    }

    private void login(String account, String password) {
        Dialog dialog = showLogin();
        ((EditText) dialog.findViewById(Ry.id.tysdkn_login_username)).setText(account);
        ((EditText) dialog.findViewById(Ry.id.tysdkn_login_pass)).setText(password);
        dialog.findViewById(Ry.id.tysdkn_login_commit).performClick();
    }

    private Dialog showLogin() {
        init(KEY);
        await(() -> seen.remove("init 1"));
        TYSDKManager.getInstance().login(activity, new OnLoginListener() {
            @Override
            public void loginSuccess(LoginSucParam param, RealNameInfo info) {
                seen.add("success " + param.mem_id + " " + param.user_token);
            }

            @Override
            public void loginError(ErrorMsg msg) {
                seen.add("error " + msg.code + " " + msg.msg);
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper (the server's answers come back on it) until the condition holds; fails if it never does. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 900) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
