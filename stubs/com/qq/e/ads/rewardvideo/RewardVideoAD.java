// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: a reward video ad as the
// loaders' base class makes it (ad id, listener, video caching, bid token, server-side check
// options). Its loading and showing are not stood in: no GDT reward loader is in the build.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private final boolean cacheVideo;
    private final String token;
    private ServerSideVerificationOptions options;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean cacheVideo) {
        this(context, posId, listener, cacheVideo, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean cacheVideo, String token) {
        this.posId = posId;
        this.listener = listener;
        this.cacheVideo = cacheVideo;
        this.token = token;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public ServerSideVerificationOptions getServerSideVerificationOptions() {
        return options;
    }
}
