/*
 * Hooks that carry Application and Activity lifecycle events to an implementer, one method per
 * platform callback, with the same arguments the platform passes. The Application hooks receive
 * the Application itself. The Activity hooks receive it typed as a plain Context, so an
 * implementation must cast it if it needs Activity-only calls.
 */
package com.tellerel.gamesdk.common.utils_base.callback;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Application and Activity lifecycle
 */
public interface LifecycleCallback {

	//Application related lifecycle
	void kyzhAppAttachBaseContext(Context base, Application instance);

	void kyzhAppOnCreate(Application app);

	void kyzhAppOnTerminate(Application app);

	void kyzhAppOnConfigurationChanged(Application app, Configuration newConfig);

	//Activity related lifecycle
	void onCreate(Context act, Bundle savedInstanceState);

	void onStart(Context act);

	void onResume(Context act);

	void onPause(Context act);

	void onStop(Context act);

	void onDestroy(Context act);

	void onRestart(Context act);

	void onNewIntent(Context act, Intent intent);

	void onConfigurationChanged(Context act, Configuration newConfig);

	void onActivityResult(Context act, int requestCode, int resultCode, Intent data);

	void onRequestPermissionsResult(Context act, int requestCode, String[] permissions, int[] grantResults);
}
