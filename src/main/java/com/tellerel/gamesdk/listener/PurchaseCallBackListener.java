package com.tellerel.gamesdk.listener;

public interface PurchaseCallBackListener {
    void onOrderId(String orderId);

    void onSuccess();

    void onFailure(int code, String msg);

    void onCancel();

    void onComplete();
}
