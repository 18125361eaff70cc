package com.sdk.tysdk.utils;

import java.util.regex.Pattern;

public final class AccountValidatorUtil {
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }
}
