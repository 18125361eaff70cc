package com.sdk.tysdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.sdk.tysdk.TyInitLoginTest.await;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sdk.tysdk.adapter.MainactAdapter;
import com.sdk.tysdk.fragment.AccountTradeFra;
import com.sdk.tysdk.fragment.ActionFragment;
import com.sdk.tysdk.fragment.AddIDFragment;
import com.sdk.tysdk.fragment.CardFragment;
import com.sdk.tysdk.fragment.CurrentGameFragment;
import com.sdk.tysdk.fragment.GiftFragment;
import com.sdk.tysdk.fragment.ImgeBrowseFragment;
import com.sdk.tysdk.fragment.NewGiftFragment;
import com.sdk.tysdk.fragment.PasswordManageFragment;
import com.sdk.tysdk.fragment.RealNameFragment;
import com.sdk.tysdk.fragment.ReceivedFragment;
import com.sdk.tysdk.fragment.RechargeDiscountFra;
import com.sdk.tysdk.fragment.WebViewFragment;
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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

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
        String[] tags = {MineFragment.TAG, GiftCenterFra.TAG, NewsFragment.TAG, OtherFragment.TAG};
        g.add("mainitem", json("[{'action':'%s','content':'我的'},{'action':'%s','content':'当前游戏'},{'action':'%s','content':'消息'},"
                + "{'action':'%s','content':'更多'}]", (Object[]) tags));
        g.add("new_main_item", json("[{'action':'message','title':'我的消息'},{'action':'subAccount','title':'小号管理'},"
                + "{'action':'','title':'绑定手机','url':'http://127.0.0.1:18083/file/none'},{'action':'password','title':'密码管理'}]"));
        g.add("otheritem", json("[{'content':'论坛','actionurl':'{\\'url\\':\\'http://127.0.0.1:18083/file/bbs\\',\\'title\\':\\'论坛\\'}'}]"));
        g.add("backconfig", json("[{'title':'社区','httpurl':'http://127.0.0.1:18083/file/bbs'},{'title':'社区','httpurl':'http://127.0.0.1:18083/file/bbs'}]"));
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
        assertEquals(4, grid.getAdapter().getCount());
        // the grid's items open their screens; the left menu switches screens
        grid.performItemClick(null, 0, 0);
        idle();
        assertTrue(frag(ty, NewsFragment.class).isVisible());
        grid.performItemClick(null, 2, 0); // phone not bound yet: the binding page
        assertEquals("绑定手机", text(frag(ty, WebViewFragment.class).getView(), Ry.id.tysdk_center_user_views_title));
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
        assertTrue(game.result.getText().toString().contains("switchAccount: logged out"));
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
        ((GridView) frag(ty, MineFragment.class).getView().findViewById(Ry.id.tysdkn_rl_mine_gridview_id)).performItemClick(null, 3, 0);
        frag(ty, PasswordManageFragment.class).getView().findViewById(Ry.id.tysdkn_editer_login_password).performClick();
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
        await(() -> "发送中,请耐心等待！".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("000000".equals(TyServer.smsCode("13800138000")) ? "111111" : "000000");
        v.findViewById(Ry.id.tysdkn_btn_bind_phone).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        v.findViewById(Ry.id.tysdkn_btn_get_code).performClick();
        await(() -> "发送中,请耐心等待！".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(TyServer.smsCode("13800138000"));
        v.findViewById(Ry.id.tysdkn_btn_bind_phone).performClick();
        await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftsAreTakenAndTheirCodesKept() {
        g.add("gifts", json("[%s,%s]", gift(1, "新手礼包", 5), gift(2, "豪华礼包", 0)));
        TYActivity ty = userCentre();
        ((ListView) ty.findViewById(Ry.id.tysdkn_main_left_lisview)).performItemClick(null, 1, 0);
        View v = frag(ty, GiftCenterFra.class).getView();
        ListView gifts = v.findViewById(Ry.id.tysdkn_lv_current_game);
        await(() -> gifts.getAdapter().getCount() == 2);
        assertEquals("淘号", text(row(gifts, 1), Ry.id.tysdkn_bt_gift_center));
        row(gifts, 0).findViewById(Ry.id.tysdkn_bt_gift_center).performClick();
        await(() -> !dialogText(Ry.id.tysdkn_dialog_code).isEmpty());
        String code = dialogText(Ry.id.tysdkn_dialog_code);
        assertEquals(8, code.length());
        ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_dialog_close_code).performClick();
        await(() -> gifts.getAdapter().getCount() == 1); // a taken gift leaves the list
        v.findViewById(Ry.id.tysdkn_tv_cunhao_case).performClick();
        ListView mine = v.findViewById(Ry.id.tysdkn_lv_cunhao_case);
        await(() -> mine.getAdapter().getCount() == 1);
        row(mine, 0).findViewById(Ry.id.tysdkn_bt_gift_center).performClick();
        assertEquals(code, dialogText(Ry.id.tysdkn_dialog_code));
    }

    @Test
    public void welfareCentreShowsGiftsActivitiesAndCoupons() {
        g.add("gifts", json("[%s]", gift(3, "周礼包", 5)));
        g.add("welfare", json("[{'title':'冲级活动','url':'http://127.0.0.1:18083/file/act'}]"));
        g.add("coupons", json("[{'id':7,'type':1,'value':'5','condition':'10','title':'满减券','remain':10,'end_time':'2099-01-01 00:00:00'}]"));
        TYActivity ty = open(CurrentGameFragment.TAG, ActionFragment.TAG);
        ListView acts = frag(ty, ActionFragment.class).getView().findViewById(Ry.id.tysdkn_action_lv);
        await(() -> acts.getAdapter().getCount() == 1);
        assertEquals("冲级活动", text(row(acts, 0), Ry.id.tysdkn_action_item_title_tv));
        // the gift page: take one, it shows under "received"
        ListView gifts = frag(ty, NewGiftFragment.class).getView().findViewById(Ry.id.tysdkn_new_gift_lv);
        await(() -> gifts.getAdapter().getCount() == 1);
        row(gifts, 0).findViewById(Ry.id.tysdkn_bt_gift_center).performClick();
        await(() -> "领取成功".equals(dialogText(Ry.id.tysdkn_dialog_tv1)));
        frag(ty, GiftFragment.class).getView().findViewById(Ry.id.tysdkn_gift_received_tv).performClick();
        ListView received = frag(ty, ReceivedFragment.class).getView().findViewById(Ry.id.tysdkn_lv_cunhao_case);
        await(() -> received.getAdapter().getCount() == 1);
        // the coupon page: take the coupon
        ListView coupons = frag(ty, RechargeDiscountFra.class).getView().findViewById(Ry.id.tysdkn_lv_discount);
        await(() -> coupons.getAdapter().getCount() == 2);
        assertEquals("立即领取", text(row(coupons, 1), Ry.id.tysdkn_tv_obtain));
        row(coupons, 1).findViewById(Ry.id.tysdkn_tv_obtain).performClick();
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "已领取".equals(text(row(coupons, 1), Ry.id.tysdkn_tv_obtain)));
        assertEquals("已领取", text(row(coupons, 1), Ry.id.tysdkn_tv_obtain));
    }

    @Test
    public void tradesArePagedAndSorted() {
        JsonArray trades = new JsonArray();
        for (int i = 1; i <= 25; i++) {
            trades.add(json("{'title':'角色%d','buyer_price':'%d','image':''}", i, i * 10));
        }
        g.add("trades", trades);
        TYActivity ty = userCentre();
        ty.OnJump(null, AccountTradeFra.TAG, "");
        View v = frag(ty, AccountTradeFra.class).getView();
        ListView list = v.findViewById(Ry.id.tysdkn_list_account_trade);
        await(() -> list.getAdapter().getCount() == 20);
        assertEquals("角色25", text(row(list, 0), Ry.id.tysdkn_tv_trade_title)); // newest first
        list.setSelection(19);
        idle();
        View pull = v.findViewById(Ry.id.tysdkn_refresh_view);
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
        await(() -> list.getAdapter().getCount() == 25);
        assertEquals("角色1", text(row(list, 24), Ry.id.tysdkn_tv_trade_title));
        v.findViewById(Ry.id.tysdkn_tv_type_high).performClick();
        await(() -> list.getAdapter().getCount() > 0 && "￥250".equals(text(row(list, 0), Ry.id.tysdkn_tv_price)));
        assertEquals("￥250", text(row(list, 0), Ry.id.tysdkn_tv_price));
    }

    @Test
    public void realNameIsReported() {
        TYActivity ty = userCentre();
        ty.OnJump(null, RealNameFragment.TAG, "");
        View v = frag(ty, RealNameFragment.class).getView();
        EditText name = v.findViewById(Ry.id.tysdkn_et_real_name), id = v.findViewById(Ry.id.tysdkn_et_id_card);
        v.findViewById(Ry.id.tysdkn_btn_bind_real_name).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        v.findViewById(Ry.id.tysdkn_btn_bind_real_name).performClick();
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());
        id.setText("110101199003070000");
        v.findViewById(Ry.id.tysdkn_btn_bind_real_name).performClick();
        await(() -> "身份证号码格式错误".equals(ShadowToast.getTextOfLatestToast()));
        id.setText("11010119900307803X");
        v.findViewById(Ry.id.tysdkn_btn_bind_real_name).performClick();
        await(() -> "认证成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("认证成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthCardPageShowsTheCards() {
        g.add("cards", json("[{'id':1,'value':30,'days':30}]"));
        TYActivity ty = userCentre();
        frag(ty, MineFragment.class).getView().findViewById(Ry.id.yuekaroot).performClick();
        View v = frag(ty, CardFragment.class).getView();
        LinearLayout cards = v.findViewById(Ry.id.tysdkn_ll_gift_info);
        await(() -> cards.getChildCount() == 1);
        assertEquals("30天", text(cards.getChildAt(0), Ry.id.name));
        assertEquals(2, ((LinearLayout) v.findViewById(Ry.id.tysdkn_cb_current_user)).getChildCount());
    }

    @Test
    public void otherMenuOpensItsPages() {
        TYActivity ty = userCentre();
        ty.OnJump(null, OtherFragment.TAG, "");
        GridView grid = frag(ty, OtherFragment.class).getView().findViewById(Ry.id.tysdkn_gv_other_menu);
        assertEquals(1, grid.getAdapter().getCount());
        row(grid, 0).findViewById(Ry.id.tysdkn_ll_other_item).performClick();
        assertEquals("论坛", text(frag(ty, WebViewFragment.class).getView(), Ry.id.tysdk_center_user_views_title));
    }

    private void idDialog(String name) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(Ry.id.tysdkn_dialog_add_id_new_name)).setText(name);
        d.findViewById(Ry.id.tysdkn_dialog_id_sure).performClick();
    }

    @Test
    public void webPageBridgeOpensScreensDialogsAndPictures() {
        TYActivity.newInstance(game, "http://127.0.0.1:18083/file/help", "帮助");
        TYActivity ty = Robolectric.buildActivity(TYActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        WebViewFragment web = frag(ty, WebViewFragment.class);
        assertEquals("帮助", text(web.getView(), Ry.id.tysdk_center_user_views_title));
        TYWebViewJS js = (TYWebViewJS) shadowOf(web.mWebView).getJavascriptInterface("Tyysdkapp");
        // a second page, then back: the first page shows its own address again
        js.changeActivity("viewhref", "{\"param1\":\"活动\",\"param2\":\"http://127.0.0.1:18083/file/event\"}", "");
        assertEquals("活动", text(frag(ty, WebViewFragment.class).getView(), Ry.id.tysdk_center_user_views_title));
        ty.OnBack();
        assertEquals("http://127.0.0.1:18083/file/help", shadowOf(frag(ty, WebViewFragment.class).mWebView).getLastLoadedUrl());
        js.changeActivity("dailog", "{\"param1\":\"提示\",\"param2\":\"已保存\",\"param3\":\"好的\",\"param4\":1}", "");
        await(() -> "已保存".equals(dialogText(Ry.id.tysdkn_only_dialog_tv2)));
        js.changeActivity("showpicture", "{\"param1\":1,\"param2\":\"http://127.0.0.1:18083/file/a,http://127.0.0.1:18083/file/b\"}", "");
        assertEquals("2/2", text(frag(ty, ImgeBrowseFragment.class).getView(), Ry.id.tysdkn_imgs_tv));
        js.changeActivity("jumpui", "{\"param1\":\"" + NewsFragment.TAG + "\",\"param2\":\"\"}", "");
        assertTrue(frag(ty, NewsFragment.class).isVisible());
        js.changeActivity("toast", "{\"param1\":\"网页消息\"}", "");
        await(() -> "网页消息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网页消息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarIsUploaded() throws Exception {
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TYActivity ty = userCentre();
        frag(ty, MineFragment.class).getView().findViewById(Ry.id.tysdkn_user_img).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick(); // the album
        Intent pick = started(ty, Intent.ACTION_PICK);
        shadowOf(ty).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = started(ty, "com.android.camera.action.CROP");
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(ty).receiveResult(crop, Activity.RESULT_OK, new Intent());
        await(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        userCentre();
        await(() -> TYAppService.tyuserinfo.getAvatar().startsWith("http://127.0.0.1:18083/file/"));
        assertTrue(TYAppService.tyuserinfo.getAvatar().startsWith("http://127.0.0.1:18083/file/"));
    }

    @Test
    public void monthCardHolderClaimsTheDailyCoupon() {
        g.add("cards", json("[{'id':2,'amount':30,'days':30}]"));
        TYActivity ty = userCentre();
        View mine = frag(ty, MineFragment.class).getView();
        await(() -> "去购买".equals(text(mine, Ry.id.tysdkn_rl_cunhao_case)));
        // buy the card through a third-party pay way; the channel confirms the order
        mine.findViewById(Ry.id.tysdkn_rl_cunhao_case).performClick();
        View page = frag(ty, CardFragment.class).getView();
        LinearLayout ways = page.findViewById(Ry.id.tysdkn_cb_current_user);
        await(() -> ways.getChildCount() == 2);
        ways.getChildAt(1).performClick();
        page.findViewById(Ry.id.tysdkn_pb_news).performClick();
        TyServer.settle(started(ty, Intent.ACTION_VIEW).getData().getQueryParameter("order_no"));
        View again = frag(userCentre(), MineFragment.class).getView();
        await(() -> "领取".equals(text(again, Ry.id.tysdkn_rl_cunhao_case)));
        again.findViewById(Ry.id.tysdkn_rl_cunhao_case).performClick();
        await(() -> "已领取".equals(text(again, Ry.id.tysdkn_rl_cunhao_case)));
        await(() -> "1".equals(text(again, Ry.id.tysdkn_tv_mine_my_balance))); // one coupon more
        assertEquals("1", text(again, Ry.id.tysdkn_tv_mine_my_balance));
    }

    @Test
    public void exitDialogGiftOpensTheWelfareCentreAndCommunityAWebPage() {
        game.exit.performClick();
        ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_logout_gife).performClick();
        TYActivity ty = Robolectric.buildActivity(TYActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        assertTrue(frag(ty, NewGiftFragment.class).isVisible());
        ListView menu = ty.findViewById(Ry.id.tysdkn_main_left_lisview);
        assertTrue(((MainactAdapter) menu.getAdapter()).getItems().get(1).isSelected());
        game.exit.performClick();
        ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_logout_commni).performClick();
        TYActivity web = Robolectric.buildActivity(TYActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        assertEquals("社区", text(frag(web, WebViewFragment.class).getView(), Ry.id.tysdk_center_user_views_title));
    }

    /** JSON written with ' for ", filled in as String.format does. */
    @SuppressWarnings("unchecked")
    private static <T extends JsonElement> T json(String format, Object... args) {
        return (T) JsonParser.parseString(String.format(format, args).replace('\'', '"'));
    }

    private static String gift(int id, String title, int remain) {
        return String.format("{'gift_id':%d,'game_id':'%s','title':'%s','content':'','remain':%d,'start_time':'2020-01-01 00:00:00',"
                + "'end_time':'2099-01-01 00:00:00'}", id, TyGameActivity.APP_ID, title, remain);
    }

    /** TYActivity as the float menu opens it: a screen by tag. */
    private TYActivity open(String fragmentTag, String action) {
        TYActivity.newInstanceSwitchFrg(game, fragmentTag, action);
        TYActivity ty = Robolectric.buildActivity(TYActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        idle();
        return ty;
    }

    private static View row(AbsListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** The next activity this one started with this action (the pay page, the photo picker, ...). */
    private static Intent started(Activity a, String action) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(a).getNextStartedActivity()) != null; ) {
                if (action.equals(i.getAction())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A text of the latest dialog, "" if it has no such view. */
    private static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView v = d == null ? null : d.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The last shown fragment of this class. */
    private static <T extends Fragment> T frag(TYActivity ty, Class<T> type) {
        idle();
        return frag(ty.getSupportFragmentManager(), type);
    }

    /** Also among the pages a fragment keeps in its own manager (the welfare pager's). */
    private static <T extends Fragment> T frag(FragmentManager fm, Class<T> type) {
        T found = null;
        for (Fragment f : fm.getFragments() == null ? new ArrayList<Fragment>() : fm.getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) found = type.cast(f);
            T inner = f != null && f.isAdded() ? frag(f.getChildFragmentManager(), type) : null;
            if (inner != null) found = inner;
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
}
