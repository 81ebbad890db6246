package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * Desc: 广告日志辅助类
 */
public class AdReportHelper {
    public static HashSet<String> reportedSources;

    /**
     * 记录已处理的广告源，同一广告源只处理一次
     */
    public static void markSourceReported(AdSource source) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (reportedSources == null) {
            reportedSources = new HashSet<String>();
        }
        if (source != null) {
            if (reportedSources.contains(source.getRealSourceType())) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return;
            }
            reportedSources.add(source.getRealSourceType());
            AdVersionRegistry.VersionInfo versionInfo = AdVersionRegistry.loadBuildConfig(source.getRealSourceType());
            String msg = StringDecoder.decode("");
            msg = StringDecoder.decode("")
                    + source.getRealSourceType()
                    + StringDecoder.decode("")
                    + (versionInfo != null ? versionInfo.getTargetName() : source.getVersionName());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 拼接广告位日志信息
     */
    public static void buildLogLine(String positionId) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        String msg = StringDecoder.decode("");
        msg = StringDecoder.decode("")
                + positionId
                + StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 拼接附加信息与参数日志
     */
    public static void logEventDetail(ReportParams params,
                                      String extraInfo) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        if (!TextUtils.isEmpty(extraInfo)) {
            String msg = StringDecoder.decode("");
            msg = StringDecoder.decode("")
                    + extraInfo;
        }
        if (params != null) {
            String msg = StringDecoder.decode("");
            msg = StringDecoder.decode("")
                    + params.slotId
                    + StringDecoder.decode("")
                    + params.positionName
                    + StringDecoder.decode("")
                    + params.positionId
                    + StringDecoder.decode("")
                    + params.extraInfo;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 拼接广告源信息日志，并延迟执行检查
     */
    public static void scheduleSlotReport(AdResultSource slotInfo) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            return;
        }
        if (slotInfo == null) {
            return;
        }
        String msg = StringDecoder.decode("");
        msg = StringDecoder.decode("");
        String prefix = StringDecoder.decode("")
                + StringDecoder.decode(slotInfo.getLevel() == 1 ? "" : "")
                + StringDecoder.decode(slotInfo.isBidding()
                ? "" : "");
        if (slotInfo.getLevel() == 1 && !slotInfo.isBidding()) {
            msg = StringDecoder.decode("");
        } else {
            msg = StringDecoder.decode("");
            msg = prefix
                    + StringDecoder.decode("");
        }
        String currentChannel = AppInitializer2.getChannelId();
        msg = StringDecoder.decode("");
        msg = StringDecoder.decode("")
                + slotInfo.getSourceName()
                + StringDecoder.decode("")
                + currentChannel
                + (StringDecoder.decode("").equals(currentChannel)
                ? ""
                : (StringDecoder.decode("")));
        msg = StringDecoder.decode("");
        msg = StringDecoder.decode("")
                + StringDecoder.decode(slotInfo.isHighPriority() ? "" : "");
        String newChannel = AppInitializer2.getChannel(AppInitializer2.getApplicationSafe());
        String oldChannel = ChannelUtil.getChannel(AppInitializer2.getApplicationSafe());
        if (!newChannel.equals(oldChannel)) {
            msg = StringDecoder.decode("");
            msg = StringDecoder.decode("")
                    + newChannel
                    + StringDecoder.decode("")
                    + oldChannel
                    + StringDecoder.decode("");
        } else {
            msg = StringDecoder.decode("");
            msg = StringDecoder.decode("")
                    + newChannel;
        }
        // 延迟5秒与60秒执行检查
        DelayedExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!AdPositionTypeRecorder.isRecorded(0)) {
                    String line = StringDecoder.decode("");
                    line = StringDecoder.decode("");
                }
            }
        }, 5000);
        // 60秒延迟
        DelayedExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!AdFeatureToggle.getInstance().isRequesting()) {
                    String line = StringDecoder.decode("");
                    line = StringDecoder.decode("");
                }
            }
        }, 60000);
    }

    /**
     * 根据状态拼接日志信息
     */
    public static void reportAppState(boolean isInstall) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (!isInstall && !DeviceInfo3.isFirstRun()) {
            String msg = StringDecoder.decode("");
            msg = StringDecoder.decode("");
        } else {
            String msg = StringDecoder.decode("");
            msg = StringDecoder.decode("");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 拼接访问日志
     */
    public static void logVisit() {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        String msg = StringDecoder.decode("");
        msg = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 拼接带错误信息的日志
     */
    public static void logWithExtra(String str, AdErrorInfo adErrorInfo) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        String line = StringDecoder.decode("");
        line = StringDecoder.decode("")
                + str
                + StringDecoder.decode("")
                + (adErrorInfo != null ? (StringDecoder.decode(""))
                + adErrorInfo.getCode()
                + StringDecoder.decode("")
                + adErrorInfo.getLabel()
                : "");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 拼接错误码日志
     */
    public static void logErrorCode(int errorCode, String errorMsg) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        String info = "";
        switch (errorCode) {
            case 183002:
                info = StringDecoder.decode("")
                        + StringDecoder.decode(AppInitializer2.getCurrentSession().getLevel() == 1 ? "" : "")
                        + StringDecoder.decode("");
                break;
            case 183004:
                info = StringDecoder.decode("");
                break;
        }
        String msg = StringDecoder.decode("");
        msg = StringDecoder.decode("")
                + errorCode
                + StringDecoder.decode("")
                + errorMsg
                + info;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT + 0) {
            System.out.println("i am a java");
        }
    }

    /**
     * 拼接广告源事件日志
     */
    public static void logSlotEvent(int sourceType, String slotId, boolean isBidding, boolean isRequest) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        String slotName = "";
        switch (sourceType) {
            case 10:
                slotName = StringDecoder.decode("");
                break;
            case 10029:
                slotName = StringDecoder.decode("");
                break;
            case 10030:
                slotName = StringDecoder.decode("");
                break;
            case 5:
                slotName = StringDecoder.decode("");
                break;
            case 6:
                slotName = StringDecoder.decode("");
                break;
            case 7:
                slotName = StringDecoder.decode("");
                break;
        }
        if (isBidding) {
            String line = StringDecoder.decode("");
            line = StringDecoder.decode("")
                    + sourceType
                    + slotName
                    + StringDecoder.decode("")
                    + slotId
                    + StringDecoder.decode("");
        } else {
            if (isRequest) {
                String line = StringDecoder.decode("");
                line = StringDecoder.decode("")
                        + sourceType
                        + slotName
                        + StringDecoder.decode("")
                        + slotId
                        + StringDecoder.decode("");
            } else {
                String line = StringDecoder.decode("");
                line = StringDecoder.decode("")
                        + sourceType
                        + slotName
                        + StringDecoder.decode("")
                        + slotId
                        + StringDecoder.decode("");
            }
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 拼接广告位配置日志
     */
    public static void reportPosition(String positionId, String networkType) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        String msg = StringDecoder.decode("")
                + positionId
                + StringDecoder.decode("");
        PositionConfigBean config = AdCacheManager.findPositionConfig(positionId);
        if (config != null) {
            msg = msg
                    + StringDecoder.decode("")
                    + config.getStgId();
        }
        msg = msg
                + StringDecoder.decode("")
                + networkType;
        if (networkType.contains(StringDecoder.decode(""))) {
            msg = msg
                    + StringDecoder.decode("");
        } else if (networkType.contains(StringDecoder.decode("")) || networkType.contains(StringDecoder.decode("")) || networkType.contains(StringDecoder.decode(""))) {
            msg = msg
                    + StringDecoder.decode("");
        } else if (networkType.contains(StringDecoder.decode("")) || networkType.contains(StringDecoder.decode(""))) {
            msg = msg
                    + StringDecoder.decode("");
        } else if (networkType.contains(StringDecoder.decode(""))) {
            msg = msg
                    + StringDecoder.decode("");
        }
        msg = StringDecoder.decode("");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 拼接失败信息日志
     */
    public static void logFailure(String errorStr) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        String msg = StringDecoder.decode("");
        msg = StringDecoder.decode("")
                + errorStr
                + StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT + 0) {
            System.out.println("i am a java");
        }
    }

    /**
     * 拼接广告统计日志
     */
    public static void logLoaderStats(String positionId, AdLoader adLoader) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        String msg = StringDecoder.decode("")
                + positionId
                + StringDecoder.decode("");
        if (adLoader != null && adLoader.getStatisticsAdBean() != null) {
            msg = msg
                    + StringDecoder.decode("")
                    + adLoader.getStatisticsAdBean().getStatValue();
        }
        msg = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 拼接运行状态日志
     */
    public static void logRunState(boolean isForeground) {
        // 会话无效时丢弃
        if (!AppInitializer2.isSessionValid()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        String msg = "";
        if (isForeground) {
            msg = StringDecoder.decode("");
            msg = StringDecoder.decode("")
                    + AppInitializer2.getPushManagerHolder()
                    .getConfig();
        } else {
            msg = StringDecoder.decode("");
            msg = StringDecoder.decode("");
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
