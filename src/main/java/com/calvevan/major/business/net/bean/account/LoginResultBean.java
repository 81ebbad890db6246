package com.calvevan.major.business.net.bean.account;

/** The account server's answer to a sign-in: its code and the session token. */
public class LoginResultBean {

    private final int code;
    private final String token;

    public LoginResultBean(int code, String token) {
        this.code = code;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
