/*
 * Adapts an AdDataSource to the AdExcitationBean contract and passes most getters straight to the
 * wrapped source. A few getters add their own handling: extra data is read from a nested JSON
 * entry in the media extras, an empty button text falls back to a default, and keywords are
 * filtered and cached on first use. bindViews registers views with the source and routes its
 * click, show, close, error and video callbacks to the base class, the holder and
 * AdEventDispatcher3.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NativeAdWrapper extends AdExcitationBean<AdDataSource> {

    public final AdLoader adLoader;

    public NativeAdWrapper(AdDataSource oAdResponse, AdEventListener3 adHolder, final AdLoader adLoader) {
        super(oAdResponse, adHolder);
        this.adLoader = adLoader;
    }

    @Override
    public void destroy() {
        // Failures from the source are swallowed, so destroy does not pass on its exceptions.
        try {
            dataSource.destroy();
        } catch (Exception ignore) {
        }
    }

    @Override
    public int getEcpm() {
        return dataSource.getEcpm();
    }

    @Override
    public String getSource() {
        return dataSource.getSource();
    }

    @Override
    public View getAdView() {
        return dataSource.getAdView();
    }

    @Override
    public String getDescription() {
        return dataSource.getDescription();
    }

    @Override
    public boolean isDownloadType() {
        // True only when the source reports interaction type 4.
        return dataSource.getInteractionType() == 4;
    }

    @Override
    public String getExtraData() {
        // Stays empty when the extras are missing, the entry is absent, or any lookup or cast
        // fails.
        String tagData = "";
        Map<String, Object> extraInfo = dataSource.getMediaExtraInfo();
        if (extraInfo != null) {
            try {
                String dTagKey = StringDecoder.decode("VldXVGpeX1Jb");
                // The cast throws if the entry is not a JSONObject, and the catch then leaves the
                // result empty.
                JSONObject dTag = (JSONObject) extraInfo.get(dTagKey);
                if (dTag != null) {
                    String dataKey = StringDecoder.decode("V11LWlpCX0BrWlpeVg==");
                    tagData = dTag.optString(dataKey);
                }
            } catch (Exception ignore) {
            }
        }
        return tagData;
    }

    @Override
    public String getTitle() {
        return dataSource.getTitle();
    }

    @Override
    public String getIconUrl() {
        return dataSource.getIconUrl();
    }

    @Override
    public String getButtonText() {
        String buttonText = dataSource.getButtonText();
        // Covers both null and empty text from the source.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringDecoder.decode("1aud3qm82ZuS1be9");
        }
        return buttonText;
    }

    @Override
    public void registerClickable(@NonNull ViewGroup bindView, @NonNull View clickableView) {
        boolean hasSdkMethod = true;
        // Only bind the single view here when the base class lacks the looked-up method
        try {
            // Reflection checks whether AdExcitationBean itself declares the looked-up method
            // taking a ViewGroup and a List. Only a missing method clears the flag.
            AdExcitationBean.class.getDeclaredMethod(StringDecoder.decode("QVFfUEZDVEZiWlFP"), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            hasSdkMethod = false;
            e.printStackTrace();
        }
        if (!hasSdkMethod) {
            StringDecoder.decode("25ud3ry/16iY14yDanF83oi414y136GY17i114+93oGX16mk1ruX3reO1LOP");
            // The single clickable view is wrapped in a one-element list and passed to bindViews
            // with the same container.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickableView);
            bindViews(bindView, clickViews);
        }
    }

    @Override
    public List<String> getKeywords() {
        // Built once into the inherited keywords field and reused on later calls, so later changes
        // in the source are not seen. Null or empty entries are dropped, and a null source list
        // gives an empty list.
        if (keywords == null) {
            keywords = new ArrayList<>();
            List<String> temp = dataSource.getKeywords();
            if (temp != null) {
                for (String s : temp) {
                    if (!TextUtils.isEmpty(s)) {
                        keywords.add(s);
                    }
                }
            }
        }
        return keywords;
    }

    @Override
    public void bindViews(@NonNull ViewGroup bindView, @NonNull List<View> views) {
        // Does nothing when there is no source or the view list is null or empty.
        if (dataSource != null && views != null && views.size() > 0) {
            // A null container is handled despite the annotation. The first view becomes the
            // container if it is a ViewGroup, otherwise its parent does. If it has neither, the
            // container stays null.
            if (bindView == null) {
                View firstView = views.get(0);
                if (firstView instanceof ViewGroup) {
                    bindView = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    bindView = (ViewGroup) firstView.getParent();
                }
            }
            final ViewGroup adContainer = bindView;
            // Two fresh copies keep the click and creative lists apart from the caller's list and
            // from each other.
            List<View> clickViews = new ArrayList<>(views);
            List<View> creativeViews = new ArrayList<>(views);
            dataSource.registerViewForInteraction(adContainer, clickViews, creativeViews, null, new AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    NativeAdWrapper.this.handleAdClick();
                }

                @Override
                public void onAdClosed() {
                    if (NativeAdWrapper.this.adHolder != null) {
                        // adHolder is checked for null in every callback that uses it.
                        NativeAdWrapper.this.adHolder.close();
                    }
                }

                @Override
                public void onAdShow() {
                    NativeAdWrapper.this.handleAdShow();
                }

                @Override
                public void onAdError(int code, String msg) {
                    reportError(new Badge(code, msg));
                }

                @Override
                public void onVideoStart() {
                    AdEventDispatcher3.dispatchVideoStart(this);
                }

                @Override
                public void onVideoComplete() {
                    // A completed video also tells the holder to close, after the dispatcher has
                    // been notified.
                    AdEventDispatcher3.dispatchVideoComplete(this);
                    if (NativeAdWrapper.this.adHolder != null) {
                        NativeAdWrapper.this.adHolder.notifyClose();
                    }
                }

                @Override
                public void onVideoError(int code, String msg) {
                    AdEventDispatcher3.dispatchVideoError(this, code, msg);
                }

                @Override
                public void onSkippedVideo() {
                    AdEventDispatcher3.dispatchSkip(this);
                    if (NativeAdWrapper.this.adHolder != null) {
                        NativeAdWrapper.this.adHolder.onSkippedVideo();
                    }
                }
            });
        }
    }

}
