// Stand-in for the Umeng share SDK's settings (com.umeng.socialize.UMShareConfig), which no
// registry serves: whether getting a user's info asks for sign-in first.
package com.umeng.socialize;

public class UMShareConfig {

    public boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
