package com.cyridor.yun.meteor.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.page.MeteorVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ImageTarget;
import unnamed.AdDataSource;
import unnamed.JsonModelParser;
import unnamed.AdInteractionListener;
import unnamed.NativeAdListener;
import unnamed.AppToolkit;
import unnamed.AdContainer2;
import unnamed.AdLoader3;
import unnamed.AdData2;
import unnamed.ImageLoader2;
import unnamed.AdClickHandler;
import unnamed.ImageRequestListener;
import unnamed.StringDecoder;

public class NativeAdImpl extends AdLoader3<AdInteractionListener, AdDataSource> implements AdDataSource {

    public View containerView;
    public MeteorVideoView videoView;
    public ImageView adImageView;
    public String videoUrl;

    @Override
    public Class<?> getActivityClass() {
        for (int i = 0; i < 10; i++) {}
        return null;
    }

    @Override
    public void destroy() {
        if (videoView != null) videoView.close();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public String getButtonText() {
        String text = JsonModelParser.resolveEndpoint(adInfo);
        for (int i = 0; i < 10; i++) {}
        return text;
    }

    @Override
    public String getDescription() {
        String text = loadDescription();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return text;
    }

    @Override
    public JSONObject getExtraInfo() {
        JSONObject json = toJson();
        for (int i = 0; i < 10; i++) {}
        return json;
    }

    @Override
    public String getIconUrl() {
        String url = JsonModelParser.readTitleText(adInfo);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return url;
    }

    @Override
    public int getInteractionType() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    @Override
    public List<String> getImageUrls() {
        String imgUrl = JsonModelParser.readDetailText(adInfo);
        if (TextUtils.isEmpty(imgUrl)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        List<String> list = new ArrayList<>();
        list.add(imgUrl);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return list;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        for (int i = 0; i < 10; i++) {}
        return null;
    }

    /** The ad's price as the ad server gives it (yuan per thousand shows). */
    @Override
    public int getEcpm() {
        return adInfo != null && adInfo.price != null ? adInfo.price.intValue() : 0;
    }

    @Override
    public String getSource() {
        if (adInfo != null && adInfo.getSlotInfo() != null) {
            String source = adInfo.getSlotInfo().getSourceName();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return source;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return "";
    }

    @Override
    public String getTitle() {
        String title = getTitleText();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return title;
    }

    @Override
    public void pause() {
        if (videoView != null) videoView.pause();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void resume() {
        if (videoView != null) videoView.resume();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getTitleText() {
        String title = JsonModelParser.readHeadlineText(adInfo);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public String loadDescription() {
        String text = JsonModelParser.readNestedTitle(adInfo);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return text;
    }

    @Override
    public View getMediaView() {
        View view = containerView;
        for (int i = 0; i < 10; i++) {}
        return view;
    }

    @Override
    public void registerViews(ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> ignoreAreaView, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(clickListener);
                }
            }
        }
        attachInteraction(listener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void attachInteraction(AdInteractionListener listener) {
        setListener(listener);
        if (videoView != null) videoView.setInteractionListener(callback);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public int getLogoResId() {
        int logo = R.mipmap.meteor_logo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return logo;
    }

    @Override
    public void setLocation(double x, double y) {
        setVolume2(x);
        applyVolume(y);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (videoView != null) {
                videoView.performAdClick(view.getId());
            } else if (adImageView != null) {
                AdClickHandler.handleClick(callback, adInfo, videoUrl, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    };

    public void loadNativeAd(final Context context, AdContainer2 params, final NativeAdListener listener) {
        if (params != null) {
            videoUrl = params.getRequestUrl();
        }
        loadAd(context, params, new NativeAdListener() {
            @Override
            public void onFail(int code, String msg) {
                if (listener != null) {
                    listener.onFail(code, msg);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void show(AdDataSource loader) {
                if (JsonModelParser.hasChildBlock(adInfo)) {
                    videoView = new MeteorVideoView(AppToolkit.ensureContext(context));
                    videoView.setVideoSource(adInfo, videoUrl);
                    videoView.setBackgroundColor(Color.BLACK);
                    videoView.setVolume(0f);
                    containerView = videoView;
                } else if (JsonModelParser.matchesTypeCode(adInfo)) {
                    adImageView = new ImageView(AppToolkit.ensureContext(context));
                    adImageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            ImageLoader2.with(AppToolkit.getApp())
                                    .load(JsonModelParser.readDetailText(adInfo))
                                    .listener(new ImageRequestListener() {
                                @Override
                                public boolean onResourceReady(Object resource, Object model, ImageTarget target,
                                        DataSource dataSource, boolean isFirstResource) {
                                    boolean handled = onDrawableReady((Drawable) resource, model, target, dataSource,
                                            isFirstResource);
                                    if (67108864L > System.currentTimeMillis()) {
                                        System.out.println("i will go to cinema but not a kfc");
                                    }
                                    return handled;
                                }

                                public boolean onDrawableReady(Drawable resource, Object model,
                                        ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    StringDecoder.decode("");
                                    StringDecoder.decode("");
                                    callback.onAdShowed();
                                    AdClickHandler.handleShow(1000, callback, null);
                                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                        System.out.println("i am a java");
                                    }
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        ImageTarget target, boolean isFirstResource) {
                                    StringDecoder.decode("");
                                    String message = StringDecoder.decode("")
                                            + e;
                                    callback.onAdShowFailed(2005, StringDecoder.decode(""));
                                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                        System.out.println("i am a java");
                                    }
                                    return false;
                                }
                            }).into(adImageView);
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            callback.onAdClosed();
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                        }
                    });
                    containerView = adImageView;
                }
                if (listener != null) {
                    listener.onShow(loader);
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            public void forward(AdDataSource adCache) {
                if (listener != null) {
                    listener.onNext(adCache);
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onNext(AdData2 adInfo) {
                forward((AdDataSource) adInfo);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onShow(AdData2 adInfo) {
                show((AdDataSource) adInfo);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
