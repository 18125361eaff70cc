package example;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quicksdk.QuickSDK;
import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.manbayouxi.AdapterFactory;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.quicksdk.utility.AppConfig;

/**
 * Example: a game that uses QuickSDK with this channel plug-in. It does QuickSDK's part: one button per entry QuickSDK
 * calls on the plug-in's adapters, the lifecycle forwarded to the activity adapter, and every notifier's result shown
 * in a text view. It is QuickSDK's splash activity too, as extend 120 needs.
 */
public class QuickSdkExampleActivity extends QuickSdkSplashActivity {
    final IAdapterFactory adapters = new AdapterFactory();
    TextView results;
    LinearLayout buttons;
    private int level = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.getInstance().setConfigValue("quicksdk_channel_name", "manbayouxi");
        adapters.adtActivity().onApplicationInit(getApplicationContext());
        setNotifiers();
        buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        addButton("init", () -> adapters.adtSdk().init(this));
        addButton("login", () -> adapters.adtUser().login(this));
        addButton("create role", () -> adapters.adtUser().setGameRoleInfo(this, role(), true));
        addButton("enter game", () -> adapters.adtUser().setGameRoleInfo(this, role(), false));
        addButton("level up", () -> {
            level++;
            adapters.adtUser().setGameRoleInfo(this, role(), false);
        });
        addButton("pay", () -> adapters.adtPay().pay(this, "QS" + System.currentTimeMillis(), "", order(), role()));
        addButton("logout", () -> adapters.adtUser().logout(this));
        addButton("exit", () -> {
            if (adapters.adtSdk().isShowExitDialog()) adapters.adtSdk().exit(this);
        });
        addButton("extend 105 real name", () -> {
            if (adapters.adtExtend().isFunctionSupported(105))
                adapters.adtExtend().callFunctionWithParamsCallBack(this, 105, r -> show("105: " + r));
        });
        addButton("extend 120 splash", () -> {
            if (adapters.adtExtend().isFunctionSupported(120)) adapters.adtExtend().callFunction(this, 120);
        });
        results = new TextView(this);
        buttons.addView(results);
        setContentView(buttons);
        adapters.adtActivity().onCreate(this);
    }

    /** QuickSDK's splash goes on to the game; here the game is already on screen. */
    @Override
    public void startSplash() {
        show("splash: finished, game starts");
    }

    private void addButton(String text, Runnable action) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(v -> action.run());
        buttons.addView(b);
    }

    /** Notifiers may answer from a network thread: the text view is changed on the UI thread. */
    void show(String line) {
        runOnUiThread(() -> results.append(line + "\n"));
    }

    private GameRoleInfo role() {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("10001");
        role.setGameRoleName("tester");
        role.setGameRoleLevel(String.valueOf(level));
        role.setServerID("1");
        role.setServerName("server 1");
        role.setGameBalance("0");
        role.setVipLevel("0");
        return role;
    }

    private OrderInfo order() {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("CP" + System.currentTimeMillis());
        order.setGoodsID("gem60");
        order.setGoodsName("60 gems");
        order.setCount(1);
        order.setAmount(6.0);
        order.setExtrasParams("example");
        return order;
    }

    private void setNotifiers() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            public void onSuccess() { show("init: success"); }

            public void onFailed(String message, String trace) { show("init: failed " + message); }
        }).setLoginNotifier(new LoginNotifier() {
            public void onSuccess(UserInfo u) { show("login: success uid=" + u.getUID() + " name=" + u.getUserName()); }

            public void onCancel() { show("login: cancelled"); }

            public void onFailed(String message, String code) { show("login: failed " + message); }
        }).setLogoutNotifier(new LogoutNotifier() {
            public void onSuccess() { show("logout: success"); }

            public void onFailed(String message, String trace) { show("logout: failed " + message); }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            public void onSuccess(UserInfo u) { show("switch account: success uid=" + u.getUID()); }

            public void onCancel() { show("switch account: cancelled"); }

            public void onFailed(String message, String trace) { show("switch account: failed " + message); }
        }).setPayNotifier(new PayNotifier() {
            public void onSuccess(String sdkOrderId, String cpOrderId, String extras) { show("pay: success order " + cpOrderId); }

            public void onFailed(String cpOrderId, String message, String trace) { show("pay: failed order " + cpOrderId + " " + message); }

            public void onCancel(String cpOrderId) { show("pay: cancelled order " + cpOrderId); }
        }).setExitNotifier(new ExitNotifier() {
            public void onSuccess() { show("exit: success"); }

            public void onFailed(String message, String trace) { show("exit: failed " + message); }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        adapters.adtActivity().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        adapters.adtActivity().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapters.adtActivity().onResume(this);
    }

    @Override
    protected void onPause() {
        adapters.adtActivity().onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        adapters.adtActivity().onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        adapters.adtActivity().onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        adapters.adtActivity().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        adapters.adtActivity().onActivityResult(this, requestCode, resultCode, data);
    }
}
