/*
 * Starts the channel SDK when the host SDK asks for initialization, reading its app ID and keys
 * from the sub-SDK parameters. It registers two listeners. One reports init success or failure
 * back to TYRSDK. The other turns account events into TYRSDK login, account-switch and logout
 * results. A login started by TYLogin is reported only through the account listener registered
 * here, so it can only complete after this init has run.
 */
package qd;

import android.app.Activity;
import android.util.Log;

import com.tellerel.gamesdk.GameInfoSetting;
import com.tellerel.gamesdk.api.SDKAPI;
import com.tellerel.gamesdk.bean.info.AccountEventResultInfo;
import com.tellerel.gamesdk.listener.AccountCallBackLister;
import com.tellerel.gamesdk.listener.InitCallBackLister;
import com.fentato.sdk.TYRL;
import com.fentato.sdk.TYRUtils;
import com.fentato.sdk.bean.TYRInitResult;
import com.fentato.sdk.bean.TYRLoginBean;
import com.fentato.sdk.cb.IInitCB;
import com.fentato.sdk.core.TYRSDK;

import java.util.HashMap;

/**
 * 初始化方法，在该方法内调用渠道sdk的初始化方法
 */
public class TYInit implements IInitCB {

	private Activity mActivity;

	public static  boolean isInit=false;

	public static String APP_ID ; //游戏id
	public static String LOGIN_KEY ; //登录秘钥
	public static String PAY_KEY ; //支付秘钥

	public TYInit(Activity context){
		mActivity=context;
	}

	@Override
	public void onCall(TYRInitResult result) {
		TYRL.e("TYInit init onCall()");
		// These values are stored in public static fields so other classes can read them after
		// init; the result argument is not used.
		APP_ID = TYRSDK.getSubSdkParam().optString("APP_ID");
		LOGIN_KEY = TYRSDK.getSubSdkParam().optString("LOGIN_KEY");
		PAY_KEY = TYRSDK.getSubSdkParam().optString("PAY_KEY");
		GameInfoSetting gameInfoSetting = new GameInfoSetting(APP_ID, LOGIN_KEY, PAY_KEY);

		SDKAPI.getInstance().init(mActivity, gameInfoSetting, new AccountCallBackLister() {
			@Override
			public void onAccountEventCallBack(AccountEventResultInfo event) {
				Log.w("lefu", "onAccountEventCallBack:"+event.toString());
				String token = event.getPlayerInfo().getToken();
				String uid = event.getPlayerInfo().getPlayerId();
				String real_name = event.getPlayerInfo().getName();
				String id_card = event.getPlayerInfo().getIdcard();
				String pi = event.getPlayerInfo().getPi();
				// 事件类型: 1000登录成功 1001登录失败 1002登录取消 1003切换账号成功 1004切换账号失败
				// 1005切换账号取消 1006注销成功 1007注销失败 1008注销取消
				switch (event.getEventType()) {
					case 1000:
						TYRLoginBean bean=new TYRLoginBean();
						HashMap<String,String> map=new HashMap<>();
						Log.w("lefu", "uid :"+uid+"\n &pi :"+pi);
						map.put("sessionid",token);
						map.put("author",uid);
						map.put("real_name",real_name);
						map.put("id_card",id_card);
						map.put("pi",pi);
						// The raw JSON carries the token under "sessionid" and the player ID under
						// "author", alongside real name, ID card and pi. The token and ID are also
						// set directly on the bean.
						bean.setRawJson(TYRUtils.map2Jsonzy(map));
						bean.setToken(token);
						bean.setsID(uid);
						TYRSDK.getInstance().setLoginResult(true,bean);
						break;
					case 1001:
						Log.w("lefu", "LOGIN_FAILURE");
						// Failure and cancel report the same false result with an empty bean, so
						// the host cannot tell them apart.
						TYRSDK.getInstance().setLoginResult(false,new TYRLoginBean());
						break;
					case 1002:
						Log.w("lefu", "LOGIN_CANCEL");
						TYRSDK.getInstance().setLoginResult(false,new TYRLoginBean());
						break;
					case 1003:
						Log.w("lefu", "SWITCH_ACCOUNT_SUCCESS");
						// A successful account switch is reported as a sub-SDK logout, while
						// switch failure and cancel are only logged.
						TYRSDK.getInstance().setSubSDKLogout();
						break;
					case 1004:
						Log.w("lefu", "SWITCH_ACCOUNT_FAILURE");
						break;
					case 1005:
						Log.w("lefu", "SWITCH_ACCOUNT_CANCEL");
						break;

					case 1006:
						Log.w("lefu", "LOGOUT_SUCCESS");
						// A successful logout finishes the activity and ends the process outright,
						// and no result is reported to TYRSDK.
						mActivity.finish();
						System.exit(0);
						break;

					case 1007:
						Log.w("lefu", "LOGOUT_FAILURE");
						break;

					case 1008:
						Log.w("lefu", "LOGOUT_CANCEL");
						break;
				}
			}
		}, new InitCallBackLister() {
			@Override
			public void onSuccess() {
				Log.w("lefu", "init suc");
				TYRSDK.getInstance().setInitResult(true,"");
			}

			@Override
			public void onFailure(int code, String msg) {
				String tips = "初始化状态" + "\n错误码:" + "\n" + code
						+ "\n错误信息:" + "\n" + msg;
				Log.w("lefu", "init fail:" + tips);
				// Failure details stay in the log; the host receives only false with an empty
				// message.
				TYRSDK.getInstance().setInitResult(false,"");
			}
		});

	}


}
