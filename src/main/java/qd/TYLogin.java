/*
 * Starts the channel SDK's login when the host asks; the result arrives later through the account
 * listener that TYInit registers, not here.
 */
package qd;

import android.app.Activity;

import com.tellerel.gamesdk.api.SDKAPI;
import com.fentato.sdk.TYRL;
import com.fentato.sdk.bean.TYRLoginResult;
import com.fentato.sdk.cb.ILoginCB;

/**
 * 调用登录方法
 */
public class TYLogin implements ILoginCB {

	private Activity mActivity;
	
	public TYLogin(Activity context){
		mActivity=context;
	}

	@Override
	public void onCall(TYRLoginResult result) {
		TYRL.e("TYLogin init onCall()");
		SDKAPI.getInstance().login(mActivity);
	}



}
