package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告请求过程中使用的暂存状态和监控埋点方法。
 */
public class AdRequestController {

    public static final String TAG = StringDecoder.decode("");

    public final AtomicBoolean loading;
    public final AtomicBoolean initialized;

    public final String positionId;


    public final AdRecord record;
    public Long requestTime;

    public AdRequestController(String positionId) {
        this.positionId = positionId;
        this.record = new AdRecord();
        record.setPositionId(positionId);
        initialized = new AtomicBoolean(false);
        loading = new AtomicBoolean(false);
    }

    public long getRequestTime(String key) {
        long t;
        if (requestTime != null) {
            t = requestTime;
        } else {
            t = SystemClock.uptimeMillis();
        }
        String msg = StringDecoder.decode("") +
                positionId + StringDecoder.decode("") + key + StringDecoder.decode("") + t;
        return t;
    }

    public void onConfigReady() {
        record.setStage(1);
    }

    public void fetchAd(String key) {
        AdConfig config = AppInitializer2.getCurrentSession();
        boolean flag = config.isValid();
        if (!flag) {
            StringDecoder.decode("");
            return;
        }
        long ts = SystemClock.uptimeMillis();
        record.setStartTime(ts);
        if (!TextUtils.isEmpty(key)) {
            record.setRequestKey(key);
        }
        StringDecoder.decode("");
        initialize();
        EventReporter3.upload(record);
    }

    /**
     * 记录结果所在的索引并上报事件
     *
     * @param result 广告请求结果
     */
    public final void reportResult(AdWaterfall result) {
        int index = findIndex(result);
        record.setIndex(index);
        StringDecoder.decode("");
        EventReporter3.sendEventReport(record);
    }

    public int findIndex(AdWaterfall requests) {
        StringDecoder.decode("");
        if (requests == null) {
            StringDecoder.decode("");
            return -1;
        }

        AdWaterfall provider = unwrap(requests);
        if (provider == null) {
            StringDecoder.decode("");
            return -2;
        }
        if (provider instanceof AdShowController) {
            StringDecoder.decode("");
            return -1;
        }
        int index = -1;
        while (provider != null) {
            String debug = StringDecoder.decode("") + provider.getPriority();
            String reason;
            boolean released = provider.isEnabled();
            if (released) {
                index = provider.getPriority();
                reason = StringDecoder.decode("") + index;
                break;
            }
            boolean noMoreAdapters = provider.getParent() == null;
            boolean waitHint = provider.isWaitingForBest();

            if (noMoreAdapters && waitHint) {
                StringDecoder.decode("");
                index = -1;
                break;
            }

            boolean finished = provider.isFinished();
            if (finished) {
                index = provider.getPriority();
                reason = StringDecoder.decode("") + index;
                break;
            }
            if (provider.getParent() == null) {
                break;
            }
            provider = provider.getParent();
        }

        return index;
    }

    public void markFailed() {
        record.setStage(2);
    }

    public final AdWaterfall unwrap(AdWaterfall provider) {
        if (provider.getPriority() == 0 && provider instanceof AdQueueManager) {
            AdWaterfall delegate = ((AdQueueManager) provider).getProvider();
            return delegate;
        }
        return provider;
    }

    public void applyConfig(PositionConfigBean config) {
        AdRecord record = this.record;
        record.setMode(1);
        record.setStrategyId(config.getAutoStrategyId());
        record.setStrategyType(config.getAutoStrategyType());
        boolean ready = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (ready) {
            onConfigReady();
        } else {
            markFailed();
        }
    }

    public void applyStrategy(PositionConfigBean config) {
        AdRecord record = this.record;
        record.setMode(0);
        record.setStrategyId(config.getAutoStrategyId());
        record.setStrategyType(config.getAutoStrategyType());
        boolean ready = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (ready) {
            onConfigReady();
        } else {
            markFailed();
        }
    }

    public AdRecord getRecord() {
        return record;
    }

    public String getKey() {
        return record.getKey();
    }

    public void setKey(String key) {
        logEvent(0, key);
        StringDecoder.decode("");
    }

    public final void logEvent(int stage, String key) {
        AdConfig config = AppInitializer2.getCurrentSession();
        if (config != null && AppInitializer2.isInitialized()) {
            config.setLogEnabled(true);
            if (stage == 1) {
                if (TextUtils.isEmpty(record.getKey())) {
                    fetchAd(key);
                }
            }
        }
    }

    public final String extractKey(NativeAdInfo adInfo) {
        return adInfo != null ? adInfo.getTag() : null;
    }

    public final void initialize() {
        record.setManager(AdManager2.getInstance());
        String msg = StringDecoder.decode("") + record.getKey();
        initialized.set(true);
    }

    public void onRequestStart(XYAdHandler handler, String adPositionId, String key) {
        if (!AppInitializer2.getCurrentSession().isValid()) {
            return;
        }
        ensureLoaded(handler);
        if (requestTime == null) {
            long now = SystemClock.uptimeMillis();
            String msg = StringDecoder.decode("")
                    + adPositionId + StringDecoder.decode("") + key
                    + StringDecoder.decode("") + now;
            requestTime = now;
        } else {
            String msg = StringDecoder.decode("")
                    + adPositionId + StringDecoder.decode("") + key
                    + StringDecoder.decode("") + SystemClock.uptimeMillis()
                    + StringDecoder.decode("") + requestTime;
        }
    }

    public final void processResponse(XYAdHandler handler) {
        boolean expired = record.getCode() == 500;
        boolean resumed = false;
        if (expired) {
            String pendingKey = record.getPendingKey();
            if (!TextUtils.isEmpty(pendingKey)) {
                PlayerState holder = handler.getPlayerState(pendingKey);
                if (!holder.isRunning()) {
                    holder.setEnabled(true);
                    resumed = true;
                }
            }
        }
        // 计算返回码
        int code = resolveCode(handler.getWaterfall());
        record.setResultCode(code);
        if (!resumed) {
            loading.set(false);
            initialized.set(false);
            reportResult(handler.getWaterfall());
        } else {
            StringDecoder.decode("");
        }
    }

    public void setLoadTime(long gap) {
        record.setElapsedTime(gap);
    }

    public void dispatchResult(AdWaterfall result) {
        StringDecoder.decode("");
        reportResult(result);
    }

    public final int resolveCode(AdWaterfall result) {
        StringDecoder.decode("");
        if (result == null) {
            StringDecoder.decode("");
            return -1;
        }

        AdWaterfall provider = unwrap(result);
        if (provider == null) {
            StringDecoder.decode("");
            return -2;
        }

        AdWaterfall current = provider;
        int code = -2;
        do {
            String debug = StringDecoder.decode("") + current.getPriority();
            String reason;
            boolean finished = current.isFinished();
            boolean knownFail = current.isReleased();
            if (finished) {
                reason = StringDecoder.decode("") + current.getPriority();
                break;
            } else if (knownFail) {
                if (current.getParent() == null) {
                    code = -2;
                    StringDecoder.decode("");
                }
                current = current.getParent();
                continue;
            }
            boolean ordinary = !current.hasNoCycle();
            if (current.isEmpty() && result.isConcurrent()) {
                code = 0;
                reason = StringDecoder.decode("") + code;
                break;
            }
            if (ordinary) {
                if (!current.isConcurrent()) {
                    code = current.getPriority();
                    reason = StringDecoder.decode("") + code;
                    break;
                } else {
                    AdLoader first = current.firstUnfinished();
                    if (first != null) {
                        code = first.getPriority();
                    }
                    reason = StringDecoder.decode("") + code;
                    break;
                }
            }

            if (current.getParent() == null) {
                StringDecoder.decode("");
                break;
            }
            current = current.getParent();
        } while (current != null);
        return code;
    }

    public void loadAdFromHandler(XYAdHandler handler) {
        AdLoader ad = handler.getAdLoader();
        NativeAdInfo info = handler.getNativeAdInfo();
        String id = handler.getWaterfall() != null
                ? handler.getWaterfall().getRequestId() : "";
        logEvent(1, extractKey(info));
        if (record.getKey() == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            StringDecoder.decode("");
            return;
        }
        loading.set(true);
        long now = SystemClock.uptimeMillis();
        record.setFetchTime(now);
        if (record.getSession() == null) {
            record.setSession(now);
        }
        long start = record.getEndTime() - record.getStartTime();
        long duration = record.getRemaining();
        String msg = StringDecoder.decode("")
                + start + StringDecoder.decode("") + duration;
        PlayerState holder = handler.getPlayerState(id);
        AdPositionConfig adPositionConfig = holder.getPositionConfig();
        if (adPositionConfig == null || TextUtils.isEmpty(adPositionConfig.getHeader3())) {
            if (record.getStatus() == 1) {
                record.setSpeed(-1.0);
                record.setSubtitle("");
                record.setVersion("");
            } else {
                record.setSpeed(0.0);
            }
        } else {
            record.setRate(adPositionConfig.getRate());
            record.setWeight(adPositionConfig.getWeight());
            record.setSpeed(adPositionConfig.getSpeed());
            record.setSubtitle(adPositionConfig.getHeader3());
            record.setVersion(adPositionConfig.getVersion());
        }
        record.setFetched(false);

        boolean hard = new XYAdHandler.StateChecker(handler).check();
        if (!hard) {
            long elapsed = System.currentTimeMillis();
            int code = resolveCode(handler.getWaterfall());
            record.setStatus(code);
            elapsed = System.currentTimeMillis() - elapsed;
            String stateMsg = StringDecoder.decode("") + record.getFetchState()
                    + StringDecoder.decode("") + elapsed + StringDecoder.decode("");
        } else if (ad != null) {
            record.setFetched(true);
            record.setStage(4);
            record.setStatus(-2);
        } else {
            record.setStage(3);
            record.setStatus(-2);
        }
        if (record.getLastUpdate() == null) {
            record.setLastUpdate(record.getCreatedAt());
        }

        if (initialized.compareAndSet(false, true)) {
            StringDecoder.decode("");
            initialize();
        }

        StringDecoder.decode("");
        EventReporter3.reportEvent(record);
    }

    public void reset() {
        record.setElapsedTime(0L);
        record.setSession(null);
        record.setLastUpdate(null);
        requestTime = null;
        record.setMode(2);
        record.setResultCode(-1);
        record.setRate(0.0);
        record.setWeight(0.0);
        record.setSpeed(-1.0);
        record.setVersion("");
        record.setSubtitle("");
        record.setStage(0);
    }

    public void fillPosition(PositionConfigBean config, String backupId) {
        AdRecord record = this.record;
        record.setPositionId(positionId);
        record.setPosName(config.getAdPosName());
        record.setPositionType(config.getAdPositionType());
        record.setPositionTypeName(config.getAdPositionTypeName());
        record.setVAdPosId(config.getVAdPosId());
        record.setVadPosName(config.getVadPosName());
        record.setStgId(config.getStgId());
        record.setStgName(config.getStgName());
        record.setCrowdId(config.getCrowdId());
        record.setExtra(backupId);
        PositionConfigBean.PositionConfigItem first = null;
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            first = config.getAdConfig().get(config.getAdConfig().size() - 1);
        }
        int priority = first != null ? first.getPriorityS() : 0;
        record.setPriority(priority);
    }

    public final void ensureLoaded(XYAdHandler handler) {
        boolean initedDone = initialized.get();
        boolean load = loading.get();
        if (!initedDone || !load) {
            String msg;
            if (!initedDone) {
                msg = StringDecoder.decode("");
                initialize();
            } else {
                msg = StringDecoder.decode("");
            }
            loadWithHandler(handler);
        }
    }

    public final void loadWithHandler(XYAdHandler handler) {
        String msg = StringDecoder.decode("");
        loadAdFromHandler(handler);
    }

    public void updateKey(AdConfigHolder.AdConfigItem config) {
        String confId = config != null ? config.key : null;
        if (TextUtils.isEmpty(confId)) {
            return;
        }
        String oldId = record.getStrategyId();
        if (TextUtils.isEmpty(oldId) || !confId.equals(oldId)) {
            record.setStrategyId(confId);
        }

    }

    public void onAdLoaded(XYAdHandler handler, AdLoader ad, Badge badge) {
        if (record.getKey() != null && AppInitializer2.getCurrentSession().isValid()) {
            if (ad != null) {
                record.setRate(ad.getStatisticsAdBean().getRate());
                record.setWeight(ad.getStatisticsAdBean().getWeight());
            }
            record.setCompleted(false);
            record.setBadgeCode(badge.getCode());
            record.setBadgeLabel(badge.getLabel());
            String msg = StringDecoder.decode("");
            processResponse(handler);
        } else {
            StringDecoder.decode("");
        }
    }

    public void onAdError(XYAdHandler handler, AdLoader ad) {
        if (record.getKey() != null && AppInitializer2.getCurrentSession().isValid()) {
            if (ad != null) {
                record.setRate(ad.getStatisticsAdBean().getRate());
                record.setWeight(ad.getStatisticsAdBean().getWeight());
            }
            record.setCompleted(true);
            record.setLoadStatus(0);
            record.setDuration(200);
            record.setBadgeLabel("");
            String msg = StringDecoder.decode("");
            processResponse(handler);
        } else {
            StringDecoder.decode("");
        }
    }
}
