package com.cyridor.yun.common.base.beans.wx;

/** The user that a WeChat sign-in gave. */
public class WxUserLoginResult {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
