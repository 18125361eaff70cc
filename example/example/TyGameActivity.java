/* The TY example: a game that uses the TY platform SDK through TYSDKManager - one button per call, a text view for each callback. */
package example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.tysdk.TYSDKManager;
import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.LoginSucParam;
import com.sdk.tysdk.bean.PaymentCallbackInfo;
import com.sdk.tysdk.bean.PaymentErrorMsg;
import com.sdk.tysdk.bean.RealNameInfo;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.interfaces.AccountCallBack;
import com.sdk.tysdk.interfaces.InitSDKNetListener;
import com.sdk.tysdk.interfaces.OnLoginListener;
import com.sdk.tysdk.interfaces.OnPaymentListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TyGameActivity extends Activity {
    // 游戏在TY平台的参数 (the game's record on the TY platform)
    public static final String APP_ID = "1001";
    public static final String CLIENT_ID = "3";
    public static final String CLIENT_KEY = "tyexamplekey";

    public TextView result;
    public Button init, login, pay, userCentre, roleUpload, exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 登录过期 (99999) 时SDK登出并通知游戏
        TYSDKManager.mNeedLogoutCallBack = new AccountCallBack() {
            @Override
            public void switchAccount() {
                show("logout: login expired");
            }
        };
        // 分身管理里切换账号时SDK登出并通知游戏
        TYSDKManager.accountCallBack = new AccountCallBack() {
            @Override
            public void switchAccount() {
                show("switchAccount: logged out");
            }
        };
        init = button(root, "init", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TYSDKManager.getInstance().init(TyGameActivity.this, APP_ID, CLIENT_ID, CLIENT_KEY, false, new InitSDKNetListener() {
                    @Override
                    public void onStatusChanged(int status) {
                        show("init: " + (status == 1 ? "ok" : "status " + status));
                    }
                });
            }
        });
        login = button(root, "login", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TYSDKManager.getInstance().login(TyGameActivity.this, new OnLoginListener() {
                    @Override
                    public void loginSuccess(LoginSucParam param, RealNameInfo info) {
                        show("loginSuccess: mem_id=" + param.mem_id + " token=" + param.user_token);
                    }

                    @Override
                    public void loginError(ErrorMsg msg) {
                        show("loginError: " + (msg == null ? "" : msg.code + " " + msg.msg));
                    }
                });
            }
        });
        pay = button(root, "pay", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TYPayParam param = new TYPayParam();
                param.roleid = "r1";
                param.serverid = "s1";
                param.money = 6.0;
                param.productname = "60钻石";
                param.productdesc = "60钻石";
                param.attach = "order-" + System.currentTimeMillis();
                TYSDKManager.getInstance().pay(TyGameActivity.this, param, new OnPaymentListener() {
                    @Override
                    public void paymentSuccess(PaymentCallbackInfo info) {
                        show("paymentSuccess: " + info.money + " " + info.msg);
                    }

                    @Override
                    public void paymentError(PaymentErrorMsg msg) {
                        show("paymentError: " + msg.money + " " + msg.code + " " + msg.msg);
                    }
                });
            }
        });
        userCentre = button(root, "user centre", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TYSDKManager.getInstance().showSDKMainView(TyGameActivity.this);
            }
        });
        roleUpload = button(root, "role upload", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject role = new JSONObject();
                try {
                    role.put("roleid", "r1").put("rolename", "勇者").put("rolelevel", "10").put("zoneid", "s1")
                            .put("zonename", "一区").put("balance", "0").put("vip", "1").put("partyname", "")
                            .put("rolectime", "" + System.currentTimeMillis() / 1000).put("rolelevelimtime", "");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                TYSDKManager.getInstance().uploadRoleInfo(TyGameActivity.this, role);
                show("role upload: " + role.optString("rolename") + " lv" + role.optString("rolelevel"));
            }
        });
        exit = button(root, "exit", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TYSDKManager.getInstance().exit(TyGameActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        show("exit");
                        finish();
                    }
                });
            }
        });
        result = new TextView(this);
        root.addView(result);
        setContentView(root);
    }

    private Button button(LinearLayout root, String text, View.OnClickListener listener) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(listener);
        root.addView(b);
        return b;
    }

    private void show(String line) {
        result.append(line + "\n");
    }
}
