package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告实现
 */
public class FullScreenVideoAdController extends KsBidAdAdapter {

    public KsFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdController(Context contextReference, AdPlatformInfo platformInfo, PositionConfigBean.PositionConfigItem positionInfo, AdHolder holder, NativeAdInfo adData, String title) {
        super(contextReference, platformInfo, positionInfo, holder, adData,title);
    }

    public static AdHolder getAdListener(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static AdHolder getRequestListener(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static AdHolder getFullScreenListener(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static void reportLoadError(FullScreenVideoAdController controller, String message) {
        controller.onLoadFailure(message);
    }

    public static AdHolder getVideoPlayListener(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static String getPosId(FullScreenVideoAdController controller) {
        return controller.positionId;
    }

    public static AdHolder getPageDismissListener(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static AdHolder getCloseActionHandler(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static String getClickPosId(FullScreenVideoAdController controller) {
        return controller.positionId;
    }

    public static AdHolder getClickListener(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static String getSkipPosId(FullScreenVideoAdController controller) {
        return controller.positionId;
    }

    public static KsFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdController controller) {
        return controller.fullScreenVideoAd;
    }

    public static AdHolder getCloseListener(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static KsFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdController controller,
            KsFullScreenVideoAd ad) {
        controller.fullScreenVideoAd = ad;
        return ad;
    }

    public static AdHolder getPlayEndListener(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static AdHolder getPlayEndHandler(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static String getErrorPosId(FullScreenVideoAdController controller) {
        return controller.positionId;
    }

    public static void reloadAd(FullScreenVideoAdController controller) {
        controller.loadNext();
    }

    public static String getPlayErrorPosId(FullScreenVideoAdController controller) {
        return controller.positionId;
    }

    public static String getDismissPosId(FullScreenVideoAdController controller) {
        return controller.positionId;
    }

    public static AdHolder getSkipListener(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static String getPlayEndPosId(FullScreenVideoAdController controller) {
        return controller.positionId;
    }

    public static void setLoadError(FullScreenVideoAdController controller, String message) {
        controller.onLoadFailure(message);
    }

    public static AdHolder getClickHandler(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    public static String getPlayStartPosId(FullScreenVideoAdController controller) {
        return controller.positionId;
    }

    public static void handleEmptyAd(FullScreenVideoAdController controller) {
        controller.loadNext();
    }

    public static AdHolder getPlayStartListener(FullScreenVideoAdController controller) {
        return controller.adListener;
    }

    @Override
    public void sendLossReport() {
        runIfSdkReady(()->{
            loadAd();
        });
    }

    @Override
    public Object getAdInfo() throws Throwable {
        Class<?> fullScreenVideoAdClass=fullScreenVideoAd.getClass();
        Field field=fullScreenVideoAdClass.getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        return (AdInfo) field.get(fullScreenVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)  // 竖屏显示
                    .build();

            String bidFloorGroup=StringDecoder.decode("")+this.bidFloorGroup;
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    getClickPosId(FullScreenVideoAdController.this);
                    StringDecoder.decode("");
                    if(getClickListener(FullScreenVideoAdController.this)!=null){
                        getClickHandler(FullScreenVideoAdController.this).onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    getDismissPosId(FullScreenVideoAdController.this);
                    StringDecoder.decode("");
                    if (getPageDismissListener(FullScreenVideoAdController.this) != null) {
                        getCloseActionHandler(FullScreenVideoAdController.this).getExtras();
                        getCloseListener(FullScreenVideoAdController.this).onAdClosed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    // 用户跳过广告
                    getSkipPosId(FullScreenVideoAdController.this);
                    StringDecoder.decode("");
                    if (getFullScreenListener(FullScreenVideoAdController.this) != null) {
                        getSkipListener(FullScreenVideoAdController.this).onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    getPlayEndPosId(FullScreenVideoAdController.this);
                    StringDecoder.decode("");
                    if (getPlayEndListener(FullScreenVideoAdController.this) != null) {
                        getPlayEndHandler(FullScreenVideoAdController.this).onVideoFinish();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    getPlayErrorPosId(FullScreenVideoAdController.this);
                    String errorMsg = StringDecoder.decode("") + code + StringDecoder.decode("") + extra;
                }

                @Override
                public void onVideoPlayStart() {
                    getPlayStartPosId(FullScreenVideoAdController.this);
                    StringDecoder.decode("");
                    if (getPlayStartListener(FullScreenVideoAdController.this) != null) {
                        getVideoPlayListener(FullScreenVideoAdController.this).onAdShowed();
                    }
                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
    }

    /** 实现快手竞价广告抽象类方法 */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    /**
     * 加载全屏视频广告
     */
    private void loadAd() {
        KsScene scene = buildKsScene().build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                getErrorPosId(FullScreenVideoAdController.this);
                String errorMsg = StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
                reloadAd(FullScreenVideoAdController.this);
                setLoadError(FullScreenVideoAdController.this, code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAds) {
                getPosId(FullScreenVideoAdController.this);
                StringDecoder.decode("");
                if (ksFullScreenVideoAds != null && ksFullScreenVideoAds.size() > 0 && ksFullScreenVideoAds.get(0) != null) {
                    // 保存广告实例
                    setFullScreenVideoAd(FullScreenVideoAdController.this, ksFullScreenVideoAds.get(0));

                    // 应用快手返回的额外数据
                    applyExtraData(getFullScreenVideoAd(FullScreenVideoAdController.this).getMediaExtraInfo());

                    if (getRequestListener(FullScreenVideoAdController.this) != null) {
                        // 触发加载成功回调
                        getAdListener(FullScreenVideoAdController.this).onAdLoaded();
                    }
                } else {
                    handleEmptyAd(FullScreenVideoAdController.this);
                    reportLoadError(FullScreenVideoAdController.this, StringDecoder.decode(""));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAds) {

            }
        });
    }
}
