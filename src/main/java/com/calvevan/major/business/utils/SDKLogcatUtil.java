package com.calvevan.major.business.utils;

/** Which SDK's logs the app writes to logcat (the start names its own: the scene SDK). */
public final class SDKLogcatUtil {

    public enum SdkType {
        SCENE
    }

    private static volatile SdkType sdkType;

    private SDKLogcatUtil() {
    }

    public static void init(SdkType type) {
        sdkType = type;
    }
}
