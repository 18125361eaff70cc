package com.sdk.tysdk.net.utils;

import java.nio.charset.Charset;

public final class NetTextUtils {

    public static byte[] getBytesUTF8(String text) {
        return text == null ? null : text.getBytes(Charset.forName("utf-8"));
    }
}
