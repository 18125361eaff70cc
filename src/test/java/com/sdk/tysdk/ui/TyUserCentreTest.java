package com.sdk.tysdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sdk.tysdk.fragment.AddIDFragment;
import com.sdk.tysdk.fragment.BindPhoneFragment;
import com.sdk.tysdk.fragment.ChangePasswordFragment;
import com.sdk.tysdk.fragment.MineFragment;
import com.sdk.tysdk.fragment.NewsInfoFragment;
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
    private String user;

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
        JsonArray grid = new JsonArray();
        for (String[] a : new String[][]{{"message", "我的消息"}, {"subAccount", "小号管理"}, {"", "绑定手机"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("action", a[0]);
            item.addProperty("title", a[1]);
            item.addProperty("url", "http://127.0.0.1:18083/file/none");
            grid.add(item);
        }
        g.add("new_main_item", grid);
        user = "u" + System.nanoTime() % 1000000;
        TyServer.account(user, "123456");
        game = Robolectric.buildActivity(TyGameActivity.class).setup().get();
        game.init.performClick();
        await(() -> game.result.getText().toString().contains("init:"));
        login(user);
    }

    @Test
    public void userCentreShowsTheAccountAndItsMenus() {
        TYActivity ty = userCentre();
        ListView menu = ty.findViewById(Ry.id.tysdkn_main_left_lisview);
        assertEquals(4, menu.getAdapter().getCount());
        View mine = frag(ty, MineFragment.class).getView();
        await(() -> "0".equals(text(mine, Ry.id.tysdkn_tv_mine_my_balance)));
        assertEquals(user, text(mine, Ry.id.tysdkn_tv_mine_user_name));
        GridView grid = mine.findViewById(Ry.id.tysdkn_rl_mine_gridview_id);
        assertEquals(3, grid.getAdapter().getCount());
        // the grid's items open their screens; the left menu switches screens
        grid.performItemClick(null, 0, 0);
        idle();
        assertTrue(frag(ty, NewsFragment.class).isVisible());
        menu.performItemClick(null, 3, 0);
        idle();
        assertTrue(frag(ty, OtherFragment.class).isVisible());
    }

    @Test
    public void nicknameIsEditedOnTheServer() {
        View mine = frag(userCentre(), MineFragment.class).getView();
        mine.findViewById(Ry.id.tysdkn_tv_mine_nick_name).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(" ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        mine.findViewById(Ry.id.tysdkn_tv_mine_nick_name).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("新昵称");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        View again = frag(userCentre(), MineFragment.class).getView();
        await(() -> "新昵称".equals(text(again, Ry.id.tysdkn_tv_mine_nick_name)));
        assertEquals("新昵称", text(again, Ry.id.tysdkn_tv_mine_nick_name));
    }

    @Test
    public void subAccountsAreAddedRenamedAndSwitchedTo() {
        TYActivity ty = userCentre();
        ty.OnJump(null, AddIDFragment.TAG, "");
        idle();
        ListView list = frag(ty, AddIDFragment.class).getView().findViewById(Ry.id.tysdkn_add_id_rl);
        assertEquals(2, list.getAdapter().getCount()); // the account's sub-account and the "add" row
        row(list, 1).findViewById(Ry.id.tysdkn_add_id_add).performClick();
        idDialog("");
        assertEquals("输入正确的名称", ShadowToast.getTextOfLatestToast());
        row(list, 1).findViewById(Ry.id.tysdkn_add_id_add).performClick();
        idDialog("二号");
        await(() -> list.getAdapter().getCount() == 3);
        row(list, 1).findViewById(Ry.id.tysdkn_id_edit).performClick();
        idDialog("副号");
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("副号", text(row(list, 1), Ry.id.tysdkn_id_nick));
        String sub = TYAppService.tyuserinfo.getLoginbean().getSubaccount().get(1).getMem_id();
        list.performItemClick(row(list, 1), 1, 0);
        ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_dialog_confirm).performClick();
        await(ty::isFinishing);
        // the next login plays the chosen sub-account
        login(user);
        assertEquals(sub, TYAppService.tyuserinfo.getCurrentRolInfo().getMem_id());
    }

    @Test
    public void messagesAreReadAndDeleted() {
        TYActivity ty = userCentre();
        ty.OnJump(null, NewsFragment.TAG, "");
        ListView list = frag(ty, NewsFragment.class).getView().findViewById(Ry.id.tysdkn_lv_news);
        await(() -> list.getAdapter().getCount() == 1);
        View row = row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(Ry.id.tysdkn_iv_news_red).getVisibility());
        row.findViewById(Ry.id.tysdkn_rl_news).performClick();
        idle();
        assertTrue(frag(ty, NewsInfoFragment.class).isVisible());
        ty.OnBack();
        ty.OnJump(null, NewsFragment.TAG, "x"); // a fresh list from the server: read now
        ListView fresh = frag(ty, NewsFragment.class).getView().findViewById(Ry.id.tysdkn_lv_news);
        await(() -> fresh.getAdapter().getCount() == 1);
        assertEquals(View.INVISIBLE, row(fresh, 0).findViewById(Ry.id.tysdkn_iv_news_red).getVisibility());
        row(fresh, 0).findViewById(Ry.id.tysdkn_rl_news).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> fresh.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, frag(ty, NewsFragment.class).getView().findViewById(Ry.id.tysdkn_ll_nothing).getVisibility());
    }

    @Test
    public void passwordIsChanged() {
        TYActivity ty = userCentre();
        ty.OnJump(null, ChangePasswordFragment.TAG, "");
        View v = frag(ty, ChangePasswordFragment.class).getView();
        String[][] cases = {{"", "654321", "654321", "输入不能为空！"}, {"123456", "654321", "654320", "密码两次输入不一致，请重新输入！"},
                {"111111", "654321", "654321", "原密码错误"}, {"123456", "654", "654", "密码不能少于6位"}, {"123456", "654321", "654321", "修改成功！"}};
        for (String[] c : cases) {
            ((EditText) v.findViewById(Ry.id.tysdkn_et_old_password)).setText(c[0]);
            ((EditText) v.findViewById(Ry.id.tysdkn_et_new_password)).setText(c[1]);
            ((EditText) v.findViewById(Ry.id.tysdkn_et_confirm_password)).setText(c[2]);
            v.findViewById(Ry.id.tysdkn_btn_change_password).performClick();
            await(() -> c[3].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        login(user, "654321");
    }

    @Test
    public void phoneIsBound() {
        TYActivity ty = userCentre();
        ty.OnJump(null, BindPhoneFragment.TAG, "");
        View v = frag(ty, BindPhoneFragment.class).getView();
        EditText phone = v.findViewById(Ry.id.tysdkn_et_phone_number), code = v.findViewById(Ry.id.tysdkn_et_code);
        phone.setText("123");
        v.findViewById(Ry.id.tysdkn_btn_get_code).performClick();
        assertEquals("逗我呢，请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        phone.setText("13800138000");
        v.findViewById(Ry.id.tysdkn_btn_bind_phone).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        v.findViewById(Ry.id.tysdkn_btn_get_code).performClick();
        await(() -> TyServer.smsCode("13800138000") != null);
        code.setText("000000".equals(TyServer.smsCode("13800138000")) ? "111111" : "000000");
        v.findViewById(Ry.id.tysdkn_btn_bind_phone).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        v.findViewById(Ry.id.tysdkn_btn_get_code).performClick();
        await(() -> TyServer.smsCode("13800138000") != null);
        code.setText(TyServer.smsCode("13800138000"));
        v.findViewById(Ry.id.tysdkn_btn_bind_phone).performClick();
        await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    private void idDialog(String name) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(Ry.id.tysdkn_dialog_add_id_new_name)).setText(name);
        d.findViewById(Ry.id.tysdkn_dialog_id_sure).performClick();
    }

    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The last shown fragment of this class. */
    private static <T extends Fragment> T frag(TYActivity ty, Class<T> type) {
        idle();
        T found = null;
        for (Fragment f : ty.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) found = type.cast(f);
        }
        return found;
    }

    private void login(String name, String... password) {
        game.login.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(Ry.id.tysdkn_login_username)).setText(name);
        ((EditText) dialog.findViewById(Ry.id.tysdkn_login_pass)).setText(password.length > 0 ? password[0] : "123456");
        dialog.findViewById(Ry.id.tysdkn_login_commit).performClick();
        int before = game.result.getText().toString().split("loginSuccess").length;
        await(() -> game.result.getText().toString().split("loginSuccess").length > before);
        assertTrue(game.result.getText().toString().split("loginSuccess").length > before);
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
