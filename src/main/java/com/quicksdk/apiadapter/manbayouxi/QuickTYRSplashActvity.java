/*
 * Splash activity that closes itself when the channel SDK reports the splash done, then notifies
 * the one statically registered listener, if set.
 */
package com.quicksdk.apiadapter.manbayouxi;

import com.fentato.sdk.core.TYRSplashActivity;

/*闪屏的回调*/
public class QuickTYRSplashActvity extends TYRSplashActivity
{
	private static OnActivityFinish finishListener;
	
	public static void  setOnActivityFinish(OnActivityFinish listener){
		finishListener = listener;
	}

	@Override
	public void splashFinish()
	{
		finish();
		if(finishListener != null){
			finishListener.onFinish();
		}
	}

	public interface OnActivityFinish
	{
		void onFinish();
	}
}
