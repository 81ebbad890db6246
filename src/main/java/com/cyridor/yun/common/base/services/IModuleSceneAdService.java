package com.cyridor.yun.common.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

/**
 * What the ad SDK module tells the rest of the app about the install: the product and channel
 * ids, the versions, the device ids it keeps, the signing keys, the server environment (net mode)
 * and the switches; and where it reports errors.
 */
public interface IModuleSceneAdService extends IProvider {

    /** The server environment: 0 test, 2 pre-release, 3 development, else production. */
    int getNetMode();

    String getPrdId();

    String getActivityChannel();

    String getCurChannel();

    String getSDKVersionName();

    int getSDKVersionCode();

    int getAppVersionCode();

    int getAppPversionCode();

    String getMidInfoDeviceId();

    String getOaId();

    String getCdId();

    String getShumeiDeviceId();

    String getStartFrom();

    /** The access key and secret key that sign requests. */
    String getAk();

    String getSk();

    boolean isDebug();

    boolean isDisableAndroidId();

    boolean isOnlyPreInit();

    void trackError(JSONObject params);

    /** Whether the CSJ (Pangle) network's UROI statistics started. */
    boolean hasCsjUroiSdkInit();

    /** Reports an event with its properties. */
    void trackEvent(String event, JSONObject properties);
}
