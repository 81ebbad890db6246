package unnamed;

import android.text.TextUtils;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PreLoadBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloader {

    public static final String TAG = StringDecoder.decode("");

    public final Set<String> pendingPositions = new HashSet<>();
    public final List<PreLoadBean.AdConfigBean> requestQueue = new CopyOnWriteArrayList<>();
    public final ReadWriteLock queueLock = new ReentrantReadWriteLock();
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    public final AtomicBoolean requestingFlag = new AtomicBoolean(false);
    public final AtomicBoolean preloadFlag = new AtomicBoolean(false);
    public int queueSize = 3;

    public static AdPreloader getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final AdPreloader INSTANCE = new AdPreloader();

        public static AdPreloader getInstance() {
            return INSTANCE;
        }
    }

    public void preloadAll() {
        startRequest(true);
    }

    public void startRequest(boolean tag) {
        if (requestingFlag.compareAndSet(false, true)) {
            AdReportHelper.logVisit();
            AdPositionConfigManager.getInstance(AppInitializer2.getApplicationSafe()).preloadConfig(new LoadCallback2() {
                @Override
                public void onSuccess(Object data) {
                    onConfigLoaded((PreLoadBean) data);
                }

                @Override
                public void onFail(String msg) {
                    requestingFlag.set(false);
                }

                public void onConfigLoaded(PreLoadBean loadBean) {
                    AdPreloader.doPreload(AdPreloader.this, loadBean, tag);
                }
            });
        } else {
            StringDecoder.decode("");
        }
    }

    public static void doPreload(AdPreloader preloader, PreLoadBean loadBean, boolean tag) {
        preloader.loadFromBean(loadBean, tag);
    }

    public final void loadFromBean(PreLoadBean loadBean, boolean tag) {
        if (!AppInitializer2.isInitialized()) {
            String initErrMsg = StringDecoder.decode("") + AdPreloader.class.getCanonicalName() + StringDecoder.decode("");
            return;
        }

        queueSize = loadBean.adLoadQueueSize;
        String queueSizeMsg = StringDecoder.decode("") + queueSize;
        List<PreLoadBean.AdConfigBean> toLoadList = loadBean.positionList;
        String listMsg = StringDecoder.decode("") + (toLoadList != null ? toLoadList.toString() : "");
        if (toLoadList == null || toLoadList.isEmpty()) {
            StringDecoder.decode("");
            onQueueChecked(tag);
            return;
        }
        final int loadCount = Math.min(queueSize, toLoadList.size());
        for (int i = 0; i < loadCount; i++) {
            if (toLoadList.isEmpty()) {
                return;
            }
            PreLoadBean.AdConfigBean adConfigBean = toLoadList.get(0);
            loadConfig(toLoadList, adConfigBean, tag);
        }
    }

    public final void loadConfig(final List<PreLoadBean.AdConfigBean> toLoadList,
                                 final PreLoadBean.AdConfigBean config,
                                 boolean drainQueue) {
        final String xyid = config.adPosId;
        final String vxyid = config.vAdPosId;
        final String key = TextUtils.isEmpty(vxyid) ? xyid : vxyid;

        if (AdLoaderCache.getDefaultLogger().shouldSkip(key)) {
            String msg2 = StringDecoder.decode("") + xyid + StringDecoder.decode("") + vxyid;
            toLoadList.remove(config);
            preloadList(toLoadList, drainQueue);
        } else {
            if (containsPending(key)) {
                String msg2 = StringDecoder.decode("") + xyid + StringDecoder.decode("") + vxyid;
                toLoadList.remove(config);
                preloadList(toLoadList, drainQueue);
            } else {
                addPendingId(key);
                XYAdRequest req = new XYAdRequest(xyid);
                XYAdHandler loadHandler = new XYAdHandler(AppInitializer2.getApplicationSafe(), req, new NativeAdInfo(),
                        new AdLoadListener() {

                            @Override
                            public void onAdFailed(String error) {
                                super.onAdFailed(error);
                                AdPreloader.clearPosition(AdPreloader.this, key);
                                requestQueue.remove(config);
                                StringDecoder.decode("");
                                String resultMsg = StringDecoder.decode("") + xyid + StringDecoder.decode("") + vxyid;
                                StringDecoder.decode("");
                                String queueMsg = StringDecoder.decode("") + requestQueue.size() + StringDecoder.decode("") + requestQueue.toString();
                                AdPreloader.schedulePreload(AdPreloader.this, toLoadList, drainQueue);
                                AdPreloader.notifyRequestDone(AdPreloader.this, drainQueue);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                AdPreloader.clearPosition(AdPreloader.this, key);
                                requestQueue.remove(config);
                                StringDecoder.decode("");
                                String resultMsg = StringDecoder.decode("") + xyid + StringDecoder.decode("") + vxyid;
                                StringDecoder.decode("");
                                String queueMsg = StringDecoder.decode("") + requestQueue.size() + StringDecoder.decode("") + requestQueue.toString();
                                AdPreloader.schedulePreload(AdPreloader.this, toLoadList, drainQueue);
                                AdPreloader.notifyRequestDone(AdPreloader.this, drainQueue);
                            }
                        });
                toLoadList.remove(config);
                requestQueue.add(config);
                if (!TextUtils.isEmpty(vxyid)) {
                    loadHandler.loadVirtual();
                } else {
                    loadHandler.load();
                }
                String startMsg = StringDecoder.decode("") + xyid + StringDecoder.decode("") + vxyid;
                String queueMsg = StringDecoder.decode("") + requestQueue.size() + StringDecoder.decode("") + requestQueue.toString();
            }
        }
    }

    public final void preloadList(List<PreLoadBean.AdConfigBean> toLoadList, boolean drainQueue) {
        if (!toLoadList.isEmpty()) {
            PreLoadBean.AdConfigBean adConfigBean = toLoadList.get(0);
            loadConfig(toLoadList, adConfigBean, drainQueue);
        }
    }

    public static void schedulePreload(AdPreloader pool, List<PreLoadBean.AdConfigBean> toLoadList, boolean drainQueue) {
        pool.preloadList(toLoadList, drainQueue);
    }

    public static void notifyRequestDone(AdPreloader pool, boolean drainQueue) {
        pool.onQueueChecked(drainQueue);
    }

    public static void clearPosition(AdPreloader pool, String key) {
        pool.removePendingId(key);
    }

    public static AtomicBoolean getRequestingFlag(AdPreloader pool) {
        return pool.requestingFlag;
    }

    public static List<PreLoadBean.AdConfigBean> getRequestQueue(AdPreloader pool) {
        return pool.requestQueue;
    }

    public void fillFromCache(XYAdHandler sourceHandler) {
        if (sourceHandler == null) {
            return;
        }
        final String sourcePositionId = sourceHandler.getPositionId();
        PositionConfigBean posConfig = AdCacheManager.findPositionConfig(sourcePositionId);
        if (posConfig == null) {
            return;
        }

        if (!posConfig.isCacheNotEmptyAutoBidding()) {
            String msg2 = StringDecoder.decode("") + sourcePositionId + StringDecoder.decode("");
            return;
        }

        AdLoader loader = AdLoaderCache.getStrategy().build(posConfig, null, false, false);
        if (loader != null) {
            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
            loader = AdLoaderCache.getDefaultLogger().build(posConfig, null, false, false);
            if (loader != null) {
                StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
            }
        }

        if (loader == null) {
            StringDecoder.decode("");
            return;
        }

        String msg2 = StringDecoder.decode("") + sourcePositionId;
        String msg3 = StringDecoder.decode("") + loader.getSource().getSourceType() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getRequestId();
        XYAdHandler handler = XYAdHandler.copyOf(sourceHandler);

        AdReportData reportData = new AdReportData();
        reportData.setPositionId(loader.getPositionId());
        reportData.setSourceType(loader.getSource().getSourceType());
        reportData.setRequestId(loader.getRequestId());
        reportData.setStatValue(loader.getStatisticsAdBean().getStatValue());
        reportData.setExtra(loader.getExtraInfo());
        String msg4 = StringDecoder.decode("") + loader.getRequestId();
        handler.applyReportData(reportData);
    }

    public final boolean containsPending(String key) {
        queueLock.readLock().lock();
        boolean pending;
        try {
            pending = pendingPositions.contains(key);
        } finally {
            queueLock.readLock().unlock();
        }
        return pending;
    }

    public final void addPendingId(String key) {
        queueLock.writeLock().lock();
        try {
            pendingPositions.add(key);
        } finally {
            queueLock.writeLock().unlock();
        }
    }

    public final void removePendingId(String key) {
        queueLock.writeLock().lock();
        try {
            pendingPositions.remove(key);
        } finally {
            queueLock.writeLock().unlock();
        }
    }

    public final void onQueueChecked(boolean drainQueue) {
        if (drainQueue && requestQueue.isEmpty()) {
            drainQueue();
        } else if (!drainQueue) {
            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
        }
    }

    public final void drainQueue() {
        if (loadingFlag.compareAndSet(false, true)) {
            StringDecoder.decode("");
            AdPoolManager.getInstance().fillFromConfig(queueSize);
        }
    }

    public void startPreloadOnce() {
        if (preloadFlag.compareAndSet(false, true)) {
            StringDecoder.decode("");
            AdPoolManager.getInstance().requestFromPool();
        }
    }

    public boolean isRequesting() {
        return requestingFlag.get();
    }

    public boolean isLoading() {
        return loadingFlag.get();
    }

    public void handleBiddingWaterfall(AdWaterfall waterfall) {
        handleWaterfall(waterfall, true);
    }

    public void handleWaterfall(final AdWaterfall waterfall,
                                boolean isBidding) {
        if (waterfall == null) {
            StringDecoder.decode("");
            return;
        }
        final String sourcePositionId = waterfall.getSourceId();
        final String key = waterfall.sortKey;
        if (!isBidding) {
            String keyMsg = StringDecoder.decode("") + key;
            String msg2 = waterfall.logPrefix + StringDecoder.decode("");
        } else {
            String keyMsg = StringDecoder.decode("") + key;
            String msg2 = waterfall.logPrefix + StringDecoder.decode("");
            PositionConfigBean posConfig = AdCacheManager.findPositionConfig(sourcePositionId);
            if (posConfig == null) {
                String keyMsg2 = StringDecoder.decode("") + key;
                String msg3 = waterfall.logPrefix + StringDecoder.decode("");
            } else {
                if (!posConfig.isCacheEmptyAutoPush()) {
                    String keyMsg2 = StringDecoder.decode("") + key;
                    String msg3 = waterfall.logPrefix + StringDecoder.decode("");
                    return;
                }
                String keyMsg2 = StringDecoder.decode("") + key;
                String msg3 = waterfall.logPrefix + StringDecoder.decode("");
                if (!waterfall.hasNoCycle()) {
                    String keyMsg3 = StringDecoder.decode("") + key;
                    String msg4 = waterfall.logPrefix + StringDecoder.decode("");
                    return;
                }
            }
        }

        if (containsPending(key)) {
            String keyMsg = StringDecoder.decode("") + key;
            String msg4 = waterfall.logPrefix + StringDecoder.decode("");
            return;
        }

        addPendingId(key);
        String keyMsg = StringDecoder.decode("") + key;
        String msg4 = waterfall.logPrefix + StringDecoder.decode("");

        XYAdHandler handler = waterfall.getHandler();
        XYAdHandler wrapper = XYAdHandler.copyOf(handler);
        wrapper.setAdListener(new AdLoadListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdPreloader.clearPosition(AdPreloader.this, key);
            }

            @Override
            public void onAdFailed(String error) {
                super.onAdFailed(error);
                AdPreloader.clearPosition(AdPreloader.this, key);
            }
        });
        if (handler.isVirtualPosition()) {
            if (isBidding) {
                wrapper.loadVirtualBidding();
            } else {
                wrapper.loadVirtualNormal();
            }
        } else {
            if (isBidding) {
                wrapper.loadBidding();
            } else {
                wrapper.loadNormal();
            }
        }
    }
}
