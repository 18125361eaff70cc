package com.sdk.tysdk.event;

import java.io.Serializable;

/**
 *  忘记支付密码
 */
public class ForgetPassEvent implements Serializable {
}
