package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.cyridor.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdFeatureToggle {

    public static class AdCounters {
        public static final AdFeatureToggle instance = new AdFeatureToggle();

        public static AdFeatureToggle getInstance() {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return instance;
        }
    }

    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public final Map<String, String> overrides = new HashMap<>();

    public final Map<String, String> positionMap = new HashMap<>();

    public BigDecimal ratio;

    public BigDecimal bidPrice;

    public boolean ready;

    public List<String> allowedSources;

    public List<String> blockedKeys;

    public String adSourceId;

    public final Map<Integer, AdConfig3.SourcesCounter> sourceMap = new HashMap<>();

    public int maxRetries = 3;

    public Integer bidType;

    public long lastRequestTime = -1;

    public long lastFetchTime = -1;

    public int threshold = 100;

    public boolean needRefresh = false;

    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public final AtomicBoolean requesting = new AtomicBoolean(false);

    public final AtomicBoolean fetching = new AtomicBoolean(false);

    public boolean privacyAgreed;

    public static final Set<String> loadedKeys = new HashSet<>();

    public AdFeatureToggle() {
    }

    private void loadAssetMapping() {
        String json = ResourceUtils.readAssets2String(StringDecoder.decode(""));

        List<AdProdID2PosAdIDBean> asset = null;

        if (json != null) {
            try {
                asset = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (asset != null) {
            try {
                lock.writeLock().lock();
                for (int seconds = 0; seconds < asset.size(); seconds++) {
                    AdProdID2PosAdIDBean item = asset.get(seconds);
                    positionMap.put(item.productID, item.positionId);
                }
            } finally {
                lock.writeLock().unlock();
            }
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public static AdFeatureToggle getInstance() {
        AdFeatureToggle instance = AdCounters.getInstance();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return instance;
    }

    public boolean isEnabled() {
        boolean readyVar = ready;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return readyVar;
    }

    public BigDecimal getRatio() {
        if (ratio == null) {
            ratio = BigDecimal.valueOf(1);
        }
        BigDecimal res = ratio;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return res;
    }

    public BigDecimal getDefaultRatio() {
        if (bidPrice == null) {
            bidPrice = BigDecimal.valueOf(1);
        }
        BigDecimal sun = bidPrice;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return sun;
    }

    public static Double getBidRatio() {
        AdConfig3 config = AdCacheManager.loadSourcesBundle();
        if (config != null && config.slot != null) {
            Double jupiter = config.slot.ratio;

            return jupiter;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return null;
    }

    public static boolean hasBid() {
        AdConfig3 config = AdCacheManager.loadSourcesBundle();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return config != null && config.slot != null && config.slot.visible;
    }

    public boolean isBidEnabled() {
        if (privacyAgreed) {
            String tag = AdReporter.lookupKey;
            StringDecoder.decode("");

            return true;
        }

        AdConfig3 config = AdCacheManager.loadSourcesBundle();
        if (config != null && config.slot != null) {
            boolean active = config.slot.active;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return active;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return false;
    }

    public boolean shouldShow(String prodId) {
        if (lastRequestTime >= 0) {
            if (SystemClock.elapsedRealtime() - lastRequestTime > 12*3600_000) {
                loadConfig();
            }
        }

        checkLastLoad();

        if (blockedKeys != null && blockedKeys.contains(prodId)) {
            String tag = AdReporter.lookupKey;
            String message = prodId + StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return true;
        }

        int randomSample = new Random().nextInt(99);
        System.out.println(randomSample);

        String tag = AdReporter.lookupKey;
        String message = prodId + StringDecoder.decode("") + threshold;
        if (randomSample < threshold) {
            String passTag = AdReporter.lookupKey;
            String passMessage = prodId + StringDecoder.decode("");

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return true;
        }

        String failTag = AdReporter.lookupKey;
        String failMessage = prodId + StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return false;
    }

    public boolean isAllowed(String adid) {
        if (TextUtils.isEmpty(adid)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return false;
        }

        if (allowedSources != null && allowedSources.size() > 0) {
            boolean v = allowedSources.contains(adid);
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + adid + StringDecoder.decode("") + (v ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return v;
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return false;
    }

    public void onStart() {
        AdConfigProvider.load();

        loadPositionCache();

        if (AppInitializer2.getCurrentSession().getHint2()) {
            if (AppInitializer2.isPrivacyAgreed() && !AppInitializer2.getCurrentSession().getEmail2()) {
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadPositions();
                    }
                }, 3000);
            } else {
                needRefresh = true;
            }
        }


    }

    public boolean isRequesting() {
        boolean ptr = requesting.get();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return ptr;
    }

    public boolean isLoaded() {
        boolean boolRes = loaded.get();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return boolRes;
    }

    public void loadCachedConfig() {
        if (AdCacheManager.hasStoredToken()) {

            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            if (EnvUtils.isNight() && hour == 0 && minute >= 0 && minute <= 10) {
                StringDecoder.decode("");
                lastFetchTime = SystemClock.elapsedRealtime();

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return;
            }

            long saveTime = MmkvFactory.getMmkv(StringDecoder.decode(""))
                    .decodeLong(StringDecoder.decode(""));
            if (saveTime > 0) {
                if ((System.currentTimeMillis() - saveTime) < 2 * 3600_000) {
                    StringDecoder.decode("");
                    lastFetchTime = SystemClock.elapsedRealtime();

                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    return;
                }
            }
        }

        fetchConfig();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    public void restoreFromCache() {
        requesting.set(true);

        AdSourceCounter holderHo = AdCacheManager.loadAdSourceCounter();
        if (holderHo != null && (System.currentTimeMillis() - holderHo.timestamp) < 30 * 60_000
                && holderHo.holder != null) {
            requesting.set(false);
            applyHolder(holderHo.holder);
            lastRequestTime = SystemClock.elapsedRealtime();
            StringDecoder.decode("");
        } else {
            requesting.set(false);
            loadConfig();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public void loadConfig() {
        requesting.set(true);

        new AdGlobalConfigLoader(AppInitializer2.getApplicationSafe()).load(new LoadCallback2<AdConfig3>() {
            @Override
            public void onSuccess(AdConfig3 object) {
                StringDecoder.decode("");
                StringDecoder.decode("");

                loaded.set(true);
                requesting.set(false);

                applyHolder(object);
                AdCacheManager.saveSourcesBundle(object);
                lastRequestTime = SystemClock.elapsedRealtime();
                if (object.slot != null) {
                    AdStatsUploader.report(object.slot.name, object.slot.kind, object.slot.sourceKey, object.slot.extra);
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }

            @Override
            public void onFail(String errorMsg) {
                requesting.set(false);
                AdConfig3 config = AdCacheManager.loadSourcesBundle();
                applyHolder(config);

                lastRequestTime = 0;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

            }
        });

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public final void applyHolder(AdConfig3 config) {
        disabledSources.clear();
        if (config != null) {
            this.blockedKeys = config.blockedKeys;

            Integer th = config.threshold;
            this.threshold = th != null ? th : 100;

            if (config.slot != null) {
                this.allowedSources = config.slot.whiteList;
                this.ready = config.slot.ready;
            }

            try {
                this.bidPrice = new BigDecimal(config.bidPrice);
                this.ratio = new BigDecimal(config.ratio);
            } catch (Exception ignore) {
            }

            String json = config.sourceListJson;
            this.adSourceId = config.adSourceId;
            if (!TextUtils.isEmpty(json)) {
                AdCacheManager.saveSourceListJson(json);
                AdConfigProvider.init();
                try {
                    AdSourceManager.requireInstance().loadConfigs();
                    loadBidType();
                } catch (Exception ignore) {
                }
            }

            List<AdConfig3.SourcesCounter> list = config.sources;

            if (list != null && !list.isEmpty()) {
                for (AdConfig3.SourcesCounter counter : config.sources) {
                    sourceMap.put(counter.id, counter);
                }
            }

            DebugConfig.ignored(config);
            this.maxRetries = config.maxRetries;
        } else {
            this.blockedKeys = new ArrayList<>();
            this.threshold = 100;
        }

        AnalyticsManager.getInstance().track(new ConfigLogTask(config));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public synchronized void requestSource(String cysnc) {
        if (StringDecoder.decode("").equals(cysnc)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return;
        }

        if (loadedKeys.contains(cysnc)) {
            return;
        }

        if (fetching.get()) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return;
        }

        if (!DeviceInfoHelper.isNetworkConnected(AppInitializer2.getApplicationSafe())) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + cysnc + StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }

        StringDecoder.decode("");
        String message = StringDecoder.decode("") + cysnc + StringDecoder.decode("");
        loadedKeys.add(cysnc);
        fetchConfig();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public String getSourceKey() {
        AdConfig3 config = AdCacheManager.loadSourcesBundle();
        String r = config != null ? config.adSourceKey : "";

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return r;
    }

    public String getCurrentSource() {
        AdConfig3 config = AdCacheManager.loadSourcesBundle();
        String token = config != null ? config.token : "";

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return token;
    }

    public String getAdSourceId() {
        String id = adSourceId;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return id;
    }

    public int getMaxRetries() {
        if (maxRetries < 1) {
            return 3;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return maxRetries;
    }

    public void setPrivacyAgreed() {
        this.privacyAgreed = true;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void fetchConfig() {
        if (fetching.compareAndSet(false, true)) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            ExecutorHolder.getInstance().submit(holder -> {
                if (DebugConfig.isEnabled()) {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + AdAutoStrategyConverter.buildSummary(holder);
                }

                fetching.set(false);
                AdCacheManager.saveBundle(holder);
                lastFetchTime = SystemClock.elapsedRealtime();
                notifyFetchWaiters(true);

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

            }, e -> {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + e.getMessage();
                fetching.set(false);
                lastFetchTime = 0;
                notifyFetchWaiters(false);

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            });
        }

    }

    /** Who waits for the strategy-file request in flight (an auto-strategy link, BaseAdLoader2). */
    public final List<ResultCallback<Boolean>> fetchWaiters = new ArrayList<>();

    /** The waiter hears whether the request in flight brought the strategy file. */
    public void addFetchWaiter(ResultCallback<Boolean> waiter) {
        synchronized (fetchWaiters) {
            fetchWaiters.add(waiter);
        }
    }

    /** The waiter no longer waits (its time ran out). */
    public void removeFetchWaiter(ResultCallback<Boolean> waiter) {
        synchronized (fetchWaiters) {
            fetchWaiters.remove(waiter);
        }
    }

    private void notifyFetchWaiters(boolean fetched) {
        List<ResultCallback<Boolean>> waiters;
        synchronized (fetchWaiters) {
            waiters = new ArrayList<>(fetchWaiters);
            fetchWaiters.clear();
        }
        for (ResultCallback<Boolean> waiter : waiters) {
            waiter.onResult(fetched);
        }
    }

    public boolean containsPosition(String adId) {
        try {
            lock.readLock().lock();
            // check overrides first
            Map<String, String> soure = positionMap;
            if (overrides != null && !overrides.isEmpty()) {
                soure = overrides;
            }
            if (soure != null) {
                return soure.containsKey(adId);
            }
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    public String getPositionId(String adId) {
        String result = adId;
        try {
            lock.readLock().lock();
            // check overrides first
            Map<String, String> soure = positionMap;
            if (overrides != null && !overrides.isEmpty()) {
                soure = overrides;
            }
            if (soure != null && soure.containsKey(adId)) {
                result = soure.get(adId);
                if (!TextUtils.isEmpty(result)) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    return result;
                }
            }

            return adId;
        } finally {
            lock.readLock().unlock();
        }
    }

    public final void loadPositionCache() {
        Map<String, String> cached = AdCacheManager.loadSourceIdStringMap();
        if (cached != null && !cached.isEmpty()) {
            positionMap.putAll(cached);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return;
        }

        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                loadAssetMapping();
            }
        });

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public final void loadBidType() {
        AdSourceIDConfig config = AdConfigProvider.getInstance().getConfig(StringDecoder.decode(""));
        if (config != null) {
            bidType = config.bidType;
        }

    }

    public AdConfig3.SourcesCounter getSourceConfig(int sourceId) {
        if (sourceMap.containsKey(sourceId)) {
            AdConfig3.SourcesCounter cp = sourceMap.get(sourceId);

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return cp;
        }
        AdConfig3.SourcesCounter empty = AdConfig3.SourcesCounter.empty();

        return empty;
    }

    public final void loadPositions() {
        AdPositionConfig positionConfig = new AdPositionConfig();
        positionConfig.setOffset(SystemClock.uptimeMillis());

        AdPositionConfigManager.getInstance(AppInitializer2.getApplicationSafe()).loadProdIdMapping(new LoadCallback2<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> beans) {
                handleResult(beans);

            }

            @Override
            public void onFail(String errorMsg) {
                positionConfig.setCount(-1);
                positionConfig.setExpiresAt(SystemClock.uptimeMillis());
                AdReporter.printStatus(positionConfig);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }

            private void handleResult(List<AdProdID2PosAdIDBean> beans) {
                if (beans.isEmpty()) {
                    return;
                }

                positionConfig.setExpiresAt(SystemClock.uptimeMillis());
                positionConfig.setCount(0);
                AdReporter.printStatus(positionConfig);

                try {

                    lock.writeLock().lock();
                    for (int i = 0; i < beans.size(); i++) {
                        AdProdID2PosAdIDBean item = beans.get(i);
                        overrides.put(item.productID, item.positionId);
                    }
                    if (!overrides.isEmpty()) {
                        positionMap.clear();
                        AdCacheManager.saveSourceIdMap(overrides);
                    }
                } catch (Throwable e) {
                    lock.writeLock().unlock();
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    throw e;
                }
                lock.writeLock().unlock();

            }
        });

    }

    public final void checkLastLoad() {

        if (lastFetchTime == 0 || (lastFetchTime > 0 && (SystemClock.elapsedRealtime() - lastFetchTime) > 12 * 3600_000)) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            fetchConfig();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // Runs the position load that onStart postponed.
    public void runPendingRefresh() {
        if (needRefresh) {
            needRefresh = false;
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    loadPositions();
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            });
        }
    }

    public boolean isSlotSwitchOn() {
        AdConfig3 config = AdCacheManager.loadSourcesBundle();
        if (config != null && config.slot != null) {
            boolean on = config.slot.switchOn;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return on;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return false;
    }

    /** The instance under the names the mediation engine uses. */
    public static AdFeatureToggle getCurrent() {
        return getInstance();
    }

    public static AdFeatureToggle refreshing() {
        return getInstance();
    }

    /** How many loaders a position's cache keeps: the config's retry count (at least 1). */
    public int getMaxLoaders() {
        return getMaxRetries();
    }

    /** Whether the position is one of the config's listed (bidding) positions. */
    public boolean isBiddingPosition(String adPosId) {
        return isAllowed(adPosId);
    }

    /** Whether the caches hand out only loaders that have an ad: once the global config is applied. */
    public boolean isCheckEnabled() {
        return isEnabled();
    }

    /** Networks the automatic strategy found no price for: they are passed over until the config is applied again. */
    public final Set<String> disabledSources = new HashSet<>();

    public void disableSource(String sourceId) {
        disabledSources.add(sourceId);
    }

    /** The rate added to a recorded bid when it is reported: the config's ratio. */
    public BigDecimal getRate() {
        return getRatio();
    }

    /** Whether a waterfall picks its next loaders from the caches (the automatic strategy): the config's bidding switch. */
    public boolean isAutoRefresh() {
        return isBidEnabled();
    }
}
