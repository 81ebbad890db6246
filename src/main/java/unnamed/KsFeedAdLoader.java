package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdLoader extends KsBidAdAdapter {
    public KsFeedAd feedAd;
    public KsFeedAd.AdInteractionListener adInteractionListener;

    public KsFeedAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdEventListener3 eventListener, NativeAdInfo AdContainerHolder, String adSourceName) {
        super(context, adSource, positionConfigItem, eventListener, AdContainerHolder, adSourceName);
    }

    @Override
    public void sendLossReport() {
        KsScene.Builder builder = buildKsScene();
        //展示数量
        builder.adNum(1);

        if (AdContainerHolder != null && AdContainerHolder.getContainer() != null) {
            int width = AdContainerHolder.getContainer().getWidth();
            if (width != 0) {
                builder.width(width);
            }
        }
        runIfSdkReady(() -> requestFeedAd(builder));
    }

    /**
     * 获取广告详情
     */
    @Override
    public Object getAdInfo() throws Throwable {
        Class<?> aClass = feedAd.getClass();
        Field declaredField = aClass.getDeclaredField(StringDecoder.decode(""));
        declaredField.setAccessible(true);
        return (AdInfo) declaredField.get(feedAd);
    }

    private void requestFeedAd(KsScene.Builder builder) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            //加载失败
            @Override
            public void onError(int code, String msg) {
                String desc = StringDecoder.decode("") + code +
                        StringDecoder.decode("") + msg;
                completeLoad();
                recordError(code + StringDecoder.decode("") + msg);
            }

            //加载成功
            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                StringDecoder.decode("");
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    feedAd = list.get(0);
                    applyExtraData(feedAd.getMediaExtraInfo());
                    feedAd.setVideoSoundEnable(false);
                    //加载成功
                    adInteractionListener = new KsFeedAd.AdInteractionListener() {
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
                                eventListener.notifyShow();
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            StringDecoder.decode("");
                            if (eventListener != null) {
                                eventListener.onAdClosed();
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }
                    };

                    feedAd.setAdInteractionListener(adInteractionListener);
                    if (eventListener != null) {
                        eventListener.onAdLoaded();
                    }
                } else {
                    completeLoad();
                    recordError(StringDecoder.decode(""));
                }
            }
        });
    }

    @Override
    public void addToContainer(Activity activity) {
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (AdContainerHolder != null && AdContainerHolder.getContainer() != null) {
                String showDesc = StringDecoder.decode("") + bidFloorGroup;
                feedAd.setAdInteractionListener(adInteractionListener);
                AdContainerHolder.getContainer().addView(feedAd.getFeedView(activity));
            }
        }
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }
}
