package com.cyridor.yun.common.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.android.volley.Response;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;

/** The signed-in user, as the user module keeps it. */
public interface IUserService extends IProvider {

    /** The WeChat user that signed in, or null. */
    WxUserLoginResult getWxUserInfo();

    /** Keeps the time until which the install's second attribution holds. */
    void saveUserSecondAttributionTime(long timeMillis);

    /** When the install's user was attributed (0: never). */
    long getUserAttributionTime();

    /** Signs the user in with the ad head (the install's attribution); the result or the error comes back. */
    void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);

    /** Fetches the signed-in user's account (a UserInfoBean) from the server; fails when no user has signed in. */
    void getUserInfoFromNet(unnamed.LoadCallback2 callback);
}
