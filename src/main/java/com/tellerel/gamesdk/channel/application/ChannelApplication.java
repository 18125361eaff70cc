/*
 * Application subclass that calls KyzhSdk.init with the application in onCreate, before the
 * superclass onCreate runs.
 */
package com.tellerel.gamesdk.channel.application;

import android.app.Application;
import android.content.Context;

import com.tellerel.sdk2.init.KyzhSdk;

public class ChannelApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    @Override
    public void onCreate() {

        KyzhSdk.init(this);
        super.onCreate();
    }


}
