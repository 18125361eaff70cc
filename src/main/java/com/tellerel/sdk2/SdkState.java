/*
 * Holds process-wide SDK state in public static fields that other classes read and write directly:
 * tokens, identity values sent with requests, the loaded config, feature flags and the floating
 * ball's last position.
 */
package com.tellerel.sdk2;

import com.tellerel.sdk2.beans.Config;
import com.tellerel.sdk2.beans.SmallBean;

public class SdkState {
    public static String sessionToken;

    public static boolean initialized;

    // SDK version
    public static String version = "V-1.0.1";

    public static String userName;
    public static String userInfo;
    public static SmallBean.Data.Small_list smallList;
    public static Config.Data config;

    public static String author = "";
    public static String memberId = "";
    public static String appPackage = "";
    public static String appId = "";
    public static String channel = "";

    // Runtime flags
    public static Boolean floatEnabled = false;
    public static Boolean sensorEnabled = false;
    public static Boolean popupEnabled = false;

    public static String userToken = "";

    // Floating window X/Y position; -1 means "unset"
    public static float savedX = -1f;
    /**
     * savedY is written on every drag move and savedX only when a drag ends at an edge;
     * initLayoutParams reads both whenever a controller is built.
     */
    public static float savedY = -1f;
}
