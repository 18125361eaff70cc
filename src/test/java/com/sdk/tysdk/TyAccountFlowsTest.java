package com.sdk.tysdk;

import static com.sdk.tysdk.TyInitLoginTest.await;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.LoginSucParam;
import com.sdk.tysdk.bean.RealNameInfo;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.OnLoginListener;
import com.sdk.tysdk.ui.FloatWindowView;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.Ry;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import servers.TyServer;

/** The account flows the TY login dialog leads to, and what follows a login, against the TY stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TyAccountFlowsTest {
    private static final String APP = "2002", CLIENT = "8", KEY = "tyflowkey";
    private final List<String> seen = new ArrayList<>();
    private Activity activity;
    private JsonObject game;
    private RealNameInfo realName;

    @Before
    public void setUp() throws Exception {
        TyServer.start();
        game = TyServer.game(APP, CLIENT, KEY);
        for (String k : new String[]{"update", "hasidcard", "idcardcanskip", "heartbeat_interval"}) game.addProperty(k, 0);
        game.addProperty("one_key_reg", 1);
        game.remove("popup");
        game.remove("roll");
        TYSDKManager.mNeedLogoutCallBack = () -> seen.add("logout");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void phoneRegisterLogsTheNewAccountIn() {
        Dialog d = register();
        type(d, Ry.id.tysdkn_reg_dilog_input1, "13800138001");
        click(d, Ry.id.tysdkn_reg_dilog_send_sms);
        until(() -> TyServer.smsCode("13800138001") != null);
        type(d, Ry.id.tysdkn_reg_dilog_input2, "pass123");
        type(d, Ry.id.tysdkn_reg_dilog_input3, TyServer.smsCode("13800138001"));
        click(d, Ry.id.tysdkn_reg_dilog_commit);
        awaitLogin();
        assertEquals("13800138001", TyServer.user(TYAppService.token).get("username").getAsString());
    }

    @Test
    public void accountRegisterLogsTheNewAccountIn() {
        Dialog d = register();
        click(d, Ry.id.tysdkn_dialog_regist_account);
        type(d, Ry.id.tysdkn_reg_dilog_input1, "carol01");
        type(d, Ry.id.tysdkn_reg_dilog_input2, "pass123");
        click(d, Ry.id.tysdkn_reg_dilog_commit);
        awaitLogin();
        assertEquals("carol01", TyServer.user(TYAppService.token).get("username").getAsString());
    }

    @Test
    public void oneKeyRegisterLogsInAsTyyxMemId() {
        click(showLogin(), Ry.id.tysdkn_login_back_right);
        Dialog d = ShadowDialog.getLatestDialog();
        type(d, Ry.id.tysdkn_et_pwd, "pass123");
        click(d, Ry.id.tysdkn_pwd_register_commit);
        assertEquals("请同意注册协议和隐私政策", ShadowToast.getTextOfLatestToast());
        click(d, Ry.id.tysdkn_pay_tyb_item_1);
        click(d, Ry.id.tysdkn_pwd_register_commit);
        awaitLogin();
        assertEquals("tyyx" + TYAppService.tyuserinfo.getMem_id(), TyServer.user(TYAppService.token).get("username").getAsString());
    }

    @Test
    public void severalAccountsOnOneMobileAreChosenFrom() {
        TyServer.account("dave01", "pass123", "13900139001");
        String memId = TyServer.account("dave02", "pass123", "13900139001");
        login("13900139001", "pass123");
        until(() -> ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_login_account_username_tv) != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        click(chooser, Ry.id.tysdkn_input_account_root_ll);
        Dialog list = ShadowDialog.getLatestDialog();
        ListView names = list.findViewById(Ry.id.tysdkn_dialog_trumpet_listview);
        for (int row = 0; row < names.getAdapter().getCount(); row++) {
            TextView name = names.getAdapter().getView(row, null, names).findViewById(Ry.id.tysdkn_login_dialog_account_list_item_account);
            if (name.getText().toString().equals("dave02")) name.performClick();
        }
        click(chooser, Ry.id.tysdkn_login_account_commit_tv);
        awaitLogin();
        assertEquals(memId, TYAppService.tyuserinfo.getMem_id());
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        TyServer.account("erin01", "oldpass1", "13700137001");
        click(showLogin(), Ry.id.tysdkn_login_wj);
        Dialog d = ShadowDialog.getLatestDialog();
        type(d, Ry.id.tysdkn_dialog_forget_input1, "erin01");
        type(d, Ry.id.tysdkn_dialog_phone_et, "13700137001");
        click(d, Ry.id.tysdkn_dialog_forget_b1);
        until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(d, Ry.id.tysdkn_dialog_forget_input2, "newpass1");
        type(d, Ry.id.tysdkn_dialog_forget_input3, "newpass1");
        type(d, Ry.id.tysdkn_dialog_forget_input4, TyServer.smsCode("13700137001"));
        click(d, Ry.id.tysdkn_dialog_forget_b2);
        until(() -> "找回密码成功 ".equals(ShadowToast.getTextOfLatestToast()));
        login("erin01", "oldpass1");
        until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login("erin01", "newpass1");
        awaitLogin();
    }

    @Test
    public void realNameAfterLogin() {
        game.addProperty("hasidcard", 1);
        String memId = TyServer.account("fay01", "pass123");
        login("fay01", "pass123");
        until(() -> ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_real_name_commit_tv) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, d.findViewById(Ry.id.tysdkn_cancel_auth_tv).getVisibility());
        type(d, Ry.id.tysdkn_real_name_username_et, "张三");
        type(d, Ry.id.tysdkn_real_name_number_et, "11010519491231002Y");
        click(d, Ry.id.tysdkn_real_name_commit_tv);
        until(() -> "身份证号码格式错误".equals(ShadowToast.getTextOfLatestToast()));
        type(d, Ry.id.tysdkn_real_name_number_et, "11010519491231002X");
        click(d, Ry.id.tysdkn_real_name_commit_tv);
        awaitLogin();
        assertEquals("11010519491231002X", TyServer.user(TYAppService.token).get("identity").getAsString());
        assertEquals(memId, TYAppService.tyuserinfo.getMem_id());
        assertTrue(realName.isRealName);
    }

    @Test
    public void realNameSkippedWhenAllowed() {
        game.addProperty("hasidcard", 1);
        game.addProperty("idcardcanskip", 1);
        TyServer.account("gus01", "pass123");
        login("gus01", "pass123");
        until(() -> ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_cancel_auth_tv) != null);
        click(ShadowDialog.getLatestDialog(), Ry.id.tysdkn_cancel_auth_tv);
        awaitLogin();
        assertEquals("", TyServer.user(TYAppService.token).get("identity").getAsString());
        assertFalse(realName.isRealName);
    }

    @Test
    public void noticesFollowTheLogin() {
        JsonObject popup = new JsonObject();
        popup.addProperty("title", "停服公告");
        popup.addProperty("content", "今晚维护");
        game.add("popup", popup);
        JsonObject roll = new JsonObject();
        roll.addProperty("content", "欢迎来到一区");
        roll.addProperty("roll_times", 2);
        game.add("roll", roll);
        TyServer.account("hal01", "pass123");
        login("hal01", "pass123");
        awaitLogin();
        until(() -> ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_loging_gamenotice_title) != null);
        // the game notice dialog, the roll notice over the game's screen, the float ball's tip of unread messages
        assertEquals("停服公告", ((TextView) ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_loging_gamenotice_title)).getText().toString());
        until(() -> activity.findViewById(Ry.id.tysdkn_window_msg_text) != null);
        assertEquals("欢迎来到一区", ((TextView) activity.findViewById(Ry.id.tysdkn_window_msg_text)).getText().toString());
        assertEquals("有新消息", ((TextView) FloatWindowView.getInstance(activity).findViewById(Ry.id.tysdkn_float_tv_text)).getText().toString());
    }

    @Test
    public void heartbeatAtTheServersIntervalAndLoginExpiry() throws Exception {
        game.addProperty("heartbeat_interval", 1);
        TyServer.account("ivy01", "pass123");
        login("ivy01", "pass123");
        awaitLogin();
        String token = TYAppService.token;
        until(() -> TyServer.user(token).has("heartbeat"));
        long first = TyServer.user(token).get("heartbeat").getAsLong();
        until(() -> TyServer.user(token).get("heartbeat").getAsLong() > first);
        // the same account signs in elsewhere: this session's next heartbeat is refused with 99999
        NetHandler.getAccountList(activity, "ivy01", "pass123", null);
        until(() -> seen.contains("logout"));
        assertEquals("", TYAppService.token);
        // the next login beats in one chain: 5 beats in 5 s
        login("ivy01", "pass123");
        awaitLogin();
        JsonObject again = TyServer.user(TYAppService.token);
        IntSupplier beats = () -> again.get("heartbeat").getAsInt();
        Thread.sleep(300);
        int before = beats.getAsInt();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 500 && beats.getAsInt() < before + 5; i++) Thread.sleep(10);
        Thread.sleep(300);
        int counted = beats.getAsInt() - before;
        assertTrue("beats: " + counted, counted < 8);
    }

    @Test
    public void roleUploadAndExit() throws Exception {
        TyServer.account("jo01", "pass123");
        login("jo01", "pass123");
        awaitLogin();
        String token = TYAppService.token;
        TYSDKManager.getInstance().uploadRoleInfo(activity, new JSONObject().put("roleid", "r9").put("rolename", "勇者").put("rolelevel", "12").put("zoneid", "s2"));
        until(() -> TyServer.user(token).getAsJsonArray("roles").size() > 0);
        JsonObject role = TyServer.user(token).getAsJsonArray("roles").get(0).getAsJsonObject();
        assertEquals("r9 勇者 12 s2", role.get("roleid").getAsString() + " " + role.get("rolename").getAsString() + " "
                + role.get("rolelevel").getAsString() + " " + role.get("zoneid").getAsString());
        TYSDKManager.getInstance().exit(activity, v -> seen.add("exit"));
        click(ShadowDialog.getLatestDialog(), Ry.id.tysdkn_logout_logout);
        until(() -> TyServer.user(token) == null);
        assertTrue(seen.contains("exit"));
    }

    @Test
    public void updateDialogWhenInitAsks() {
        game.addProperty("update", 1);
        game.addProperty("forceUpdate", 1);
        game.addProperty("updateContent", "新版本 1.1");
        init();
        until(() -> seen.contains("init 2"));
        Dialog d = ShadowDialog.getLatestDialog();
        ListView notes = d.findViewById(Ry.id.tysdkn_update_listview);
        assertEquals("新版本 1.1", ((TextView) notes.getAdapter().getView(0, null, notes).findViewById(Ry.id.tysdkn_update_content)).getText().toString());
        assertEquals(View.GONE, d.findViewById(Ry.id.tysdkn_show_dialog_update_pass).getVisibility());
    }

    @Test
    public void registerRefusals() {
        TyServer.account("kim01", "pass123");
        Dialog d = register();
        click(d, Ry.id.tysdkn_dialog_regist_account);
        type(d, Ry.id.tysdkn_reg_dilog_input1, "kim01");
        type(d, Ry.id.tysdkn_reg_dilog_input2, "pass123");
        click(d, Ry.id.tysdkn_reg_dilog_commit);
        until(() -> seen.size() > 0);
        // a mobile turns the dialog to phone register: the code must be the one texted to it
        type(d, Ry.id.tysdkn_reg_dilog_input1, "13800138009");
        until(() -> d.findViewById(Ry.id.tysdkn_dialog_regist_sms_root).getVisibility() == View.VISIBLE);
        click(d, Ry.id.tysdkn_reg_dilog_commit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(d, Ry.id.tysdkn_reg_dilog_input3, "000000");
        click(d, Ry.id.tysdkn_reg_dilog_commit);
        until(() -> seen.size() > 1);
        assertEquals("[error 1 用户名已存在, error 1 验证码错误]", seen.toString());
    }

    @Test
    public void forgotPasswordRefusals() {
        TyServer.account("lee01", "oldpass1", "13700137002");
        click(showLogin(), Ry.id.tysdkn_login_wj);
        Dialog d = ShadowDialog.getLatestDialog();
        type(d, Ry.id.tysdkn_dialog_forget_input1, "lee01");
        type(d, Ry.id.tysdkn_dialog_phone_et, "13700137003");
        click(d, Ry.id.tysdkn_dialog_forget_b1);
        until(() -> "该账号未绑定此手机号".equals(ShadowToast.getTextOfLatestToast()));
        type(d, Ry.id.tysdkn_dialog_phone_et, "13700137002");
        type(d, Ry.id.tysdkn_dialog_forget_input2, "newpass1");
        type(d, Ry.id.tysdkn_dialog_forget_input3, "newpass2");
        type(d, Ry.id.tysdkn_dialog_forget_input4, "000000");
        click(d, Ry.id.tysdkn_dialog_forget_b2);
        assertEquals("2次密码不一致", ShadowToast.getTextOfLatestToast());
        type(d, Ry.id.tysdkn_dialog_forget_input3, "newpass1");
        click(d, Ry.id.tysdkn_dialog_forget_b2);
        until(() -> "找回密码失败 验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void init() {
        TYSDKManager.getInstance().init(activity, APP, CLIENT, KEY, false, status -> seen.add("init " + status));
    }

    private Dialog showLogin() {
        init();
        until(() -> seen.contains("init 1"));
        seen.clear();
        TYSDKManager.getInstance().login(activity, new OnLoginListener() {
            @Override
            public void loginSuccess(LoginSucParam param, RealNameInfo info) {
                realName = info;
                seen.add("success " + param.mem_id);
            }

            @Override
            public void loginError(ErrorMsg msg) {
                seen.add("error " + msg.code + " " + msg.msg);
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    private void login(String account, String password) {
        Dialog d = showLogin();
        type(d, Ry.id.tysdkn_login_username, account);
        type(d, Ry.id.tysdkn_login_pass, password);
        click(d, Ry.id.tysdkn_login_commit);
    }

    private Dialog register() {
        click(showLogin(), Ry.id.tysdkn_login_zc);
        until(() -> ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_reg_dilog_commit) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d, Ry.id.tysdkn_pay_tyb_item_1);
        return d;
    }

    private void awaitLogin() {
        until(() -> seen.stream().anyMatch(s -> s.startsWith("success")));
        assertEquals("success " + TYAppService.tyuserinfo.getCurrentRolInfo().getMem_id(), seen.get(seen.size() - 1));
    }

    /** Runs the main looper until the condition holds; fails, with the last toast, if it never does. */
    private static void until(BooleanSupplier condition) {
        try {
            await(condition);
        } catch (AssertionError e) {
            throw new AssertionError("last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }
}
