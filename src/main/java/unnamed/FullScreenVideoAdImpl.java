/*
 * Wraps the SDK's full-screen video ad as a bidding ad loader. loadAd builds the SDK ad with a
 * callback listener, applies request parameters and starts loading. The callbacks then pass show,
 * click, close, skip and completion events to the shared adListener field, and send both kinds of
 * failure into reportFailure followed by retryLoad. The static helpers each take an instance and
 * either read adListener or logTag or call reportFailure, retryLoad or reportEcpm on it, and the
 * anonymous listener goes through them. The fullScreenVideoAd field links the stages: it is
 * assigned only in loadAd, and showAd, getAdObject and fetchAdObject all read it afterwards, so
 * loadAd has to run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class FullScreenVideoAdImpl extends BiddingAdLoader2 {
    /**
     * Holds the SDK ad built by the latest loadAd call. It is null until then, and each later
     * loadAd call replaces it with a new instance rather than reusing the old one.
     */
    public FullScreenVideoAd fullScreenVideoAd;
    /**
     * Passes every argument straight to the bidding loader base and does nothing else. The SDK ad
     * is built in loadAd, not here, so a fresh instance has nothing to show yet.
     */
    public FullScreenVideoAdImpl(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem
            positionConfigItem, AdEventListener3 listener, NativeAdInfo nativeAdInfo, String
                                         codeId) {
        super(context, adSource, positionConfigItem, listener, nativeAdInfo, codeId);

    }

    /**
     * Returns the base loader's adListener, which may be null. Each callback tests this value and
     * then fetches the listener again through the matching getter without OrNull; both getters
     * read the same field.
     */
    public static AdEventListener3 getCompletionListenerOrNull(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static AdEventListener3 getClickListener(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Delegates to the base retryLoad. onAdFailed calls it right after reportLoadFailure, so the
     * failure is reported before the next attempt starts.
     */
    public static void retryAfterFailure(FullScreenVideoAdImpl impl) {
        impl.retryLoad();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns the base loader's logTag. The callbacks call this and the other log-tag getters but
     * ignore the result, so these calls do not change what the callbacks do.
     */
    public static String getClickLogTag(FullScreenVideoAdImpl impl) {
        String tag = impl.logTag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static AdEventListener3 getCompletionListener(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    /**
     * Passes the message unchanged to the base reportFailure. reportLoadFailure does the same
     * thing; the two differ only in which callback uses them.
     */
    public static void reportDownloadFailure(FullScreenVideoAdImpl impl, String message) {
        impl.reportFailure(message);
        for (int i = 0; i < 10; i++) {}
    }

    public static AdEventListener3 getLoadedListener(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getShowListenerOrNull(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static String getLoadedLogTag(FullScreenVideoAdImpl impl) {
        String tag = impl.logTag;
        for (int i = 0; i < 10; i++) {}
        return tag;
    }

    public static AdEventListener3 getClickListenerOrNull(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Same delegation to retryLoad as retryAfterFailure, used after a video download failure
     * instead of a load failure.
     */
    public static void retryAfterDownloadFailure(FullScreenVideoAdImpl impl) {
        impl.retryLoad();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static AdEventListener3 getLoadedListenerOrNull(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static String getDownloadFailedLogTag(FullScreenVideoAdImpl impl) {
        String tag = impl.logTag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static String getShowLogTag(FullScreenVideoAdImpl impl) {
        String tag = impl.logTag;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tag;
    }

    public static String getCompletionLogTag(FullScreenVideoAdImpl impl) {
        String tag = impl.logTag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static String getSkipLogTag(FullScreenVideoAdImpl impl) {
        String tag = impl.logTag;
        for (int i = 0; i < 10; i++) {}
        return tag;
    }

    public static String getDownloadSuccessLogTag(FullScreenVideoAdImpl impl) {
        String tag = impl.logTag;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tag;
    }

    public static AdEventListener3 getCloseListenerOrNull(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 getCloseListener(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static String getCloseLogTag(FullScreenVideoAdImpl impl) {
        String tag = impl.logTag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static String getFailedLogTag(FullScreenVideoAdImpl impl) {
        String tag = impl.logTag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    /**
     * Hands the parsed price to the base reportEcpm. It is reached only from
     * onVideoDownloadSuccess, when isTypeFive() holds, and before the loaded listener is notified.
     */
    public static void submitEcpm(FullScreenVideoAdImpl impl, Double price) {
        impl.reportEcpm(price);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AdEventListener3 getShowListener(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static AdEventListener3 getSkipListenerOrNull(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static void reportLoadFailure(FullScreenVideoAdImpl impl, String message) {
        impl.reportFailure(message);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AdEventListener3 getSkipListener(FullScreenVideoAdImpl impl) {
        AdEventListener3 listener = impl.adListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    /**
     * Returns the field as it is, so the result is null if loadAd has not run.
     * onVideoDownloadSuccess reads the ECPM level through it.
     */
    public static FullScreenVideoAd getFullScreenAd(FullScreenVideoAdImpl impl) {
        FullScreenVideoAd ad = impl.fullScreenVideoAd;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ad;
    }

    @Override
    public void loadAd() {
        // The listener is an anonymous class, so every callback reaches this loader through
        // FullScreenVideoAdImpl.this and the static helpers above. The context and adPositionId
        // come from the base loader.
        fullScreenVideoAd = new FullScreenVideoAd(context, adPositionId, new
                FullScreenVideoAd.FullScreenVideoAdListener() {
                    @Override
                    public void onAdShow() {
                        getShowLogTag(FullScreenVideoAdImpl.this);
                        StringDecoder.decode
                                ("cVVRXUB7XlVQVkYJDRVYX3VQYFxXTlBT");
                        // The check and the call each read adListener again. Both assume the field
                        // does not change between the two reads. When no listener is set, the show
                        // event is dropped without any error.
                        if (getShowListenerOrNull(FullScreenVideoAdImpl.this) != null) {
                            getShowListener(FullScreenVideoAdImpl.this).onAdShow();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onAdClick() {
                        getClickLogTag(FullScreenVideoAdImpl.this);
                        StringDecoder.decode
                                ("cVVRXUB7XlVQVkYJDRVYX3VQcFhRWl5SVQ==");
                        if (getClickListenerOrNull(FullScreenVideoAdImpl.this) != null) {
                            // The SDK's onAdClick is passed on under a different name,
                            // onAdClicked.
                            getClickListener(FullScreenVideoAdImpl.this).onAdClicked();
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onAdClose(float v) {
                        getCloseLogTag(FullScreenVideoAdImpl.this);
                        StringDecoder.decode
                                ("cVVRXUB7XlVQVkYJDRVYX3VQcFhXSlBT");
                        if (getCloseListenerOrNull(FullScreenVideoAdImpl.this) != null) {
                            // The float the SDK passes to onAdClose is ignored. Only the fact that
                            // the ad closed reaches the listener.
                            getCloseListener(FullScreenVideoAdImpl.this).onAdClosed();
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onAdFailed(String s) {
                        getFailedLogTag(FullScreenVideoAdImpl.this);
                        String logStr = StringDecoder.decode
                                ("cVVRXUB7XlVQVkYJDRVYX3VQdVVRVVBTEQ==") + s;
                        // s is the SDK's failure text. It is reported first and then a new load
                        // starts. For example, onAdFailed("no fill") leads to reportFailure("no
                        // fill") and then retryLoad().
                        reportLoadFailure(FullScreenVideoAdImpl.this, s);
                        retryAfterFailure(FullScreenVideoAdImpl.this);
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // The listener is not told here. The loaded notification waits until
                        // onVideoDownloadSuccess, so callers hear onAdLoaded only once the video
                        // itself has downloaded.
                        getLoadedLogTag(FullScreenVideoAdImpl.this);
                        StringDecoder.decode
                                ("cVVRXUB7XlVQVkYJDRVYX3VQf1tZXVBT");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        getDownloadSuccessLogTag(FullScreenVideoAdImpl.this);
                        StringDecoder.decode
                                ("cVVRXUB7XlVQVkYJDRVYX2JdV1FXfVpAX1hbUlBrTFZUVEdH");
                        // Only when isTypeFive() holds, the SDK's ECPM level string goes through
                        // parsePrice and is reported before the listener hears onAdLoaded. The
                        // full success path runs load(), then onAdLoaded with no listener call,
                        // then this callback, then the optional reportEcpm, and finally
                        // listener.onAdLoaded.
                        if (isTypeFive()) {
                            double price = parsePrice(getFullScreenAd(FullScreenVideoAdImpl.this).getECPMLevel());
                            submitEcpm(FullScreenVideoAdImpl.this, price);
                        }
                        if (getLoadedListenerOrNull(FullScreenVideoAdImpl.this) != null) {
                            getLoadedListener(FullScreenVideoAdImpl.this).onAdLoaded();
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void playCompletion() {
                        getCompletionLogTag(FullScreenVideoAdImpl.this);
                        StringDecoder.decode
                                ("cVVRXUB7XlVQVkYJDRVHXVVNcFtVSVlSRV1bXQ==");
                        if (getCompletionListenerOrNull(FullScreenVideoAdImpl.this) != null) {
                            // The completion callback is passed on as onPlayCompletion, after the
                            // same null check the other callbacks use.
                            getCompletionListener(FullScreenVideoAdImpl.this).onPlayCompletion();
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        getDownloadFailedLogTag(FullScreenVideoAdImpl.this);
                        StringDecoder.decode
                                ("cVVRXUB7XlVQVkYJDRVYX2JdV1FXfVpAX1hbUlB+WFxbVFA=");
                        // This callback gets no argument from the SDK, so the failure is reported
                        // with a fixed message rather than SDK text. A retry then follows, just as
                        // in onAdFailed, so download failures and load failures both end in a new
                        // attempt.
                        reportDownloadFailure(FullScreenVideoAdImpl.this, StringDecoder.decode
                                ("cVVRXUB7XlVQVkYJDRVYX2JdV1FXfVpAX1hbUlB+WFxbVFA="));
                        retryAfterDownloadFailure(FullScreenVideoAdImpl.this);
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onAdSkip(float v) {
                        getSkipLogTag(FullScreenVideoAdImpl.this);
                        StringDecoder.decode
                                ("cVVRXUB7XlVQVkYJDRVYX3VQcFhXSlBT");
                        // The skip position the SDK passes as a float is ignored. The listener
                        // only receives onSkippedVideo.
                        if (getSkipListenerOrNull(FullScreenVideoAdImpl.this) != null) {
                            getSkipListener(FullScreenVideoAdImpl.this).onSkippedVideo();
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }
                }, false);
        // Request parameters from the base loader's createRequestBuilder are applied before load()
        // is called.
        fullScreenVideoAd.setRequestParameters(createRequestBuilder().build());
        // loadAd returns nothing. Load success, failure and playback events are reported only
        // through the listener callbacks above.
        fullScreenVideoAd.load();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // Reads the SDK's inner ad object through two levels of reflected fields.
    @Override
    public Object fetchAdObject() throws Throwable {
        // This reflects on fullScreenVideoAd, so loadAd must have run first. A missing field or an
        // access error comes out as the Throwable this method declares.
        ReflectUtils reflect = ReflectUtils.reflect(fullScreenVideoAd);
        ReflectUtils field = reflect.field(StringDecoder.decode("XnVcaUdYVQ=="));
        // The first field's value is wrapped again, so the second lookup runs on that inner object
        // and not on the SDK ad itself. The method returns the value found at the second level.
        ReflectUtils innerReflect = ReflectUtils.reflect((Object) field.get());
        ReflectUtils innerField = innerReflect.field(StringDecoder.decode("Sg=="));
        Object adObject = innerField.get();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Always reports FULL_VIDEO, whatever the position configuration holds.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        for (int i = 0; i < 10; i++) {}
        return type;
    }

    @Override
    public Object getAdObject() {
        // Returns the SDK ad itself, unlike fetchAdObject, which returns an object read from
        // inside it. The result is null before loadAd.
        FullScreenVideoAd ad = fullScreenVideoAd;
        for (int i = 0; i < 10; i++) {}
        return ad;
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is not passed on; the SDK ad shows with the context that was given
        // to it in loadAd. fullScreenVideoAd must already be set by loadAd, or this call throws
        // NullPointerException.
        fullScreenVideoAd.show();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public boolean isBidding() {
        // Returns the base loader's bidding decision unchanged.
        boolean bidding = super.isBidding();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bidding;
    }
}
