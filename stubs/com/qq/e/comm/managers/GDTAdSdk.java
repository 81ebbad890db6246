// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e), which no registry serves: its
// start. initWithoutStart(context, appId) takes the app id; start(listener) then reports
// onStartSuccess when an app id was given and onStartFailed otherwise.
package com.qq.e.comm.managers;

import android.content.Context;

/** The SDK's entry: initWithoutStart, then start. */
public final class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private static volatile String appId;
    private static volatile boolean started;

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
        started = false;
    }

    public static void start(OnStartListener listener) {
        String id = appId;
        if (id == null || id.isEmpty()) {
            listener.onStartFailed(new IllegalStateException("no app id"));
            return;
        }
        started = true;
        listener.onStartSuccess();
    }

    /** The app id the SDK started with, or null. */
    public static String getAppId() {
        return started ? appId : null;
    }
}
