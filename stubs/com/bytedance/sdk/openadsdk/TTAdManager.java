// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the SDK's manager: the ad requester for a context, the bid token for a slot, the version.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The token a server-side bid carries: empty before the SDK started. */
    public String getBiddingToken(AdSlot slot, boolean server, int adType) {
        String appId = TTAdSdk.getAppId();
        return appId == null ? "" : "csj-token:" + appId + ":" + slot.getCodeId() + ":" + adType;
    }

    public String getPluginVersion() {
        return "standin";
    }
}
