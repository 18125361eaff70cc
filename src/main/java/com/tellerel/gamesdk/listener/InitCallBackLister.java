package com.tellerel.gamesdk.listener;

public interface InitCallBackLister {
    void onSuccess();

    void onFailure(int code, String msg);
}
