package com.tellerel.gamesdk.module.pay;

import com.tellerel.gamesdk.pay.result.PayChannel;

/**
 * 支付管理入口，实现见 PayChannel
 */
public class PayManager extends PayChannel {
    private static final PayManager instance = new PayManager();

    public static PayManager getInstance() {
        return instance;
    }
}
