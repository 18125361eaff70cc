package com.tellerel.gamesdk.init;

import com.tellerel.gamesdk.common.utils_base.callback.ResultCallback;

/**
 * Posted to the UI thread by GameSdk.postInitCallback. It marks the SDK initialized before calling
 * onSuccess with null, so the callback already sees isInitialized() as true.
 */
class InitCallbackRunner implements Runnable {
    final GameSdk gameSdk;
    final ResultCallback callback;

    InitCallbackRunner(GameSdk gameSdk, ResultCallback callback) {
        this.gameSdk=gameSdk;
        this.callback=callback;
    }

    @Override
    public void run() {
        gameSdk.setInitialized(true);
        callback.onSuccess(null);
    }
}
