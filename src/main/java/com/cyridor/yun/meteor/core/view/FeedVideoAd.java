package com.cyridor.yun.meteor.core.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.page.MeteorVideoView;

import unnamed.ImageTarget;
import unnamed.VideoCallback;
import unnamed.JsonModelParser;
import unnamed.AppToolkit;
import unnamed.AdData3;
import unnamed.ImageLoader2;
import unnamed.BaseAdView;
import unnamed.AdConfig5;
import unnamed.AdClickHandler;
import unnamed.AdEventTracker;
import unnamed.ImageRequestListener;
import unnamed.StringDecoder;

public class FeedVideoAd extends BaseAdView {
    public MeteorVideoView videoView;
    public ImageView adImageView;
    public View adMediaView;
    public View rootView;

    public FeedVideoAd(AdData3 adData) {
        super(adData);
    }

    @Override
    public void onPause() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (videoView != null)
            videoView.pause();
    }

    @Override
    public void onResume() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (videoView != null)
            videoView.resume();
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        if (rootView == null) {
            View view;
            if (JsonModelParser.hasChildBlock(getAdData())) {
                videoView = new MeteorVideoView(AppToolkit.ensureContext(context));
                videoView.setVideoSource(getAdData(), getSourceUrl());
                videoView.setBackgroundColor(Color.BLACK);
                videoView.setVolume(0.0f);
                adMediaView = videoView;
            } else if (JsonModelParser.hasSecondaryInfo(getAdData())) {
                adImageView = new ImageView(context);
                adImageView.setOnClickListener(clickListener);
                adMediaView = adImageView;
            }
            view = LayoutInflater.from(context).inflate(getLayoutId(getAdData()), parent, false);
            rootView = view;
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    bindAdView(rootView);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    closeAd(rootView);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (videoView != null)
            videoView.close();
    }

    public final int getLayoutId(AdConfig5 adData) {
        if (adData != null) {
            if (adData.getType() == 1) {
                return R.layout.meteor_feed_1;
            } else if (adData.getType() == 0) {
                return R.layout.meteor_feed_2;
            } else if (adData.getType() == 2) {
                return R.layout.meteor_feed_3;
            }
        }
        return R.layout.meteor_feed_1;
    }

    public final void bindAdView(View adView) {
        if (adView == null)
            return;
        if (videoView != null) {
            videoView.setInteractionListener(getListener());
            videoView.setVideoViewCallback(new VideoCallback() {
                @Override
                public void onShow() {
                    AdEventTracker.trackShow(this);
                    showLandingPage(adView, 3);
                }

                @Override
                public void onClick() {
                    AdEventTracker.trackClick(this);
                }

                @Override
                public void onClose() {
                    AdEventTracker.trackClose(this);
                }

                @Override
                public void onTimingUpdate(boolean isStart, boolean isReplay, long position, long duration) {
                    AdEventTracker.trackTiming(this, isStart, isReplay, position, duration);
                    if (isReplay)
                        showLandingPage(adView, 1);
                }

                @Override
                public void onError(int errorType, String errorMsg) {
                    AdEventTracker.trackFailure(this, errorType, errorMsg);
                    showLandingPage(adView, 4);
                }

                @Override
                public void onImpression() {
                    AdEventTracker.trackImpression(this);
                }
            });
        } else if (adImageView != null) {
            ImageLoader2.load(AppToolkit.getApp()).load(JsonModelParser.readDetailText(getAdData())).listener(new ImageRequestListener() {
                @Override
                public boolean onResourceReady(Object o, Object o2, ImageTarget target, DataSource dataSource, boolean b) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    getListener().onAdLoaded();
                    AdClickHandler.startTimer(1000, getListener(), null);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, ImageTarget target, boolean b) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    getListener().onAdFailed(2005, StringDecoder.decode(""));
                    showLandingPage(rootView, 4);
                    return false;
                }
            }).into(adImageView);
        }
        adView.setOnClickListener(clickListener);
        // summary
        TextView call2action = adView.findViewById(R.id.feed_summary);
        if (call2action != null) {
            call2action.setText(JsonModelParser.readNestedTitle(getAdData()));
        }
        // title
        TextView headline = adView.findViewById(R.id.feed_app_name);
        if (headline != null) {
            headline.setText(JsonModelParser.readHeadlineText(getAdData()));
        }
        // button
        TextView button = adView.findViewById(R.id.feed_app_download);
        if (button != null) {
            button.setText(JsonModelParser.resolveEndpoint(getAdData()));
            button.setOnClickListener(clickListener);
        }
        // icon
        ImageView ico = adView.findViewById(R.id.feed_app_icon);
        if (ico != null) {
            ImageLoader2.load(AppToolkit.getApp()).load(JsonModelParser.readTitleText(getAdData())).into(ico);
        }
        // media view
        ViewGroup md = adView.findViewById(R.id.feed_advance_container);
        if (md != null && adMediaView != null && adMediaView.getParent() == null) {
            md.addView(adMediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // land view
        View land = adView.findViewById(R.id.feed_land);
        if (land != null) {
            land.setVisibility(View.GONE);
        }
        // close
        ImageView close = adView.findViewById(R.id.feed_close);
        if (close != null) {
            close.setOnClickListener(v -> {
                if (videoView != null) {
                    if (land != null && land.getVisibility() != View.VISIBLE) {
                        showLandingPage(adView, 2);
                    } else {
                        if (adView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }
                    }
                } else if (adImageView != null) {
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public final void showLandingPage(View view, int playMode) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (view == null)
            return;
        View land = view.findViewById(R.id.feed_land);
        if (land != null) {
            land.setVisibility(View.VISIBLE);
            land.setOnClickListener(clickListener);
        }
        TextView sm = view.findViewById(R.id.app_summary);
        if (sm != null) {
            sm.setText(JsonModelParser.readNestedTitle(getAdData()));
        }
        ImageView ico = view.findViewById(R.id.app_img);
        if (ico != null) {
            ImageLoader2.load(AppToolkit.getApp()).load(JsonModelParser.readTitleText(getAdData())).into(ico);
        }
        TextView button = view.findViewById(R.id.app_download);
        if (button != null) {
            button.setText(JsonModelParser.resolveEndpoint(getAdData()));
            button.setOnClickListener(clickListener);
        }
        if (videoView != null) {
            videoView.setPlayMode(playMode);
        }
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (videoView != null) {
                videoView.performAdClick(v.getId());
            } else if (adImageView != null) {
                AdClickHandler.handleClick(getListener(), getAdData(), getSourceUrl(), null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public final void closeAd(View adView) {
        if (videoView != null) {
            videoView.close();
        } else if (adImageView != null && getListener() != null) {
            getListener().onAdClosed();
        }
    }
}
