/*
 * Wraps a TTAdSdk full-screen video ad so it fits the BiddingAdLoader3 framework. A load starts in
 * sendLossReport, which builds an AdSlot with buildAdSlot6 and sends the SDK result to the inner
 * AdLoadCallback. On success the callback stores the ad in fullScreenVideoAd, builds and stores
 * interactionListener, and only then reports onAdLoaded. On error it clears state and reports a
 * load error. showAd later attaches the stored listeners and plays the ad, and the interaction
 * listener forwards show, click, close, completion and skip events to the shared adListener. The
 * static accessors read inherited fields (adTag, cacheTag, codeId, adListener, adInfo,
 * application) for the inner classes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Holds no load state of its own beyond the two public fields below; code id, bid id, tags and
 * listener all come from BiddingAdLoader3 through the constructor.
 */
public class TTFullScreenAdapter extends BiddingAdLoader3 {

    /**
     * Null until onFullScreenVideoAdLoad stores the SDK ad; showAd and buildAdJson both read it,
     * and showAd skips playback while it is still null.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Created once per successful load inside AdLoadCallback and reattached by showAd, so the same
     * listener instance serves every show of that ad.
     */
    public com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument straight to the base class, which owns the stored context, config,
     * listener and ad info used by the rest of this class.
     */
    public TTFullScreenAdapter(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, NativeAdInfo nativeAdInfo, String s) {
        super(context, adSource, positionConfigItem, adEventListener3, nativeAdInfo, s);
    }

    /**
     * Always reports FULL_VIDEO, letting the framework tell this adapter apart from other ad
     * formats.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long idx = 67108864L;
        if(idx > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return AdSourceType.FULL_VIDEO;
    }

    /**
     * Returns true unconditionally, without looking at fullScreenVideoAd; showAd does its own null
     * check before playing.
     */
    @Override
    public boolean isReady() {
        long idx = 67108864L;
        if(idx > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    /**
     * The slot comes from buildAdSlot6, so the token request carries the same code id, size,
     * orientation and bid id as a real load.
     */
    @Override
    public String getBiddingToken() {
        // bidding token for the slot built below
        String id = TTAdSdk.getAdManager().getBiddingToken(
                buildAdSlot6(), true, 8);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return id;
    }

    /**
     * Despite its name, this issues a full-screen video load request: it builds the slot, gets the
     * SDK loader from the base class and routes the outcome to AdLoadCallback.
     */
    @Override
    public void sendLossReport() {
        // Built fresh on each call, so a bidId set after an earlier call is picked up here.
        AdSlot slot = this.buildAdSlot6();
        TTAdNative nat = getAdNative();
        // The request is asynchronous; results arrive later through the AdLoadCallback methods,
        // not through this method's return.
        nat.loadFullScreenVideoAd(slot, new AdLoadCallback());
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Builds the request slot used both for bidding tokens and for loads, with a fixed 500 by 500
     * express size, deep-link support and orientation value 1.
     */
    public final AdSlot buildAdSlot6() {
        AdSlot.Builder b = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500f, 500f)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // The bid id is attached only when non-null and non-empty, so an unbid load sends a plain
        // slot. For example, bidId "" or null skips withBid entirely.
        if (!TextUtils.isEmpty(bidId)) {
            b.withBid(bidId);
        }
        // The base-class hook runs after this method's own settings, so anything it sets on the
        // builder is applied last, just before build.
        fillSlotBuilder(b);
        AdSlot sl = b.build();
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return sl;
    }

    /**
     * Plays only when an ad has loaded and an activity is given; otherwise it returns silently and
     * fires no callback.
     */
    @Override
    public void showAd(Activity activity) {
        // Both checks are needed: fullScreenVideoAd stays null until a load succeeds, and the SDK
        // show call needs a live activity.
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener3(this));
            // Reattaches the listener stored during load, so events from this show reach the same
            // forwarding logic built in onFullScreenVideoAdLoad.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows under the GAME_GIFT_BONUS ritual scene with a null custom scene string.
            fullScreenVideoAd.showFullScreenVideoAd(activity,
                    TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        for(int i=0;i<10;i++) {}
    }

    /**
     * Receives the asynchronous result of the load started in sendLossReport and wires a loaded ad
     * into the adapter; being an inner class, it reaches adapter state through the static
     * accessors.
     */
    private class AdLoadCallback implements TTAdNative.FullScreenVideoAdListener {

        /**
         * Reads the tag and builds a log string, but reports nothing to adListener; readiness is
         * signalled only from onFullScreenVideoAdLoad.
         */
        @Override
        public void onFullScreenVideoCached() {
            logCached(TTFullScreenAdapter.this);
            String log = toString()
                    + Obfuscate.encode("E3drc3lYUFBRQRRXV3NCXVhnUEZdXFthWFBRXHdZWl1SVQ==");
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        /**
         * The cached ad passed here is ignored; the ad already stored at load time is the one
         * showAd uses.
         */
        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        /**
         * On failure the adapter's state is cleared first and the listener is told second, so any
         * reload started from the error callback begins from cleared state.
         */
        @Override
        public void onError(int code, String message) {
            getErrorTag(TTFullScreenAdapter.this);
            String log = toString()
                    + Obfuscate.encode("E3drc3lYUFBRQRRXV3BFQ1tGH0dbXFtScFB9Vw4=")
                    + getCachedTag(TTFullScreenAdapter.this)
                    + Obfuscate.encode("H0RXSlxDWFtaCQ==")
                    + getCodeId(TTFullScreenAdapter.this)
                    + Obfuscate.encode("H1dXXVANEQ==")
                    + code
                    + Obfuscate.encode("HxRVXEZEUFNRCRQ=")
                    + message;
            // Delegates to clearState in the base class through resetAd.
            resetAd(TTFullScreenAdapter.this);
            // The reported text joins the numeric code and the SDK message with a separator. For
            // example, code 40001 and message "no fill" produce "40001", the separator, then "no
            // fill".
            reportError(TTFullScreenAdapter.this, code + Obfuscate.encode("Hg==") + message);
            long y = 67108864L;
            if(y > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        /**
         * Runs once per successful load. It stores the ad, applies its extra info, attaches
         * listeners, and notifies adListener last, so the ad is already set up when the caller
         * hears it is loaded.
         */
        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            getLoadTag(TTFullScreenAdapter.this);
            String log = toString()
                    + Obfuscate.encode("E3drc3lYUFBRQRRXV3NCXVhnUEZdXFthWFBRXHVcdVpWVRRHUFFWXHRTeFAO")
                    + getLoadMessage(TTFullScreenAdapter.this)
                    + Obfuscate.encode("H0RXSlxDWFtaCQ==")
                    + getCodeIdTag(TTFullScreenAdapter.this);
            // Must come before the next lines, which read the ad back through
            // getFullScreenVideoAd.
            setFullScreenVideoAd(TTFullScreenAdapter.this, ad);
            TTFullScreenAdapter adapter = TTFullScreenAdapter.this;
            // Passes the ad's media extra info map to the base class's applyMapParams.
            adapter.applyMapParams(getFullScreenVideoAd(adapter).getMediaExtraInfo());
            // Attached here as well as in showAd, so download events are tracked even if the ad is
            // shown some other way.
            getFullScreenVideoAd(TTFullScreenAdapter.this)
                    .setDownloadListener(new AdDownloadListener3(TTFullScreenAdapter.this));

            // The listener is stored on the adapter so that showAd can reattach it later; each
            // callback forwards to adListener only when a listener is present.
            setInteractionListener(TTFullScreenAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                // Forwards the show event, then records the ad's title with the application's
                // AdTracker2.
                @Override
                public void onAdShow() {
                    getShowTag(TTFullScreenAdapter.this);
                    String showLog = Obfuscate.encode("cGdydVpWVVFGE1tWeFFkWVtDE0dbXFtScFB9Vw4=")
                            + getInteractionTag(TTFullScreenAdapter.this)
                            + Obfuscate.encode("H0RXSlxDWFtaCQ==")
                            + getShowCodeId(TTFullScreenAdapter.this);
                    // The null check and the call both read the same adListener field through
                    // differently named accessors.
                    if(getShowCallback(TTFullScreenAdapter.this) != null) {
                        getShowCallbackRef(TTFullScreenAdapter.this).onAdShow();
                    }
                    // Falls back to an empty title when adInfo is null, so setTitle never receives
                    // a null from this path.
                    AdTracker2.getTracker(getAppContext(TTFullScreenAdapter.this))
                            .setTitle(getAdInfoRef(TTFullScreenAdapter.this) != null
                                    ? getAdInfo(TTFullScreenAdapter.this).getTitle() : "");
                    if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                // A click on the video bar is reported to the listener as a plain ad click.
                @Override
                public void onAdVideoBarClick() {
                    getBarClickTag(TTFullScreenAdapter.this);
                    Obfuscate.encode("cGdydVpWVVFGE1tWeFFhWFBRXHZZS3ZbWFdf");
                    // adListener is checked for null before forwarding, so the click is dropped
                    // when no listener is set.
                    if (getAdListener(TTFullScreenAdapter.this) != null) {
                        getClickCallback(TTFullScreenAdapter.this).onAdClicked();
                    }
                    if(Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                // Two close callbacks are fired in a fixed order, onAdClosed2 then onAdClosed, and
                // both are skipped together when adListener is null.
                @Override
                public void onAdClose() {
                    getCloseTag(TTFullScreenAdapter.this);
                    Obfuscate.encode("cGdydVpWVVFGE1tWeFF0XVtHVg==");
                    // Only one null check guards both calls, which is enough because each accessor
                    // returns the same adListener field.
                    if (getCloseCallbackRef(TTFullScreenAdapter.this) != null) {
                        getCloseListener(TTFullScreenAdapter.this).onAdClosed2();
                        getCloseCallback(TTFullScreenAdapter.this).onAdClosed();
                    }
                    long x = 67108864L;
                    if(x > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                // Reports completed playback to the listener, then marks the tracker.
                @Override
                public void onVideoComplete() {
                    getCompleteTag(TTFullScreenAdapter.this);
                    Obfuscate.encode("cGdydVpWVVFGE1tWb1xTVFt3XFlIVVBDVA==");
                    // The listener call is guarded, but the tracker call below runs even when
                    // adListener is null.
                    if (getCompleteListener(TTFullScreenAdapter.this) != null) {
                        getCompleteCallback(TTFullScreenAdapter.this).onVideoPlayCompleted();
                    }
                    // Uses the same application-scoped AdTracker2 as onAdShow, since both
                    // accessors return the application field.
                    AdTracker2.getTracker(getApplicationRef(TTFullScreenAdapter.this)).markLoaded();
                    for(int i=0;i<10;i++) {}
                }

                // A skipped video is forwarded to the listener only when one is set; the tracker
                // is not touched here.
                @Override
                public void onSkippedVideo() {
                    getSkipTag(TTFullScreenAdapter.this);
                    Obfuscate.encode("cGdydVpWVVFGE1tWal5eQURRV2JRXVBY");
                    if (getSkipCallback(TTFullScreenAdapter.this) != null) {
                        getSkipListener(TTFullScreenAdapter.this).onSkippedVideo();
                    }
                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            });
            // Binds the just-stored listener to the ad right away, before any showAd call.
            getFullScreenVideoAd(TTFullScreenAdapter.this)
                    .setFullScreenVideoAdInteractionListener(getInteractionListener(TTFullScreenAdapter.this));
            // The loaded notification is the last step, after the ad, its extra info and both
            // listeners are in place.
            if (getLoadListener(TTFullScreenAdapter.this) != null) {
                getLoadCallback(TTFullScreenAdapter.this).onAdLoaded();
            }
            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    /**
     * A static bridge that lets the inner callback reach notifyLoadError in the base class with
     * the combined error text.
     */
    public static void reportError(TTFullScreenAdapter instance, String message) {
        instance.notifyLoadError(message);
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the stored value so a caller can chain on it; it overwrites any ad from an earlier
     * load.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(TTFullScreenAdapter instance, TTFullScreenVideoAd ad) {
        instance.fullScreenVideoAd = ad;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ad;
    }

    /**
     * A static bridge to the base class's clearState for the inner callback.
     */
    public static void resetAd(TTFullScreenAdapter instance) {
        instance.clearState();
        long xb = 67108864L;
        if(xb > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The tag getters all return the inherited adTag field; only the name at each call site
     * differs.
     */
    public static String getErrorTag(TTFullScreenAdapter instance) {
        String t = instance.adTag;
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return t;
    }

    /**
     * Both ad-info accessors return the same inherited adInfo field, which may be null; onAdShow
     * checks for that.
     */
    public static NativeAdInfo getAdInfo(TTFullScreenAdapter instance) {
        NativeAdInfo info = instance.adInfo;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return info;
    }

    /**
     * The code-id accessors all return the inherited codeId field, the same value buildAdSlot6
     * puts into the slot.
     */
    public static String getCodeId(TTFullScreenAdapter instance) {
        String ci = instance.codeId;
        for(int i=0;i<10;i++) {}
        return ci;
    }

    /**
     * Returns the inherited application field, used as the key for AdTracker2.getTracker.
     */
    public static Application getAppContext(TTFullScreenAdapter instance) {
        Application app = instance.application;
        long x6 = 67108864L;
        if(x6 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return app;
    }

    public static String getBarClickTag(TTFullScreenAdapter instance) {
        String t = instance.adTag;
        long y2 = 67108864L;
        if(y2 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return t;
    }

    /**
     * Every listener accessor returns the same inherited adListener field, so the null checks and
     * calls in the callbacks all refer to one object.
     */
    public static AdEventListener3 getAdListener(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        for(int i=0;i<10;i++) {}
        return l;
    }

    public static String getCodeIdTag(TTFullScreenAdapter instance) {
        String c = instance.codeId;
        long xx2 = 67108864L;
        if(xx2 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return c;
    }

    /**
     * Reads the ad stored by setFullScreenVideoAd; it returns null if no load has succeeded yet.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(TTFullScreenAdapter instance) {
        TTFullScreenVideoAd ad = instance.fullScreenVideoAd;
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ad;
    }

    /**
     * Unlike the adTag getters, this one and getCachedTag and getInteractionTag return the
     * inherited cacheTag field.
     */
    public static String getLoadMessage(TTFullScreenAdapter instance) {
        String l = instance.cacheTag;
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return l;
    }

    /**
     * Returns the listener stored during load, or null before the first successful load.
     */
    public static com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(TTFullScreenAdapter instance) {
        com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener l = instance.interactionListener;
        long xx = 67108864L;
        if(xx > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return l;
    }

    /**
     * Stores the listener on the adapter and returns it unchanged.
     */
    public static com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(TTFullScreenAdapter instance, com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener l) {
        instance.interactionListener = l;
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return l;
    }

    public static String logCached(TTFullScreenAdapter instance) {
        String t = instance.adTag;
        long xx0 = 67108864L;
        if(xx0 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return t;
    }

    public static String getLoadTag(TTFullScreenAdapter instance) {
        String t = instance.adTag;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return t;
    }

    public static String getCloseTag(TTFullScreenAdapter instance) {
        String t = instance.adTag;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return t;
    }

    public static String getSkipTag(TTFullScreenAdapter instance) {
        String t = instance.adTag;
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return t;
    }

    public static AdEventListener3 getLoadListener(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return l;
    }

    public static AdEventListener3 getLoadCallback(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return l;
    }

    public static AdEventListener3 getClickCallback(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return l;
    }

    public static String getShowTag(TTFullScreenAdapter instance) {
        String t = instance.adTag;
        long xy = 67108864L;
        if(xy > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return t;
    }

    /**
     * Returns cacheTag, the value the error path joins into its log string.
     */
    public static String getCachedTag(TTFullScreenAdapter instance) {
        String t = instance.cacheTag;
        long xyz = 67108864L;
        if(xyz > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return t;
    }

    public static AdEventListener3 getShowCallback(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return l;
    }

    public static AdEventListener3 getCloseCallback(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        long s = 67108864L;
        if(s > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return l;
    }

    public static AdEventListener3 getCloseListener(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return l;
    }

    public static String getShowCodeId(TTFullScreenAdapter instance) {
        String c = instance.codeId;
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return c;
    }

    public static AdEventListener3 getCompleteListener(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        for(int i=0;i<10;i++) {}
        return l;
    }

    /**
     * Used by onAdShow only to null-check adInfo before reading its title.
     */
    public static NativeAdInfo getAdInfoRef(TTFullScreenAdapter instance) {
        NativeAdInfo info = instance.adInfo;
        long xy2 = 67108864L;
        if(xy2 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return info;
    }

    public static AdEventListener3 getSkipListener(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        long xyz = 67108864L;
        if(xyz > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return l;
    }

    /**
     * Returns cacheTag for the show log in onAdShow.
     */
    public static String getInteractionTag(TTFullScreenAdapter instance) {
        String t = instance.cacheTag;
        for(int i=0;i<10;i++) {}
        return t;
    }

    public static AdEventListener3 getCompleteCallback(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        long xy = 67108864L;
        if(xy > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return l;
    }

    public static AdEventListener3 getSkipCallback(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return l;
    }

    /**
     * Same adListener field as getCloseListener and getCloseCallback, so one check covers both
     * close calls.
     */
    public static AdEventListener3 getCloseCallbackRef(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return l;
    }

    public static AdEventListener3 getShowCallbackRef(TTFullScreenAdapter instance) {
        AdEventListener3 l = instance.adListener;
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return l;
    }

    /**
     * The same application field as getAppContext, used for the completion tracker.
     */
    public static Application getApplicationRef(TTFullScreenAdapter instance) {
        Application app = instance.application;
        long xx = 67108864L;
        if(xx > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return app;
    }

    public static String getCompleteTag(TTFullScreenAdapter instance) {
        String t = instance.adTag;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return t;
    }

    /**
     * Turns the stored ad into JSON through the base class's parseJsonResponse; it reads
     * fullScreenVideoAd as it stands, so its value depends on whether a load has succeeded.
     */
    public JSONObject buildAdJson() throws Throwable {
        JSONObject o = parseJsonResponse(fullScreenVideoAd);
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return o;
    }

    /**
     * Exposes the JSON from buildAdJson as the adapter's extra data, passing on any Throwable it
     * raises.
     */
    @Override
    public Object getExtraData() throws Throwable {
        JSONObject json = buildAdJson();
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return json;
    }
}
