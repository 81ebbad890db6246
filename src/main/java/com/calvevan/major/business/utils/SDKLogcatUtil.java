package com.calvevan.major.business.utils;

/** Which SDK this process writes logcat output for, chosen once at the start. */
public final class SDKLogcatUtil {

    /** The SDKs that log. */
    public enum SdkType {
        SCENE
    }

    private static SdkType sdkType;

    private SDKLogcatUtil() {
    }

    public static void init(SdkType type) {
        sdkType = type;
    }

    public static SdkType getSdkType() {
        return sdkType;
    }
}
