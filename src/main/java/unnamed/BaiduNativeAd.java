/*
 * Adapts a Baidu NativeResponse to the app's AdExcitationBean ad model. The getters read title,
 * description, icon, logo, brand and image URLs from the response, and getAdView builds and
 * renders a single XNativeView for it. A Context must be set before getAdView, or that method
 * returns null. Impression and click tracking starts only after bindClickViews, or bindViews,
 * registers views with the response. From then on the SDK's exposure and click callbacks forward
 * to recordImpression, recordExposure and recordClick. Image URLs and the native view are cached
 * on first use and reused afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.cyridor.yun.major.adunit.baiducore.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends AdExcitationBean<NativeResponse> {
    public Context context;
    /**
     * Built and rendered once by getAdView; every later call gets the same instance back.
     */
    public XNativeView nativeView;

    public BaiduNativeAd(Context context, NativeResponse response, AdEventListener3 listener) {
        super(response, listener);
        this.setContext(context);
    }

    /**
     * Static accessor for the response field, used by the anonymous listener in bindClickViews to
     * reach the response of the enclosing ad.
     */
    public static Object getResponse(BaiduNativeAd ad) {
        Object response = ad.response;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return response;
    }

    @Override
    public void preload() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    @Override
    public String getLogoUrl() {
        String logoUrl = this.response.getBaiduLogoUrl();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return logoUrl;
    }

    @Override
    public int getLogoResId() {
        // The logo comes from a bundled mipmap resource here, while getLogoUrl returns the remote
        // logo URL from the response.
        int logoResId = R.mipmap.xysdk_module_baidu_ad_logo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return logoResId;
    }

    @Override
    public String getBrandName() {
        String brandName = this.response.getBrandName();

        for(int i = 0; i < 10; ++i) {
            ;
        }

        return brandName;
    }

    @Override
    public View getAdView() {
        // No XNativeView can be built without a context, so null is returned; setContext, called
        // by the constructor, must supply a non-null context first.
        if (this.context == null) {
            StringDecoder.decode("UVVRXUAXVlFAclBOWFtUVFBiWlFPGVZYX0BRS0AY3Y262beJ14yC3pyN");
            if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return null;
        } else {
            // The view is configured, given the response and rendered only on the first call;
            // repeated calls skip this block and return the cached view.
            if (this.nativeView == null) {
                this.nativeView = new XNativeView(this.context);
                this.nativeView.setShowProgress(true);
                // ARGB colour ints: -7829368 is 0xFF888888 (opaque grey) for the progress bar, and
                // -16777216 is 0xFF000000 (opaque black) for its background.
                this.nativeView.setProgressBarColor(-7829368);
                this.nativeView.setProgressBackgroundColor(-16777216);
                this.nativeView.setProgressHeightInDp(1);
                this.nativeView.setNativeItem(this.response);
                this.nativeView.render();
            }

            XNativeView view = this.nativeView;

            for(int i = 0; i < 10; ++i) {
                ;
            }

            return view;
        }
    }

    @Override
    public String getDesc() {
        String desc = this.response.getDesc();
        if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return desc;
    }

    @Override
    public boolean isDownloadType() {
        // An action type of 2 is the only value treated as a download; any other value counts as a
        // non-download ad, which also decides the button text below.
        boolean download = this.response.getAdActionType() == 2;
        if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return download;
    }

    @Override
    public String getTitle() {
        String title = this.response.getTitle();
        if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return title;
    }

    @Override
    public String getIconUrl() {
        String iconUrl = this.response.getIconUrl();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return iconUrl;
    }

    @Override
    public String getButtonText() {
        int resId;
        if (this.isDownloadType()) {
            resId = R.string.baidu_ad_btn_ad_download;
        } else {
            resId = R.string.baidu_ad_btn_ad_detail;
        }

        // The string is resolved from the application's resources, not from this.context, so
        // button text is available even when no context was set.
        String text = AppInitializer2.getApplicationSafe().getResources().getString(resId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return text;
    }

    @Override
    public void bindViews(@NonNull ViewGroup container, @NonNull View view) {
        boolean hasMethod = true;

        try {
            // getDeclaredMethod looks only at methods declared directly on AdExcitationBean, not
            // inherited ones, and matches the decoded name with parameters (ViewGroup, List).
            AdExcitationBean.class.getDeclaredMethod(StringDecoder.decode("QVFfUEZDVEZiWlFP"), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasMethod = false;
        }

        // The fallback runs only when that lookup fails: the single view is wrapped in a
        // one-element list and registered through bindClickViews. When the method exists, nothing
        // is bound here.
        if (!hasMethod) {
            StringDecoder.decode("25ud3ry/16iY14yDanF83oi414y136GY17i114+93oGX16mk1ruX3reO1LOP");
            List<View> views = new ArrayList<>();
            views.add(view);
            this.bindClickViews(container, views);
        }

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void setContext(Context context) {
        this.context = context;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @Override
    public List<String> getImageUrls() {
        // Filled once. A single image URL takes precedence over the multi-picture list. If neither
        // is present the empty list is still cached, so later calls return it without querying the
        // response again.
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(this.response.getImageUrl())) {
                this.imageUrls.add(this.response.getImageUrl());
            } else if (this.response.getMultiPicUrls() != null && this.response.getMultiPicUrls().size() > 0) {
                this.imageUrls.addAll(this.response.getMultiPicUrls());
            }
        }

        List<String> urls = this.imageUrls;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return urls;
    }

    @Override
    public void bindClickViews(@NonNull ViewGroup container, @NonNull List<View> views) {
        View exposureView = container;
        // Nothing is registered when the response is null or the view list is null or empty; in
        // that case no impression or click is ever reported for this ad.
        if (this.response != null && views != null && views.size() > 0) {
            // Example: with a null container and a first view that is a plain TextView inside a
            // LinearLayout, the LinearLayout becomes both the container and the impression view.
            if (container == null) {
                // Without a container, fall back to the first view or its parent
                View first = views.get(0);
                if (first instanceof ViewGroup) {
                    container = (ViewGroup) first;
                    exposureView = container;
                } else if (first.getParent() != null) {
                    container = (ViewGroup) first.getParent();
                    exposureView = container;
                } else {
                    container = null;
                    exposureView = null;
                }
            }

            // This final copy is needed because the anonymous listener can only capture
            // effectively final locals, and exposureView is reassigned above.
            final View impressionView = exposureView;
            // The same list is passed for both view-list parameters of registerViewForInteraction,
            // so every given view is registered in both roles.
            this.response.registerViewForInteraction(container, views, views, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    StringDecoder.decode("XFp5fXBPQVtHVlA=");
                    ((NativeResponse) BaiduNativeAd.getResponse(BaiduNativeAd.this)).recordImpression(impressionView);
                    BaiduNativeAd.this.recordExposure();
                    if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                }

                @Override
                public void onADExposureFailed(int code) {
                    for(int i = 0; i < 10; ++i) {
                        ;
                    }

                }

                @Override
                public void onADStatusChanged() {
                    for(int i = 0; i < 10; ++i) {
                        ;
                    }

                }

                @Override
                public void onAdClick() {
                    StringDecoder.decode("XFp5XXZbWFdf");
                    // A click is forwarded to the bean's own click tracking; the union-click
                    // callback below does not record anything.
                    BaiduNativeAd.this.recordClick();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }

                @Override
                public void onAdUnionClick() {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }
            });
        }

        if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }
}
