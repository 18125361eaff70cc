package com.sdk.tysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.sdk.tysdk.TyInitLoginTest.await;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.LoginSucParam;
import com.sdk.tysdk.bean.NewPayResult;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.PaymentCallbackInfo;
import com.sdk.tysdk.bean.PaymentErrorMsg;
import com.sdk.tysdk.bean.RealNameInfo;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.fragment.CardFragment;
import com.sdk.tysdk.fragment.PayTyFragment;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnLoginListener;
import com.sdk.tysdk.interfaces.OnPaymentListener;
import com.sdk.tysdk.ui.FloatWindowView;
import com.sdk.tysdk.ui.TYActivity;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.FloatWindowUtils;
import com.sdk.tysdk.utils.Ry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import servers.TyServer;

/** The TY SDK's pay jobs (game pay, TY coin top-up, month card) against the TY stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TyPayTest {
    static final String APP = "2009", CLIENT = "9", KEY = "typaykey";
    private static int users;
    private final List<String> seen = new ArrayList<>();
    private Activity game;

    @Before
    public void setUp() throws Exception {
        JsonObject g = TyServer.game(APP, CLIENT, KEY);
        g.addProperty("hasidcard", 0);
        g.addProperty("rate", 1);
        g.remove("limit");
        game = login("payer" + (++users) + System.nanoTime() % 1000);
    }

    /** The float ball goes with the test's activity, as on the game's exit. */
    @After
    public void closeBall() {
        FloatWindowUtils.closeFloatWindow();
        FloatWindowUtils.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thirdPartyGamePayOpensItsPageAndTheCheckTellsTheGame() {
        TyServer.game(APP, CLIENT, KEY).addProperty("rate", 0.8); // the game's 8折 for third-party pay
        TYActivity pay = pay(6);
        payWay(pay, 1);
        assertEquals("立即支付 ¥4.80", text(pay, Ry.id.tysdkn_game_pay_no_land_topay));
        pay.findViewById(Ry.id.tysdkn_game_pay_no_land_topay).performClick();
        TyServer.settle(paidPage(pay));
        ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_tv_go_app).performClick();
        await(() -> !seen.isEmpty());
        assertEquals("[success 6.0 支付成功]", seen.toString());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payPasswordAndPasswordFree() {
        coins(10);
        setPayPassword("888888");
        TYActivity pay = pay(3);
        pay.findViewById(Ry.id.tysdkn_game_pay_no_land_topay).performClick();
        passwordDialog("111111", true); // 免密 ticked, pay refused: the next dialog starts with it off
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("支付密码错误"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("支付密码错误"));
        assertTrue(seen.isEmpty());
        // the right password, and no password from now on
        pay.findViewById(Ry.id.tysdkn_game_pay_no_land_topay).performClick();
        passwordDialog("888888", true);
        await(() -> !seen.isEmpty());
        assertEquals("[success 3.0 支付成功]", seen.toString());
        // the SDK turns it on beside its balance refresh, whose stale answer can land after the next page's own refresh:
        // once the server holds it, the test asks again until the SDK reads it
        await(() -> TyServer.user(TYAppService.token).get("pay_pwd_free").getAsInt() == 1);
        TYActivity next = pay(3);
        await(() -> {
            if (TYAppService.pay_pwd_free != 1) NetHandler.getpayaccount(null);
            return TYAppService.pay_pwd_free == 1;
        });
        next.findViewById(Ry.id.tysdkn_game_pay_no_land_topay).performClick();
        ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_dialog_no_secret_confirm_pay_tv).performClick();
        await(() -> seen.size() == 2);
        assertEquals("success 3.0 支付成功", seen.get(1));
        assertEquals(4, coinsShown(pay(3)), 0);
    }

    @Test
    public void payRefusals() {
        // too few coins: the page says so and keeps the order
        TYActivity pay = pay(6);
        pay.findViewById(Ry.id.tysdkn_game_pay_no_land_topay).performClick();
        assertEquals("宇币不足", ShadowToast.getTextOfLatestToast());
        // over the recharge limit, then real name required
        TyServer.game(APP, CLIENT, KEY).addProperty("limit", 5);
        payWay(pay, 1);
        pay.findViewById(Ry.id.tysdkn_game_pay_no_land_topay).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_recharge_limit_i_see_tv) != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_recharge_limit_i_see_tv));
        TyServer.game(APP, CLIENT, KEY).addProperty("hasidcard", 1);
        pay.findViewById(Ry.id.tysdkn_game_pay_no_land_topay).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_real_name_prefect_tv) != null);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_real_name_prefect_tv).isShown());
        assertTrue(seen.isEmpty());
        // an order its channel never confirmed, and a closed page, fail
        TyServer.game(APP, CLIENT, KEY).addProperty("hasidcard", 0);
        TyServer.game(APP, CLIENT, KEY).remove("limit");
        pay.findViewById(Ry.id.tysdkn_game_pay_no_land_topay).performClick();
        paidPage(pay);
        ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_tv_go_app).performClick();
        await(() -> !seen.isEmpty());
        pay(6).findViewById(Ry.id.tysdkn_game_pay_back).performClick();
        TYActivity back = pay(6); // the back key on a pay page cancels too
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("[error 6.0 订单未支付, error 6.0 取消支付, error 0.0 取消支付]", seen.toString());
    }

    @Test
    public void tyCoinTopUp() {
        JsonArray packages = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("amount", 10);
        p.addProperty("discount", 0);
        p.addProperty("present", 2);
        packages.add(p);
        TyServer.game(APP, CLIENT, KEY).add("discounts", packages);
        TYActivity.newInstanceSwitchFrg(game, PayTyFragment.TAG, "");
        TYActivity top = Robolectric.buildActivity(TYActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        await(() -> ((ViewGroup) top.findViewById(Ry.id.tysdkn_ll_yubi_package_list_id)).getChildCount() > 0);
        assertEquals("应付: ￥10.0", text(top, Ry.id.tysdkn_tv_yubi_to_price));
        GridView ways = top.findViewById(Ry.id.tysdkn_pay_float_gridview);
        ways.getAdapter().getView(1, null, ways).findViewById(Ry.id.tysdkn_pay_type_rl).performClick();
        top.findViewById(Ry.id.tysdkn_pay_tyb_right_pay).performClick();
        TyServer.settle(paidPage(top));
        NetHandler.getpayaccount(null);
        await(() -> text(top, Ry.id.tysdkn_yubi_remain_id).endsWith(" 12.00"));
        assertTrue(text(top, Ry.id.tysdkn_yubi_remain_id).endsWith(" 12.00"));
    }

    @Test
    public void aCouponLowersTheGamePrice() {
        JsonObject c = new JsonObject();
        for (String[] kv : new String[][]{{"id", "77"}, {"type", "6"}, {"value", "2"}, {"title", "满5减2"}, {"content", ""},
                {"condition", "5"}, {"start_time", "2020-01-01 00:00:00"}, {"end_time", "2099-01-01 00:00:00"}}) {
            c.addProperty(kv[0], kv[1]);
        }
        JsonArray list = new JsonArray();
        list.add(c);
        TyServer.game(APP, CLIENT, KEY).add("coupons", list);
        List<String> got = new ArrayList<>();
        NetHandler.getCoupon(77, TYAppService.token, APP, new NewNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                got.add(s);
            }

            @Override
            public void onFail(OnetError e) {
            }
        });
        await(() -> !got.isEmpty());
        coins(10);
        TYActivity pay = pay(6);
        pay.findViewById(Ry.id.tysdkn_tv_game_pay_change_discount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView coupons = pay.findViewById(Ry.id.tysdkn_lv_choose_discount);
        coupons.getAdapter().getView(1, null, coupons).findViewById(Ry.id.tysdkn_ll_choose_choose_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("立即支付 ¥4.00", text(pay, Ry.id.tysdkn_game_pay_no_land_topay));
        pay.findViewById(Ry.id.tysdkn_game_pay_no_land_topay).performClick();
        ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_dialog_no_secret_confirm_pay_tv).performClick();
        await(() -> !seen.isEmpty());
        assertEquals("[success 6.0 支付成功]", seen.toString());
        TYActivity next = pay(6); // the coupon is used up
        assertEquals(6, coinsShown(next), 0);
        assertEquals("立即支付 ¥6.00", text(next, Ry.id.tysdkn_game_pay_no_land_topay));
    }

    @Test
    public void monthCardBoughtThroughAChannelThenFromTheBalance() {
        JsonObject card = new JsonObject();
        for (String[] kv : new String[][]{{"id", "5"}, {"name", "月卡"}, {"days", "30"}, {"value", "30"}, {"amount", "30"},
                {"first", "8"}, {"income", "100"}, {"present", "0"}, {"tyb", "0"}}) {
            card.addProperty(kv[0], kv[1]);
        }
        JsonArray cards = new JsonArray();
        cards.add(card);
        TyServer.game(APP, CLIENT, KEY).add("cards", cards);
        TYActivity page = cardPage();
        ((ViewGroup) page.findViewById(Ry.id.tysdkn_cb_current_user)).getChildAt(1).performClick();
        page.findViewById(Ry.id.tysdkn_pb_news).performClick();
        TyServer.settle(paidPage(page)); // first month at 8折: 24
        page = cardPage();
        assertEquals("我的余额: 100.0", balance(page));
        page.findViewById(Ry.id.tysdkn_pb_news).performClick();
        ShadowDialog.getLatestDialog().findViewById(Ry.id.tysdkn_dialog_no_secret_confirm_pay_tv).performClick();
        await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我的余额: 170.0", balance(cardPage()));
    }

    @Test
    public void tyCoinTopUpFromTheBalanceWithThePayPassword() {
        JsonObject card = new JsonObject(), p = new JsonObject();
        for (String[] kv : new String[][]{{"id", "5"}, {"amount", "30"}, {"first", "0"}, {"income", "100"}}) card.addProperty(kv[0], kv[1]);
        for (String[] kv : new String[][]{{"amount", "50"}, {"discount", "8"}, {"present", "0"}}) p.addProperty(kv[0], kv[1]);
        JsonArray cards = new JsonArray(), packages = new JsonArray();
        cards.add(card);
        packages.add(p);
        TyServer.game(APP, CLIENT, KEY).add("cards", cards);
        TyServer.game(APP, CLIENT, KEY).add("discounts", packages);
        TYActivity page = cardPage(); // a month card brings 100 to the platform balance
        ((ViewGroup) page.findViewById(Ry.id.tysdkn_cb_current_user)).getChildAt(1).performClick();
        page.findViewById(Ry.id.tysdkn_pb_news).performClick();
        TyServer.settle(paidPage(page));
        setPayPassword("888888");
        TYActivity.newInstanceSwitchFrg(game, PayTyFragment.TAG, "");
        TYActivity top = Robolectric.buildActivity(TYActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        await(() -> ((ViewGroup) top.findViewById(Ry.id.tysdkn_ll_yubi_package_list_id)).getChildCount() > 0);
        assertEquals("应付: ￥40.0", text(top, Ry.id.tysdkn_tv_yubi_to_price)); // 50 coins at 8折
        top.findViewById(Ry.id.tysdkn_pay_tyb_right_pay).performClick();
        passwordDialog("888888", false);
        await(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        NetHandler.getpayaccount(null);
        await(() -> text(top, Ry.id.tysdkn_yubi_remain_id).endsWith(" 50.00"));
        assertTrue(text(top, Ry.id.tysdkn_yubi_remain_id).endsWith(" 50.00"));
        assertEquals("我的余额: 60.0", balance(cardPage()));
    }

    private TYActivity cardPage() {
        TYActivity.newInstanceSwitchFrg(game, PayTyFragment.TAG, "");
        TYActivity a = Robolectric.buildActivity(TYActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        a.OnJump(CardFragment.newInstance(a), "充值月卡", "");
        await(() -> a.findViewById(Ry.id.tysdkn_pb_news) != null && !balance(a).isEmpty());
        return a;
    }

    /** The month card page's balance line (its card rows have a "price" too). */
    private static String balance(Activity a) {
        ViewGroup page = (ViewGroup) a.findViewById(Ry.id.tysdkn_pb_news).getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == Ry.id.price) return ((TextView) page.getChildAt(i)).getText().toString();
        }
        return "";
    }

    TYActivity pay(double money) {
        TYPayParam p = new TYPayParam();
        p.roleid = "r1";
        p.serverid = "s1";
        p.money = money;
        p.productname = "钻石";
        p.productdesc = "钻石";
        p.attach = "a1";
        TYSDKManager.getInstance().pay(game, p, new OnPaymentListener() {
            @Override
            public void paymentSuccess(PaymentCallbackInfo info) {
                seen.add("success " + info.money + " " + info.msg);
            }

            @Override
            public void paymentError(PaymentErrorMsg msg) {
                seen.add("error " + msg.money + " " + msg.msg);
            }
        });
        Intent intent = shadowOf(game).getNextStartedActivity();
        TYActivity pay = Robolectric.buildActivity(TYActivity.class, intent).setup().get();
        await(() -> pay.findViewById(Ry.id.tysdkn_rl_pay_page).getVisibility() == View.VISIBLE);
        return pay;
    }

    /** The channel's pay page the SDK opened; returns its order number. */
    static String paidPage(Activity from) {
        List<String> urls = new ArrayList<>();
        await(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) urls.add(i.getDataString());
            }
            return !urls.isEmpty();
        });
        String url = urls.get(0);
        assertTrue(url, url.startsWith("http://127.0.0.1:18083/pay?order_no="));
        return url.substring(url.indexOf('=') + 1);
    }

    static void payWay(Activity pay, int i) {
        ((ViewGroup) pay.findViewById(Ry.id.tysdkn_rg_pay_list_layout)).getChildAt(i).performClick();
    }

    static double coinsShown(Activity pay) {
        return Double.parseDouble(text(pay, Ry.id.tysdkn_game_pay_yb_count_land).replace("个", ""));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void passwordDialog(String password, boolean free) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(Ry.id.tysdkn_passwordEdt)).setText(password);
        if (free) d.findViewById(Ry.id.tysdkn_self_auto_pay_rl).performClick();
        d.findViewById(Ry.id.tysdkn_dialog_pay_goto).performClick();
    }

    /** The player sets a pay password (the platform's pay password page). */
    private void setPayPassword(String password) {
        List<String> done = new ArrayList<>();
        NetHandler.getPayPasswordFree("0", password, new NewNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                done.add(s);
            }

            @Override
            public void onFail(OnetError e) {
            }
        });
        await(() -> !done.isEmpty());
        TYAppService.hassetpaypassword = 1;
    }

    /** TY coins bought through a third-party channel that confirms the order. */
    private void coins(double amount) {
        List<String> orders = new ArrayList<>();
        NetHandler.tybnewpay(game, 2, amount, 0, "alipay", null, 1, 0, new NewNetCallBack<NewPayResult>() {
            @Override
            public void onSuccess(NewPayResult r) {
                orders.add(r.getOrder_no());
            }

            @Override
            public void onFail(OnetError e) {
            }
        });
        await(() -> !orders.isEmpty());
        TyServer.settle(orders.get(0));
    }

    /** A game activity with the TY SDK started and a fresh platform account logged in. */
    static Activity login(String user) throws Exception {
        // a fresh game process: no float ball of an earlier test's activity
        FloatWindowUtils.mFloatWindowManager = null;
        Field ball = FloatWindowView.class.getDeclaredField("windowView");
        ball.setAccessible(true);
        ball.set(null, null);
        TyServer.start();
        TyServer.account(user, "123456");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> seen = new ArrayList<>();
        TYSDKManager.getInstance().init(activity, APP, CLIENT, KEY, false, status -> seen.add("init " + status));
        await(() -> seen.contains("init 1"));
        TYSDKManager.getInstance().login(activity, new OnLoginListener() {
            @Override
            public void loginSuccess(LoginSucParam param, RealNameInfo info) {
                seen.add("login");
            }

            @Override
            public void loginError(ErrorMsg msg) {
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(Ry.id.tysdkn_login_username)).setText(user);
        ((EditText) dialog.findViewById(Ry.id.tysdkn_login_pass)).setText("123456");
        dialog.findViewById(Ry.id.tysdkn_login_commit).performClick();
        await(() -> seen.contains("login"));
        assertTrue(seen.contains("login"));
        return activity;
    }
}
