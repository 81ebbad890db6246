package com.cyridor.yun.meteor.util;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

import unnamed.AdExtraInfo;
import unnamed.AdResponseData;
import unnamed.LaunchInfo;
import unnamed.EventTracker4;
import unnamed.AppToolkit;
import unnamed.EventReporter3;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.AdSlotInfo;

/**
 * 埋点相关util
 */
public class MeteorTrack {

    public static TrackBuilder addAdInfo(TrackBuilder builder,
                                         LaunchInfo launchInfo) {
        builder.putString(StringDecoder.decode(""), AppToolkit.getDownloadStates());
        try {
            IModuleSceneAdService adService = ServiceLocator.get(IModuleSceneAdService.class);
            if (adService != null) {
                builder.putInt(StringDecoder.decode(""),
                        adService.getSDKVersionCode()).putString(StringDecoder.decode(""), adService.getSDKVersionName());
            }
        } catch (Exception ignored) {
        }
        if (launchInfo == null) {
            return builder;
        }
        builder.putString(StringDecoder.decode(""),
                launchInfo.getBidRequestId()).putString(StringDecoder.decode(""),
                launchInfo.getPlacementId()).putInt(StringDecoder.decode(""),
                launchInfo.getAdPosType()).putString(StringDecoder.decode(""), launchInfo.getAdPosTypeName());

        AdResponseData responseData = launchInfo.getAdResponse();
        if (responseData != null) {
            builder.putString(StringDecoder.decode(""), responseData.getDspVersion()).putString(StringDecoder.decode(""), responseData.getPlaceId())
                    .putInt(StringDecoder.decode(""), responseData.getRetryCount() == null ? -1 :
                            responseData.getRetryCount()).putInt(StringDecoder.decode(""), responseData.getSort() == null ? -1 : responseData.getSort())
                    .putString(StringDecoder.decode(""), responseData.getTitle()).putString(StringDecoder.decode(""),
                            responseData.getRequestUrl()).putString(StringDecoder.decode(""), responseData.getImageUrl())
                    .putString(StringDecoder.decode(""), responseData.getToken()).putString(StringDecoder.decode("")
                    , responseData.getAdName()).putString(StringDecoder.decode(""), responseData.getPriority() == null ? StringDecoder.decode("") : "" + responseData.getPriority())
                    .putString(StringDecoder.decode(""), responseData.getAppId()).putFloat(StringDecoder.decode(""), responseData.getRatio() == null ? 0.0F : responseData.getRatio().floatValue())
                    .putString(StringDecoder.decode(""), responseData.getAdSource()).putLong(StringDecoder.decode(""), responseData.getCacheTime() == null ? 0L : responseData.getCacheTime())
                    .putString(StringDecoder.decode(""), responseData.getDesc()).putBoolean(StringDecoder.decode(""), responseData.getAdType() != null && responseData.getAdType() > 0)
                    .putLong(StringDecoder.decode(""), responseData.getLoadTime() == null ? 0L : responseData.getLoadTime());
            if (responseData.getSlotInfo() != null) {
                AdSlotInfo slotInfo = responseData.getSlotInfo();
                builder.putString(StringDecoder.decode(""), slotInfo.getId()).
                        putString(StringDecoder.decode(""), slotInfo.getName())
                        .putString(StringDecoder.decode(""), pickValue(slotInfo.getValue()))
                        .putString(StringDecoder.decode(""), slotInfo.getLabel()).
                        putInt(StringDecoder.decode(""), slotInfo.getIndex());
            }

            if (responseData.getExtraInfo() != null) {
                AdExtraInfo adExtraInfo = responseData.getExtraInfo();
                builder.putString(StringDecoder.decode(""), adExtraInfo.getId()).putString(StringDecoder.decode(""), adExtraInfo.getName());
            }

            if (responseData.getSecondInfo() != null) {
                AdExtraInfo adExtraInfo = responseData.getSecondInfo();
                builder.putString(StringDecoder.decode(""), adExtraInfo.getId()).putString(StringDecoder.decode(""), adExtraInfo.getName());
            }

            if (responseData.getBackupInfo() != null) {
                AdExtraInfo adExtraInfo = responseData.getBackupInfo();
                builder.putString(StringDecoder.decode(""), adExtraInfo.getId()).putString(StringDecoder.decode(""), adExtraInfo.getName());
            }
        }
        return builder;
    }

    public static String pickValue(String sourceVlaue) {
        return StringDecoder.decode(StringDecoder.decode("").equals(sourceVlaue) ? "" : "");
    }

    public static TrackBuilder addAdStats(TrackBuilder builder, LaunchInfo launchInfo) {
        if (launchInfo == null) {
            return builder;
        }

        long hasPlayDuration = launchInfo.getPlayDuration();
        long totalDuration = Math.max(launchInfo.getTotalDuration(), 0L);

        double playPercent = -1.0;
        if (totalDuration > 0) {
            playPercent = hasPlayDuration * 100.0 / totalDuration;
        }

        return builder.putInt(StringDecoder.decode(""), hasPlayDuration > 0 ? 1 : 0)
                .putInt(StringDecoder.decode(""), playPercent >= 100.0 ? 1 : 0)
                .putInt(StringDecoder.decode(""), playPercent >= 75.0 ? 1 : 0)
                .putInt(StringDecoder.decode(""), playPercent >= 50.0 ? 1 : 0)
                .putInt(StringDecoder.decode(""), playPercent >= 25.0 ? 1 : 0)
                .putInt(StringDecoder.decode(""), hasPlayDuration >= 5000 ? 1 : 0)
                .putInt(StringDecoder.decode(""), hasPlayDuration < 3000 ? 0 : 1)
                .putLong(StringDecoder.decode(""), launchInfo.getLagTime())
                .putInt(StringDecoder.decode(""), launchInfo.getFeedCount());
    }

    public static long durationBetween(long start, long end) {
        return Math.max(end - start, 0L);
    }

    /**
     * 广告开始渲染
     */
    public static void reportAdRender(LaunchInfo launchInfo, long showTimestamp, long renderEnd, int clickPosition) {
        TrackBuilder builder = addAdInfo(startTrack(StringDecoder.decode("")), launchInfo);
        addAdStats(builder, launchInfo);
        builder.putLong(StringDecoder.decode(""), durationBetween(showTimestamp, renderEnd))
                .putString(StringDecoder.decode(""), keyName(clickPosition)).send();
    }

    /** The ad's view or page has loaded. */
    public static void reportAdLoaded(LaunchInfo launchInfo) {
        addAdInfo(startTrack(StringDecoder.decode("")), launchInfo).send();
    }

    /** The ad's video has started, some time after the request. */
    public static void reportAdStart(LaunchInfo launchInfo, long startTime, long endTime) {
        TrackBuilder builder = addAdInfo(startTrack(StringDecoder.decode("")), launchInfo);
        addAdStats(builder, launchInfo);
        builder.putLong(StringDecoder.decode(""), durationBetween(startTime, endTime)).send();
    }

    public static void reportAdShown(LaunchInfo launchInfo) {
        addAdInfo(startTrack(StringDecoder.decode("")), launchInfo).send();

    }

    /**
     * 广告曝光时长变化
     *
     * @param launchInfo 广告数据
     * @param start      上次回调记录的开始时间
     * @param end        当前曝光时间
     */
    public static void reportAdProgress(LaunchInfo launchInfo, long start, long end) {
        TrackBuilder builder = addAdInfo(startTrack(StringDecoder.decode("")), launchInfo);
        if (launchInfo != null) {
            builder.putInt(StringDecoder.decode(""), launchInfo.getAdType());
        }
        builder.putLong(StringDecoder.decode(""), durationBetween(start, end)).send();
    }

    public static void reportAdDuration(LaunchInfo launchInfo, long startStamp, long endStamp) {
        addAdInfo(startTrack(StringDecoder.decode("")), launchInfo).putLong(StringDecoder.decode(""), durationBetween(startStamp, endStamp)).send();
    }

    public static TrackBuilder startTrack(String eventName) {
        return new TrackBuilder().setEventName(eventName);
    }

    public static class TrackBuilder {
        public String eventName;
        public final JSONObject params = new JSONObject();

        public TrackBuilder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public final <T> TrackBuilder putValue(String key, T value) {
            try {
                params.put(key, value);
            } catch (Exception ignored) {
            }
            return this;
        }

        public TrackBuilder putString(String key, String value) {
            return putValue(key, value);
        }

        public TrackBuilder putBoolean(String key, boolean value) {
            return putValue(key, value);
        }

        public TrackBuilder putInt(String key, int value) {
            return putValue(key, value);
        }

        public TrackBuilder putLong(String key, long value) {
            return putValue(key, value);
        }

        public TrackBuilder putDouble(String key, double value) {
            return putValue(key, value);
        }

        public TrackBuilder putFloat(String key, float value) {
            return putValue(key, value);
        }

        public void send() {
            sendEvent(eventName, params);
        }

        public void sendWithDeviceInfo() {
            addDeviceInfoAndSend(eventName, params);
        }
    }

    public static void sendEvent(String eventName, JSONObject params) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        if (AppToolkit.isSupported()) {
            String TAG = StringDecoder.decode("");
            String content = StringDecoder.decode("") + eventName + StringDecoder.decode("") + params.toString();
        }

        EventReporter3.createReporter().reportEventWithHandling(eventName, params);
    }

    public static void addDeviceInfoAndSend(String eventName, JSONObject params) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        try {
            params.put(StringDecoder.decode(""), Build.BRAND);
            PackageInfo pi = AppToolkit.getApp().getPackageManager()
                    .getPackageInfo(AppToolkit.getApp().getPackageName(), 0);
            params.put(StringDecoder.decode(""), pi.versionName);

            IModuleSceneAdService adService = ServiceLocator.get(IModuleSceneAdService.class);
            params.put(StringDecoder.decode(""), adService.getSDKVersionCode());
        } catch (Throwable ignored) {
        }

        if (AppToolkit.isSupported()) {
            String TAG = StringDecoder.decode("");
            String content = StringDecoder.decode("") + eventName + StringDecoder.decode("") + params.toString();
        }
        EventTracker4.getInstance().track(eventName, params);
    }

    /**
     * 广告关闭
     */
    public static void reportAdClose(LaunchInfo launchInfo) {
        TrackBuilder builder = addAdInfo(startTrack(StringDecoder.decode("")), launchInfo);

        if (launchInfo != null && launchInfo.getAdResponse() != null
                && launchInfo.getAdResponse().getPrice() != null) {
            builder.putDouble(StringDecoder.decode(""), launchInfo.getAdResponse().getPrice())
                    .putDouble(StringDecoder.decode(""), launchInfo.getRenderStyle())
                    .putDouble(StringDecoder.decode(""), launchInfo.getLossEcpm())
                    .putString(StringDecoder.decode(""), launchInfo.getAdPosId())
                    .putString(StringDecoder.decode(""), launchInfo.getVAdPosId());
        }
        builder.sendWithDeviceInfo();
    }

    public interface Properties {
        /**
         * 视频id
         */
        String VIDEO_ID = StringDecoder.decode("");
        /**
         * 视频名称
         */
        String VIDEO_NAME = StringDecoder.decode("");
        /**
         * 文字广告id
         */
        String TEXT_ID = StringDecoder.decode("");
        /**
         * 文字广告名称
         */
        String TEXT_NAME = StringDecoder.decode("");
        /**
         * 广告主应用Id
         */
        String AD_APP_ID = StringDecoder.decode("");
        /**
         * 广告主应用名称
         */
        String AD_APP_NAME = StringDecoder.decode("");
        /**
         * DSP版本
         */
        String DSP_VERSION = StringDecoder.decode("");

        /*** ssp版本 */
        String SSP_VERSION = StringDecoder.decode("");
        /**
         * ssp_sdk版本
         */
        String SSP_SDK_VERSION = StringDecoder.decode("");
        String PRD_ID = StringDecoder.decode("");
        /**
         * 请求id
         */
        String BID_REQUEST_ID = StringDecoder.decode("");


        /**
         * SDK 版本
         */
        String SDK_VERSION = StringDecoder.decode("");
        /**
         * SDK 版本名称
         */
        String SDK_VERSION_NAME = StringDecoder.decode("");
        /**
         * SDK 版本号
         */
        String SDK_VERSION_CODE = StringDecoder.decode("");
        /**
         * 应用版本名称
         */
        String APP_VERSION_NAME = StringDecoder.decode("");
        /**
         * 应用id
         */
        String APP_ID = StringDecoder.decode("");
        /**
         * 应用名称
         */
        String APP_NAME = StringDecoder.decode("");
        /**
         * 渲染方式
         */
        String RENDER_STYLE = StringDecoder.decode("");
        /**
         * 黑科技参数
         */
        String BLACK_TECH = StringDecoder.decode("");
        /**
         * 创意Id
         */
        String MATERIAL_ID = StringDecoder.decode("");
        /**
         * 创意名称
         */
        String MATERIAL_NAME = StringDecoder.decode("");
        /**
         * 创意类型
         */
        String MATERIAL_TYPE = StringDecoder.decode("");
        /**
         * 创意风格
         */
        String PROMOTION_STYLE = StringDecoder.decode("");

        /**
         * 广告计划id
         */
        String AD_PLAN_ID = StringDecoder.decode("");
        /**
         * 广告计划名称
         */
        String AD_PLAN_NAME = StringDecoder.decode("");
        /**
         * 广告创意id
         */
        String AD_IDEAS_ID = StringDecoder.decode("");
        /**
         * 广告创意名称
         */
        String AD_IDEAS_NAME = StringDecoder.decode("");
        /**
         * 广告位类型
         */
        String AD_POS_TYPE = StringDecoder.decode("");
        /**
         * 广告位类型名称
         */
        String AD_POS_TYPE_NAME = StringDecoder.decode("");
        /**
         * 广告位id
         */
        String PLACEMENT_ID = StringDecoder.decode("");
        /**
         * 广告出价
         */
        String AD_ECPM_OFFER = StringDecoder.decode("");

        /**
         * 应用包名
         */
        String APP_PACKAGE_NAME = StringDecoder.decode("");

        String AD_LAG_TIME = StringDecoder.decode("");
        /**
         * 广告已滑动页面数
         */
        String AD_LAG_FEED = StringDecoder.decode("");

        /**
         * 停留时长
         */
        String TAKE = StringDecoder.decode("");

        /**
         * 是否有播放
         */
        String TOTAL_PLAY = StringDecoder.decode("");
        /**
         * 播放完成
         */
        String PLAY_100_FEED = StringDecoder.decode("");
        /**
         * 播放75%
         */
        String PLAY_75_FEED = StringDecoder.decode("");
        /**
         * 播放50%
         */
        String PLAY_50_FEED = StringDecoder.decode("");
        /**
         * 播放25%
         */
        String PLAY_25_FEED = StringDecoder.decode("");
        /**
         * 播放5s
         */
        String PLAY_5S_FEED = StringDecoder.decode("");
        /*** 播放3s */
        String PLAY_3S_FEED = StringDecoder.decode("");
        /**
         * 点击类型
         */
        String CLICK_TYPE = StringDecoder.decode("");
        /**
         * 落地页类型
         */
        String LAND_TYPE = StringDecoder.decode("");
        /**
         * 广告底价
         */
        String AD_ECPM_NUMBER = StringDecoder.decode("");
        /*** 模版类型 */
        String TEMPLATE_TYPE = StringDecoder.decode("");
        /**
         * 视频广告物料ID
         */
        String PIC_ID = StringDecoder.decode("");
        /**
         * 视频广告物料名称
         */
        String PIC_NAME = StringDecoder.decode("");
        /**
         * 预估分数
         */
        String PREDICE_SCORE = StringDecoder.decode("");
        /**
         * 标签号
         */
        String MARK_NUM = StringDecoder.decode("");
        /**
         * 策略名称
         */
        String STRATEGY_NAME = StringDecoder.decode("");
        /**
         * 预估参数
         */
        String PREDICT_INFO = StringDecoder.decode("");
        String DL_TYPE = StringDecoder.decode("");
        /**
         * 是否预估
         */
        String IS_PREDICT = StringDecoder.decode("");
        /**
         * AB组ID
         */
        String AB_GROUP_ID = StringDecoder.decode("");
        /**
         * 渲染方式
         */
        String RENDERING_STYLE = StringDecoder.decode("");
        /**
         * 点击位置
         */
        String CLICK_LOCATION = StringDecoder.decode("");

        /**
         * 竞价失败实际ecpm
         */
        String LOSS_ECPM_REAL = StringDecoder.decode("");

        /**
         * 广告位Id
         */
        String AD_POS_ID = StringDecoder.decode("");

        /**
         * 广告位Id
         */
        String V_AD_POS_ID = StringDecoder.decode("");



    }


    /**
     * 广告曝光时长变化
     *
     * @param launchInfo          广告数据
     * @param originalExposeStamp 上次回调记录的开始时间
     * @param currentExposeStamp  当前曝光时间
     */
    public static void reportAdExposure(LaunchInfo launchInfo, long originalExposeStamp, long currentExposeStamp, int clickPosition) {
        TrackBuilder builder = addAdInfo(startTrack(StringDecoder.decode("")), launchInfo);
        builder.putLong(StringDecoder.decode(""), durationBetween(originalExposeStamp, currentExposeStamp))
                .putString(StringDecoder.decode(""), keyName(clickPosition)).send();
    }

    public static void reportAdClick(LaunchInfo launchInfo, long startStamp, long endStamp, int clickPosition) {
        TrackBuilder builder = addAdInfo(startTrack(StringDecoder.decode("")), launchInfo);
        builder.putLong(StringDecoder.decode(""), durationBetween(startStamp, endStamp))
                .putString(StringDecoder.decode(""), keyName(clickPosition)).send();
    }

    public static String keyName(int position) {
        return StringDecoder.decode(position == -99 ? "" : "");
    }

    /**
     * 广告点击时长变化
     *
     * @param launchInfo         广告数据
     * @param originalClickStamp 上次回调记录的开始时间
     * @param currentClickStamp  当前点击时间
     */
    public static void reportAdPlay(LaunchInfo launchInfo, long originalClickStamp, long currentClickStamp, int clickPosition) {
        TrackBuilder builder = addAdInfo(startTrack(StringDecoder.decode("")), launchInfo);
        addAdStats(builder, launchInfo);
        if (launchInfo != null) {
            builder.putInt(StringDecoder.decode(""), launchInfo.getPosition());
        }
        builder.putLong(StringDecoder.decode(""), durationBetween(originalClickStamp, currentClickStamp))
                .putString(StringDecoder.decode(""), keyName(clickPosition)).
                putString(StringDecoder.decode(""), launchInfo == null ? null : launchInfo.getAdPosId()).
                putString(StringDecoder.decode(""), launchInfo == null ? null : launchInfo.getVAdPosId());
        builder.sendWithDeviceInfo();
    }

    /**
     * 广告点击完成回调
     */
    public static void reportAdFinish(LaunchInfo launchInfo, long startTime, long endTime) {
        addAdInfo(startTrack(StringDecoder.decode("")), launchInfo).
                putLong(StringDecoder.decode(""), durationBetween(startTime, endTime)).send();

    }

    public static void reportAdFeed(LaunchInfo launchInfo, long startTime, long endTime) {
        addAdInfo(startTrack(StringDecoder.decode("")), launchInfo).
                putLong(StringDecoder.decode(""), durationBetween(startTime, endTime)).send();
    }

    /**
     * 广告完成回调
     */
    public static void reportAdCompleted(LaunchInfo launchInfo, long startTime, long endTime) {
        TrackBuilder builder = addAdInfo(startTrack(StringDecoder.decode("")), launchInfo);
        addAdStats(builder, launchInfo);
        if (launchInfo != null) {
            builder.putInt(StringDecoder.decode(""), launchInfo.getCompleteCount());
        }
        builder.putLong(StringDecoder.decode(""), durationBetween(startTime, endTime)).send();

    }

    /**
     * 广告停止回调
     */
    public static void reportAdStop(LaunchInfo launchInfo, long startTime, long endTime, int clickPosition) {
        addAdInfo(startTrack(StringDecoder.decode("")), launchInfo).putLong(StringDecoder.decode(""), durationBetween(startTime, endTime))
                .putString(StringDecoder.decode(""), keyName(clickPosition)).send();
    }
}
