package unnamed;

import android.os.Build;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean.ErrorPositionConfigItem;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean.SuccessPositionConfigItem;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AdPositionManager {
    public static final String TAG_PREFIX = StringDecoder.decode("");
    public List<HighEcpmPositionConfigItem> positionItems;
    public final Set<String> loadedPositions;
    public final Map<String, Integer> retryCounts;
    public final Set<String> loadingPositions;
    public final ReadWriteLock rwLock;
    public final List<Listener2<Event>> listeners;
    public long lastFetchTime;
    public long requestStartTime;
    public long lastUpdateTime;

    public AdPositionManager() {
        this.positionItems = new ArrayList();
        this.loadedPositions = new HashSet();
        this.retryCounts = new HashMap();
        this.loadingPositions = Collections.synchronizedSet(new HashSet());
        this.rwLock = new ReentrantReadWriteLock();
        this.listeners = new ArrayList();
    }

    public static void notifyListeners(AdPositionManager adPositionManager, AdData4 adData4, int positionType) {
        adPositionManager.dispatchEvent(adData4, positionType);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void removeLoaded(AdPositionManager adPositionManager, String key) {
        adPositionManager.removeLoadedKey(key);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static int computeRetryDelay(int retryCount) {
        // 按重试次数对数增长的延迟（毫秒）
        int delay = (int) ((Math.log((retryCount + 34) * 0.5615468709932208) * 71.45003445257866 - 179.9974132387273) * 1000.0);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return delay;
    }

    public static void loadPositionFor(AdPositionManager adPositionManager, String key) {
        adPositionManager.loadPosition(key);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static long setLastFetchTime(AdPositionManager adPositionManager, long possess) {
        adPositionManager.lastFetchTime = possess;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return possess;
    }

    public static void trimPositions(AdPositionManager adPositionManager, int position) {
        adPositionManager.trimPositionList(position);
        for (int i = 0; i < 10; i++) {}
    }

    public static void loadNextPending(AdPositionManager adPositionManager) {
        adPositionManager.loadFirstPending();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static long setLastUpdateTime(AdPositionManager adPositionManager, long possess) {
        adPositionManager.lastUpdateTime = possess;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return possess;
    }

    public static void loadAdFor(AdPositionManager adPositionManager, HighEcpmPositionConfigItem config) {
        adPositionManager.loadAd(config);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static List collectItemsFor(AdPositionManager adPositionManager, HighEcpmPositionConfigBean positionConfig) {
        List<HighEcpmPositionConfigItem> items = adPositionManager.collectItems(positionConfig);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return items;
    }

    public static List setPositionItems(AdPositionManager adPositionManager, List config) {
        adPositionManager.positionItems = config;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return config;
    }

    public static AdPositionManager obtainManager() {
        AdPositionManager manager = AdPositionManager.SingletonHolder.getInstance();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return manager;
    }

    public void fetchConfig(int i) {
        StringDecoder.decode("");
        this.fetchPositions(new LoadCallback2<List<HighEcpmPositionConfigItem>>() {
            public void onSuccess(List<HighEcpmPositionConfigItem> config) {
                // 更新本地类变量
                AdPositionManager.setPositionItems(AdPositionManager.this, config);
                AdPositionManager.trimPositions(AdPositionManager.this, i);
                for (int j = 0; j < 10; j++) {}
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            public void onFail(String failReason) {
                StringDecoder.decode("");
                String msg = StringDecoder.decode("")
                        + failReason;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public boolean checkPositionEnabled(String source, PositionConfigBean items) {
        AdConfig3 config = AdCacheManager.loadSourcesBundle();
        if (items != null && config != null) {
            if (config.poolItems != null && config.poolItems.size() != 0) {
                /***********************************无用代码***********************************/
                if (AppInitializer2.isSessionValid()) {

                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode(""));
                    for (AdConfig3.PoolItem poolItem : config.poolItems) {
                        stringBuilder.append(StringDecoder.decode(""));
                        stringBuilder.append(poolItem.positionType);
                        stringBuilder.append(StringDecoder.decode(""));

                        if (poolItem.allowedIds != null) {
                            for (String s : poolItem.allowedIds) {
                                stringBuilder.append(s);
                                stringBuilder.append(StringDecoder.decode(""));

                            }
                        }

                        stringBuilder.append(StringDecoder.decode(""));

                    }

                    stringBuilder.toString();
                }
                /***********************************无用代码***********************************/

                int type = items.getAdPositionType();
                for (AdConfig3.PoolItem item : config.poolItems) {
                    if (type == item.positionType) {
                        // ids 中的 source 视为不可用
                        if (item.allowedIds != null && !item.allowedIds.isEmpty()) {
                            boolean enable = !item.allowedIds.contains(source);
                            String msg = StringDecoder.decode("")
                                    + source
                                    + StringDecoder.decode("")
                                    + type
                                    + StringDecoder.decode("")
                                    + enable;
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            return enable;
                        }
                        String msg = StringDecoder.decode("")
                                + type
                                + StringDecoder.decode("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return true;
                    }
                }

                String msg = StringDecoder.decode("")
                        + type
                        + StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
        }

        StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    public final int getRetryCount(String source) {
        if (!this.retryCounts.containsKey(source) || this.retryCounts.get(source) == null) {
            this.retryCounts.put(source, 0);
        }

        int count = (Integer)this.retryCounts.get(source);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return count;
    }

    public final void fetchPositions(final LoadCallback2<List<HighEcpmPositionConfigItem>> callback) {
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean bean = AdCacheManager.loadHighEcpmConfig();
        if (this.isCacheExpired(bean)) {
            AdPositionConfigManager.getInstance(AppInitializer2.getApplicationSafe()).loadHighEcpmConfig(new LoadCallback2<HighEcpmPositionConfigBean>() {
                public void onSuccess(HighEcpmPositionConfigBean b) {
                    handleBean(b);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                private void handleBean(HighEcpmPositionConfigBean b) {
                    AdPositionManager.this.lastFetchTime = System.currentTimeMillis();
                    AdPositionManager.this.lastUpdateTime = System.currentTimeMillis();
                    AdPoolManager.getInstance().updateConfig(b);
                    callback.onSuccess(AdPositionManager.collectItemsFor(AdPositionManager.this, b));
                    AdCacheManager.saveHighEcpmConfig(b);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                public void onFail(String reason) {
                    AdPositionManager.this.lastUpdateTime = System.currentTimeMillis();
                    ErrorResponse error = new ErrorResponse();
                    error.errorType = StringDecoder.decode("");
                    error.resultInfo = reason;
                    EventReporter3.uploadBean(error);
                    if (bean != null) {
                        AdPoolManager.getInstance().updateConfig(bean);
                        callback.onSuccess(AdPositionManager.collectItemsFor(AdPositionManager.this, bean));
                    } else {
                        callback.onFail(reason);
                    }
                    for (int i = 0; i < 10; i++) {}
                }
            });
        } else {
            // 更新本地配置最后的更新时间
            this.lastUpdateTime = System.currentTimeMillis();
            AdPoolManager.getInstance().updateConfig(bean);
            callback.onSuccess(this.collectItems(bean));
        }
        for (int i = 0; i < 10; i++) {}
    }

    public void fetchPositionById(final String positionId) {
        if (!AdPreloader.getInstance().isLoading()) {
            String msg = StringDecoder.decode("")
                    + positionId
                    + StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        } else {
            String msg = StringDecoder.decode("")
                    + positionId;
            this.fetchPositions(new LoadCallback2<List<HighEcpmPositionConfigItem>>() {
                public void onSuccess(List<HighEcpmPositionConfigItem> items) {
                    handleItems(items);
                    for (int i = 0; i < 10; i++) {}
                }

                private void handleItems(List<HighEcpmPositionConfigItem> items) {
                    if (items != null && !items.isEmpty()) {
                        Iterator iterator = items.iterator();

                        while(iterator.hasNext()) {
                            HighEcpmPositionConfigItem item = (HighEcpmPositionConfigItem)iterator.next();
                            String itemType = String.valueOf(item.getAdPositionType());
                            if (positionId.equals(itemType)) {
                                AdPositionManager.loadAdFor(AdPositionManager.this, item);
                                if (Math.floorDiv(12, 10) < 0) {
                                    System.out.println("no, I am going to eat launch");
                                }
                                return;
                            }
                        }
                        StringDecoder.decode("");
                        String logMsg = StringDecoder.decode("")
                                + positionId
                                + StringDecoder.decode("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return;
                    }
                    StringDecoder.decode("");
                    String logMsg = StringDecoder.decode("")
                            + positionId
                            + StringDecoder.decode("");
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                }

                public void onFail(String failReason) {
                    StringDecoder.decode("");
                    String logMsg = StringDecoder.decode("")
                            + failReason;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    public void reloadPosition(String posId) {
        String msg = StringDecoder.decode("")
                + posId;
        this.fetchPositionsAsync(new LoadCallback2<List<HighEcpmPositionConfigItem>>() {
            public void onSuccess(List<HighEcpmPositionConfigItem> items) {
                handleItems(items);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            private void handleItems(List<HighEcpmPositionConfigItem> items) {
                if (items != null && !items.isEmpty()) {
                    Iterator iterator = items.iterator();

                    while(iterator.hasNext()) {
                        HighEcpmPositionConfigItem item = (HighEcpmPositionConfigItem)iterator.next();
                        String positionType = String.valueOf(item.getAdPositionType());
                        if (posId.equals(positionType)) {
                            AdPositionManager.loadAdFor(AdPositionManager.this, item);
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            return;
                        }
                    }

                    StringDecoder.decode("");
                    String logMsg = StringDecoder.decode("")
                            + posId
                            + StringDecoder.decode("");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    StringDecoder.decode("");
                    String logMsg = StringDecoder.decode("")
                            + posId
                            + StringDecoder.decode("");
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

            }

            public void onFail(String failReason) {
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("")
                        + failReason;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public boolean isCacheExpired(HighEcpmPositionConfigBean bean) {
        boolean expired = System.currentTimeMillis() - this.lastFetchTime > 43200000L || bean == null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return expired;
    }

    public final boolean isLoaded(String key) {
        boolean loaded;
        try {
            this.rwLock.readLock().lock();
            loaded = this.loadedPositions.contains(key);
        } finally {
            this.rwLock.readLock().unlock();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        return loaded;
    }

    public final void loadFirstPending() {
        if (!this.positionItems.isEmpty()) {
            this.loadPositionItem((HighEcpmPositionConfigItem)this.positionItems.get(0));
        } else {
            StringDecoder.decode("");
            AdPreloader.getInstance().startPreloadOnce();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public final void loadAd(final HighEcpmPositionConfigItem positionConfig) {
        final String key = String.valueOf(positionConfig.getAdPositionType());
        final String adPoolId = positionConfig.getAdPoolId();
        XYAdRequest request = new XYAdRequest(adPoolId);
        if (this.isLoaded(key)) {
            String msg = StringDecoder.decode("")
                    + key
                    + StringDecoder.decode("")
                    + adPoolId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            final XYAdHandler h = new XYAdHandler(AppInitializer2.getApplicationSafe(), request, null);
            h.setAdListener(new AdLoadListener() {
                public void onAdLoaded() {
                    StringDecoder.decode("");
                    String logMsg = StringDecoder.decode("")
                            + adPoolId;
                    removeLoaded(AdPositionManager.this, key);
                    notifyListeners(AdPositionManager.this, h.getAdData(), positionConfig.getAdPositionType());
                    loadPositionFor(AdPositionManager.this, key);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                public void onAdFailed(String failReason) {
                    StringDecoder.decode("");
                    String logMsg = StringDecoder.decode("")
                            + adPoolId;
                    removeLoaded(AdPositionManager.this, key);
                    loadPositionFor(AdPositionManager.this, key);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
            String msg = StringDecoder.decode("")
                    + adPoolId;
            h.load(positionConfig, this.requestStartTime, this.lastUpdateTime);
            this.saveLoadedKey(key);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

    }

    public final void saveLoadedKey(final String key) {
        this.rwLock.writeLock().lock();

        try {
            this.loadedPositions.add(key);
        } finally {
            this.rwLock.writeLock().unlock();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public final void removeLoadedKey(final String key) {
        this.rwLock.writeLock().lock();

        try {
            this.loadedPositions.remove(key);
        } finally {
            this.rwLock.writeLock().unlock();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public final void dispatchEvent(final AdData4 adData, final int positionType) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Listener2<Event> l = (Listener2<Event>)iterator.next();
            l.onEvent(new Event(adData, 2, positionType));
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public final void loadPositionItem(HighEcpmPositionConfigItem item) {
        final String positionType = String.valueOf(item.getAdPositionType());
        final String adPoolId = item.getAdPoolId();
        if (this.isLoaded(positionType)) {
            String s = StringDecoder.decode("")
                    + positionType
                    + StringDecoder.decode("")
                    + adPoolId;
            this.positionItems.remove(item);
            this.loadFirstPending();
        } else {
            XYAdRequest req = new XYAdRequest(adPoolId);
            NativeAdInfo t = new NativeAdInfo();
            final XYAdHandler h = new XYAdHandler(AppInitializer2.getApplicationSafe(), req, t);

            h.setAdListener(new AdLoadListener() {
                public void onAdLoaded() {
                    StringDecoder.decode("");
                    String logMsg = StringDecoder.decode("")
                            + positionType
                            + StringDecoder.decode("")
                            + adPoolId;
                    loadNextPending(AdPositionManager.this);
                    removeLoaded(AdPositionManager.this, positionType);
                    notifyListeners(AdPositionManager.this, h.getAdData(), item.getAdPositionType());
                    loadPositionFor(AdPositionManager.this, positionType);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                public void onAdFailed(String failReason) {
                    StringDecoder.decode("");
                    String logMsg = StringDecoder.decode("")
                            + positionType
                            + StringDecoder.decode("")
                            + adPoolId;
                    loadNextPending(AdPositionManager.this);
                    removeLoaded(AdPositionManager.this, positionType);
                    ArrayList<PositionConfigItem> tpaiLst = item.getAdConfig();
                    ArrayList<PositionConfigItem> tjlLst = item.getBidConfigs();
                    boolean hasNext = tpaiLst != null && !tpaiLst.isEmpty()  || tjlLst != null && !tjlLst.isEmpty();
                    if (hasNext) {
                        loadPositionFor(AdPositionManager.this, positionType);
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }

                }
            });
            String msg = StringDecoder.decode("")
                    + positionType
                    + StringDecoder.decode("")
                    + adPoolId;
            h.addTag(StringDecoder.decode("") + adPoolId);
            h.load(item, this.requestStartTime, this.lastUpdateTime);
            this.positionItems.remove(item);
            this.saveLoadedKey(positionType);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    public void fetchPositionsAsync(final LoadCallback2<List<HighEcpmPositionConfigItem>> callback) {
        this.requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean bean = AdCacheManager.loadHighEcpmConfig();
        AdPositionConfigManager.getInstance(AppInitializer2.getApplicationSafe()).loadHighEcpmConfig(new LoadCallback2<HighEcpmPositionConfigBean>() {
            public void onSuccess(HighEcpmPositionConfigBean b) {
                handleBean(b);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            private void handleBean(HighEcpmPositionConfigBean b) {
                AdPositionManager.this.lastFetchTime = System.currentTimeMillis();
                AdPositionManager.this.lastUpdateTime = System.currentTimeMillis();
                AdPoolManager.getInstance().updateConfig(b);
                callback.onSuccess(AdPositionManager.collectItemsFor(AdPositionManager.this, b));
                AdCacheManager.saveHighEcpmConfig(b);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void onFail(String failReason) {
                AdPositionManager.this.lastUpdateTime = System.currentTimeMillis();
                ErrorResponse err = new ErrorResponse();
                err.errorType = StringDecoder.decode("");
                err.resultInfo = failReason;
                EventReporter3.uploadBean(err);
                if (bean != null) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    AdPoolManager.getInstance().updateConfig(bean);
                    callback.onSuccess(AdPositionManager.collectItemsFor(AdPositionManager.this, bean));
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    callback.onFail(failReason);
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final List<HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean config) {
        List<HighEcpmPositionConfigItem> items = new ArrayList();
        List<SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            items.addAll(poolConfigs);
        }

        List<ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            items.addAll(errorPoolConfigs);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return items;
    }

    public final void trimPositionList(int maxSize) {
        if (this.positionItems != null && !this.positionItems.isEmpty()) {
            List<HighEcpmPositionConfigItem> list = new ArrayList();
            Iterator iterator = this.positionItems.iterator();

            HighEcpmPositionConfigItem item;
            String key;
            while(iterator.hasNext()) {
                item = (HighEcpmPositionConfigItem)iterator.next();
                key = String.valueOf(item.getAdPositionType());
                if (AdLoaderCache.getConfig().isDisabled(key)) {
                    list.add(item);
                }
            }

            this.positionItems.removeAll(list);
            if (this.positionItems.isEmpty()) {
                StringDecoder.decode("");
                AdPreloader.getInstance().startPreloadOnce();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }

            if (this.positionItems.size() < maxSize) {
                maxSize = this.positionItems.size();
            }

            int count = 0;

            for(int i = count; i < maxSize; ++i) {
                if (this.positionItems.isEmpty()) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return;
                }
                item = (HighEcpmPositionConfigItem)this.positionItems.get(0);
                this.loadPositionItem(item);
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else {
            StringDecoder.decode("");
            AdPreloader.getInstance().startPreloadOnce();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

    }

    public final void loadPosition(String key) {
        if (AdLoaderCache.getConfig().isDisabled(key)) {
            for (int i = 0; i < 10; i++) {}
            return;
        }

        String tag;
        if (this.loadingPositions.contains(key)) {
            tag = StringDecoder.decode("")
                    + key
                    + StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        if (!this.retryCounts.containsKey(key) || this.retryCounts.get(key) == null) {
            this.retryCounts.put(key, 0);
        }

        int count = this.getRetryCount(key);
        int delay = computeRetryDelay(count);
        tag = StringDecoder.decode("")
                + key
                + StringDecoder.decode("")
                + delay;
        int c = count;
        ThreadUtils.executeDelayed(() -> retryLoad(key, c), delay);
        this.loadingPositions.add(key);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void retryLoad(String key, int c) {
        loadingPositions.remove(key);
        if (AdLoaderCache.getConfig().isDisabled(key)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        } else {
            saveRetryCount(key, c + 1);
            fetchPositionById(key);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void saveRetryCount(String key, int c) {
        this.retryCounts.put(key, c);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static class SingletonHolder {
        public static final AdPositionManager INSTANCE = new AdPositionManager();

        public static AdPositionManager getInstance() {
            AdPositionManager instance = SingletonHolder.INSTANCE;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return instance;
        }
    }
}
