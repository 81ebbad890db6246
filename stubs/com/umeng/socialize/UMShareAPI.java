// Stand-in for the Umeng share SDK's entry (com.umeng.socialize.UMShareAPI), which no registry
// serves: one instance, which keeps the share settings it is given.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public UMShareConfig shareConfig;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }
}
