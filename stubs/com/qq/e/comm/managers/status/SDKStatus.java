// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: the SDK's version.
package com.qq.e.comm.managers.status;

public final class SDKStatus {

    private SDKStatus() {
    }

    public static int getPluginVersion() {
        return 1;
    }

    public static String getIntegrationSDKVersion() {
        return "standin";
    }
}
