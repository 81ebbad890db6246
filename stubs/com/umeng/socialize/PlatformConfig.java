// Stand-in for the Umeng share SDK's platform keys (com.umeng.socialize.PlatformConfig), which no
// registry serves: it keeps the Weixin app id and secret and the file provider's authority.
package com.umeng.socialize;

public class PlatformConfig {

    public static String weixinAppId;
    public static String weixinAppSecret;
    public static String weixinFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }
}
