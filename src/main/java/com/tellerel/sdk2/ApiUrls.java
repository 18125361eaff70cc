/*
 * Holds the server base address plus one query string per endpoint, each naming a ct and ac pair.
 * Every field is public, static and assignable. SdkBootstrap.checkAuthorAndInit rewrites baseUrl
 * on both of its success paths, using either localBaseUrl or the url from the remote author reply,
 * so code that reads baseUrl should run after that listener reports true.
 */
package com.tellerel.sdk2;

public class ApiUrls {
    /**
     * Starting value only; checkAuthorAndInit assigns this field again before it calls its
     * listener with true.
     */
    public static String baseUrl = "http://127.0.0.1:18082/";

    /**
     * Each path begins with ? so it is a complete query string; the ct and ac pair matches the two
     * parameters loadConfig puts directly into its request map.
     */
    public static String appLoginPath = "?ct=sdk2023&ac=AppLogin";

    public static String mobileLoginPath = "?ct=sdk2023&ac=Mobile_login";

    public static String loginPath = "?ct=sdk2023&ac=login";

    public static String regPath = "?ct=sdk2023&ac=reg";

    public static String usernamePath = "?ct=sdk2023&ac=username";

    public static String idcardPath = "?ct=sdk2023&ac=Idcard";

    public static String smallListPath = "?ct=sdk2023&ac=Small_list";

    public static String sendSmsPath = "?ct=sdk2023&ac=sendsms";

    public static String userTokenPath = "?ct=sdk2023&ac=user_token";

    public static String userPath = "?ct=sdk2023&ac=user";

    public static String smallAddPath = "?ct=sdk2023&ac=Small_add";

    public static String idcardInfoPath = "?ct=sdk2023&ac=idcard_info";

    public static String editIdcard2Path = "?ct=sdk2023&ac=edit_idcard2";

    public static String bindMobilePath = "?ct=sdk2023&ac=BindMobile";

    public static String signMobilePath = "?ct=sdk2023&ac=SignMobile";

    public static String payPath = "?ct=sdk2023&ac=pay";

    public static String newsPath = "?ct=sdk2023&ac=news";

    public static String newsInfoPath = "?ct=sdk2023&ac=news_info";

    public static String rolePath = "?ct=sdk2023&ac=role";

    public static String walletPath = "?ct=sdk&ac=wallet";

    public static String paycoinPath = "?ct=sdk2023&ac=paycoin";

    public static String paycoinGoPath = "?ct=sdk2023&ac=paycoin_go";

    public static String payGoPath = "?ct=sdk2023&ac=pay_go";

    public static String retrievePath = "?ct=sdk2023&ac=Retrieve";
    public static String checkWhuidPath = "?ct=sdk2023&ac=checkwhuid";
    public static String heartbeatPath = "?ct=sdk2023&ac=heartbeat";
}
