package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.cyridor.yun.major.adunit.baiducore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * baidu bean to processing material
 */
public class BaiduNativeAd2 extends AdExcitationBean<NativeResponse> {

    public XNativeView nativeView;
    public Context context;

    public BaiduNativeAd2(Context context, NativeResponse response, AdEventListener3 listener) {
        super(response, listener);
        setContext(context);
    }

    @Override
    public void onPageShown() {

    }

    @Override
    public String getLogoUrl() {
        String logoMessage = StringDecoder.decode("") + response.getBaiduLogoUrl();
        return response.getBaiduLogoUrl();
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.xysdk_module_baidu_ad_logo;
    }

    @Override
    public String getAdBrand() {
        return response.getBrandName();
    }

    @Override
    public View getAdView() {
        boolean hasVideo = !TextUtils.isEmpty(response.getVideoUrl()) && response.getDuration() > 0;
        if (!hasVideo) {
            StringDecoder.decode("");
            return null;
        }

        if (null == context) {
            StringDecoder.decode("");
            return null;
        }

        // 视频视图只创建一次，之后复用
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(response);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public String getDescription() {
        return response.getDesc();
    }

    @Override
    public boolean isDownloadAd() {
        return response.getAdActionType() == 2;
    }

    @Override
    public String getAdTitle() {
        return response.getTitle();
    }

    @Override
    public String getAdIconUrl() {
        return response.getIconUrl();
    }

    @Override
    public String getButtonText() {
        return AppInitializer2.getApplicationSafe().getResources().getString(isDownloadAd() ?
                R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
    }

    @Override
    public void bindClickViews(@NonNull ViewGroup rootView, @NonNull View clicked) {
        boolean hasMethod = false;
        try {
            AdExcitationBean.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!hasMethod) {
            StringDecoder.decode("");
            List<View> mandatoryList = new ArrayList<>();
            mandatoryList.add(clicked);
            registerViews(rootView, mandatoryList);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public List<String> getImageUrls() {
        if (null == imageUrls) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public void registerViews(@NonNull ViewGroup rootView, @NonNull List<View> clickViews) {
        if (response != null && clickViews != null && clickViews.size() > 0) {
            if (rootView == null) {
                View firstChild = clickViews.get(0);
                if (firstChild instanceof ViewGroup) {
                    rootView = (ViewGroup) firstChild;
                } else if (null != firstChild.getParent()) {
                    rootView = (ViewGroup) firstChild.getParent();
                } else {
                    rootView = null;
                }
            }
            final View anchor = rootView;
            response.registerViewForInteraction(rootView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    StringDecoder.decode("");
                    response.recordImpression(anchor);
                    reportExposure();
                }

                @Override
                public void onADExposureFailed(int errorCode) {
                    String errMsg = StringDecoder.decode("");
                    switch (errorCode) {
                        case 1:
                            errMsg = StringDecoder.decode("");
                            break;
                        case 3:
                            errMsg = StringDecoder.decode("");
                            break;
                        case 4:
                            errMsg = StringDecoder.decode("");
                            break;
                        case 5:
                            errMsg = StringDecoder.decode("");
                            break;
                    }

                    onError(new Badge(errorCode, errMsg));
                }

                @Override
                public void onAdClick() {
                    StringDecoder.decode("");
                    reportClick();
                }

                @Override
                public void onADStatusChanged() {
                    StringDecoder.decode("");
                }

                @Override
                public void onAdUnionClick() {
                    StringDecoder.decode("");
                }
            });
        }
    }

}
