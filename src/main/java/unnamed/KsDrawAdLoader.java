package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsDrawAdLoader extends KsBidAdAdapter {

    public KsDrawAd                       drawAd;
    public KsDrawAd.AdInteractionListener interactionListener;

    public KsDrawAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adHandler, NativeAdInfo adContainerHolder, String code) {
        super(context, adSource, positionConfigItem, adHandler, adContainerHolder, code);
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    @Override
    public void sendLossReport() {
        runIfSdkReady(this::requestDrawAd);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads the SDK's private ad template through reflection
        Field mAdTemplate = drawAd.getClass().getDeclaredField(StringDecoder.decode(""));
        mAdTemplate.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) mAdTemplate.get(drawAd);
        AdInfo     adInfo     = null;
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

    @Override
    public void addToContainer(Activity activity) {
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null) {
            if (adContainerHolder != null && adContainerHolder.getContainer() != null) {
                // The message is built but not used
                String message = StringDecoder.decode("") + bidFloorGroup;
                drawAd.setAdInteractionListener(interactionListener);
                adContainerHolder.getContainer().addView(drawAd.getDrawView(activity));
            }
        }
    }

    private void requestDrawAd() {
        KsAdSDK.getLoadManager().loadDrawAd(buildKsScene().build(), new KsLoadManager.DrawAdListener() {

            @Override
            public void onError(int code, String msg) {
                // The message is built but not used
                String msgTag = StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
                finishLoad();
                reportFailure(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> ksDrawAdList) {
                // The decoded value is not used
                StringDecoder.decode("");

                if (ksDrawAdList != null && ksDrawAdList.size() > 0 && ksDrawAdList.get(0) != null) {
                    drawAd = ksDrawAdList.get(0);
                    applyExtraData(drawAd.getMediaExtraInfo());
                    interactionListener = new KsDrawAd.AdInteractionListener() {

                        @Override
                        public void onAdClicked() {
                            StringDecoder.decode("");
                            if (eventListener != null) {
                                eventListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            StringDecoder.decode("");
                            if (eventListener != null) {
                                eventListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            StringDecoder.decode("");
                        }

                        @Override
                        public void onVideoPlayError() {
                            StringDecoder.decode("");
                        }

                        @Override
                        public void onVideoPlayStart() {
                            StringDecoder.decode("");
                        }

                        @Override
                        public void onVideoPlayPause() {
                            StringDecoder.decode("");
                        }

                        @Override
                        public void onVideoPlayResume() {
                            StringDecoder.decode("");
                        }
                    };
                    drawAd.setAdInteractionListener(interactionListener);
                    if (eventListener != null) {
                        eventListener.onAdLoaded();
                    }
                } else {
                    finishLoad();
                    reportFailure(StringDecoder.decode(""));
                }
            }
        });
    }
}
