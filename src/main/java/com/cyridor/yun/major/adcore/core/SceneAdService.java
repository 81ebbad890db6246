package com.cyridor.yun.major.adcore.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AppInitializer2;
import unnamed.DebugConfig;
import unnamed.EventReporter;
import unnamed.StringDecoder;

/**
 * The ad SDK module's answers about the install ({@link IModuleSceneAdService}): versions from the
 * package, the channel that attribution found, the OAID, the production server environment. The
 * product id, the SDK's own version, the signing keys and the ids of the device-id SDKs are
 * hidden values or come from SDKs this build does not have: they are empty.
 */
public class SceneAdService implements IModuleSceneAdService {

    private final Context context;

    public SceneAdService(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void init(Context context) {
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public int getNetMode() {
        return 1;
    }

    @Override
    public String getPrdId() {
        AdConfig session = AppInitializer2.getCurrentSession();
        return session != null && session.sessionKey != null ? session.sessionKey : "";
    }

    @Override
    public String getActivityChannel() {
        return AppInitializer2.getChannelId();
    }

    @Override
    public String getCurChannel() {
        return AppInitializer2.getChannelId();
    }

    @Override
    public String getSDKVersionName() {
        return StringDecoder.decode("");
    }

    @Override
    public int getSDKVersionCode() {
        return 0;
    }

    @Override
    public int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    @Override
    public int getAppPversionCode() {
        return getAppVersionCode();
    }

    @Override
    public String getMidInfoDeviceId() {
        return "";
    }

    @Override
    public String getOaId() {
        return AppInitializer2.getPushManagerHolder().getOaid();
    }

    @Override
    public String getCdId() {
        return "";
    }

    @Override
    public String getShumeiDeviceId() {
        return "";
    }

    @Override
    public String getStartFrom() {
        return "";
    }

    @Override
    public String getAk() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSk() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isDebug() {
        return DebugConfig.isDebug();
    }

    @Override
    public boolean isDisableAndroidId() {
        return false;
    }

    @Override
    public boolean isOnlyPreInit() {
        return false;
    }

    @Override
    public void trackError(JSONObject params) {
        EventReporter.report(StringDecoder.decode(""), String.valueOf(params));
    }

    /** No CSJ (Pangle) SDK runs in this build, so its UROI statistics never start. */
    @Override
    public boolean hasCsjUroiSdkInit() {
        return false;
    }

    @Override
    public void trackEvent(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
