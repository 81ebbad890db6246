package unnamed;

import android.os.Build;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.BottomAdPoolConfig;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告池管理器
 */
public class AdPoolManager {
    public static final String tag = StringDecoder.decode("");
    public static final AdPoolManager instance = new AdPoolManager();
    public BottomAdPoolConfig config;
    public boolean loading = false;
    public final AtomicInteger retryCount = new AtomicInteger(0);
    public final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    public final Set<Integer> positionTypes = new HashSet<>();
    public int maxRetry = 2; // 最大重试次数 - 应该至少为2
    public final Map<String, Integer> cacheCounts = new HashMap<>();
    public final AtomicBoolean poolEnabled = new AtomicBoolean(false);

    public static AdPoolManager getInstance() {
        AdPoolManager manager = instance;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return manager;
    }

    private void resetAndRefresh() {
        loading = false;
        StringDecoder.decode("");
        refreshConfig();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void releaseSlot(AdPoolManager manager, String positionKey) {
        manager.decrementCount(positionKey);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void refreshPool(AdPoolManager manager, List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        manager.applyItems(items);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final int getCacheCount(int positionType) {
        int localCacheCount = AdLoaderCache.getSettings().getCount(String.valueOf(positionType), false);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return localCacheCount;
    }

    public final boolean shouldFill(int positionType) {
        int cacheCount = getCacheCount(positionType);
        int requiredCount = getMinCacheCount(positionType);
        boolean result = cacheCount < requiredCount;
        String message = StringDecoder.decode("")
                + positionType
                + StringDecoder.decode("")
                + cacheCount
                + StringDecoder.decode("")
                + requiredCount
                + StringDecoder.decode("")
                + result;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * 记录成功配置中的广告位类型
     */
    public final void registerPositions(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolItems = config.poolConfigs;
        positionTypes.clear();
        if (poolItems != null) {
            for (PositionConfigBean item : poolItems) {
                int positionType = item.getAdPositionType();
                positionTypes.add(positionType);
                String message = StringDecoder.decode("")
                        + positionType;
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 收集成功和失败的广告池配置项
     */
    public final List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectItems(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = new LinkedList<>();

        if (config.poolConfigs != null && !config.poolConfigs.isEmpty()) {
            items.addAll(config.poolConfigs);
        }

        if (config.errorPoolConfigs != null && !config.errorPoolConfigs.isEmpty()) {
            items.addAll(config.errorPoolConfigs);
        }
        for (int i = 0; i < 10; i++) {}
        return items;
    }

    public final void fillPositions() {
        StringDecoder.decode("");
        boolean needRetry = false;
        for (int type : positionTypes) {
            if (shouldFill(type)) {
                needRetry = true;
            }
        }

        if (needRetry) {
            advanceRetry();
        } else {
            StringDecoder.decode("");
            retryCount.set(0);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final boolean needHighEcpmConfig() {
        HighEcpmPositionConfigBean highEcpmConfig = AdCacheManager.getHighEcpmConfig();
        boolean needRequest = AdPositionManager.obtainManager().isCacheExpired(highEcpmConfig);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return needRequest;
    }

    public void refreshConfig() {
        if (needHighEcpmConfig()) {
            StringDecoder.decode("");
            AdPositionManager.obtainManager().fetchPositions(new LoadCallback2() {
                @Override
                public void onFail(String error) {
                    AdPoolManager.this.requestFromPool();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    onConfigLoaded((List) result);
                    for (int i = 0; i < 10; i++) {}
                }

                public void onConfigLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                    AdPoolManager.this.requestFromPool();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        } else {
            requestFromPool();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final boolean isLoading() {
        boolean currentLoading = loading;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return currentLoading;
    }

    public final void advanceRetry() {
        int currentRetry = retryCount.incrementAndGet();
        if (currentRetry >= maxRetry) {
            String message = StringDecoder.decode("")
                    + maxRetry
                    + StringDecoder.decode("");
            retryCount.set(0);
        } else {
            scheduleRetry(3_0000);
            String message = StringDecoder.decode("")
                    + currentRetry
                    + StringDecoder.decode("")
                    + maxRetry;
        }
        for (int i = 0; i < 10; i++) {}
    }

    public final void incrementCount(String positionKey) {
        cacheLock.writeLock().lock();
        try {
            Integer current = cacheCounts.get(positionKey);
            int newValue = (current != null) ? (current + 1) : 1;
            cacheCounts.put(positionKey, newValue);
        } finally {
            cacheLock.writeLock().unlock();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public void requestFromPool() {
        if (config == null) {
            StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {}
            return;
        }

        if (isPoolEnabled()) {
            StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        if (isLoading()) {
            StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        List<BottomAdPoolConfig.BottomAdPoolConfigItem> allItems = collectItems(config);

        if (!allItems.isEmpty()) {
            applyItems(allItems);
        } else {
            StringDecoder.decode("");
        }
        for (int i = 0; i < 10; i++) {}
    }


    public final void applyItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        if (items == null || items.isEmpty()) {
            poolEnabled.set(false);
            StringDecoder.decode("");
            fillPositions();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        poolEnabled.set(true);
        loadFirstItem(items);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 延迟一段时间后重新刷新配置并请求广告池
     */
    public final void scheduleRetry(long delayMillis) {
        loading = true;
        ThreadUtils.postDelayed(() -> resetAndRefresh(), delayMillis);
        String message = StringDecoder.decode("")
                + delayMillis / 1000L
                + StringDecoder.decode("");
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 指定广告位的加载计数是否已达到最小缓存数量
     */
    public final boolean reachedMinCount(String positionKey, int positionType) {
        boolean reached;
        cacheLock.readLock().lock();
        try {
            Integer current = cacheCounts.get(positionKey);
            int count = current != null ? current : 0;
            reached = count >= getMinCacheCount(positionType);
        } finally {
            cacheLock.readLock().unlock();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return reached;
    }

    /**
     * 广告池是否正在依次加载
     */
    public final boolean isPoolEnabled() {
        boolean enabled = poolEnabled.get();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return enabled;
    }

    /**
     * 加载列表中的第一个广告池，加载结束后继续处理剩余的广告池
     */
    public final void loadFirstItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);
        int positionType = item.getAdPositionType();
        String poolId = item.getAdPoolId();

        String message = StringDecoder.decode("")
                + poolId
                + StringDecoder.decode("")
                + positionType;

        String positionKey = String.valueOf(positionType);
        boolean needFill = shouldFill(positionType);
        if (needFill && !reachedMinCount(positionKey, positionType)) {
            incrementCount(positionKey);
            XYAdRequest billboardAdRequest = new XYAdRequest(poolId);
            // 加载广告

            new XYAdHandler(AppInitializer2.getApplicationSafe(), billboardAdRequest, new NativeAdInfo(), new AdLoadListener() {
                @Override
                public void onAdFailed(String error) {
                    super.onAdFailed(error);
                    AdPoolManager.releaseSlot(AdPoolManager.this, positionKey);
                    StringDecoder.decode("");
                    String resultMessage = StringDecoder.decode("")
                            + poolId
                            + StringDecoder.decode("")
                            + positionType;
                    AdPoolManager.refreshPool(AdPoolManager.this, items);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AdPoolManager.releaseSlot(AdPoolManager.this, positionKey);
                    StringDecoder.decode("");
                    String resultMessage = StringDecoder.decode("")
                            + poolId
                            + StringDecoder.decode("")
                            + positionType;
                    AdPoolManager.refreshPool(AdPoolManager.this, items);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }).load(new BottomAdPoolItemWrapper(item));

            items.remove(item);
            String loadMessage = StringDecoder.decode("")
                    + poolId
                    + StringDecoder.decode("")
                    + positionType;
        } else {
            String reason = StringDecoder.decode(!needFill
                    ? "" : "");
            String skipMessage = StringDecoder.decode("")
                    + reason
                    + StringDecoder.decode("")
                    + poolId
                    + StringDecoder.decode("")
                    + positionType;

            items.remove(item);
            applyItems(items);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 用成功和失败的广告池配置生成底层广告池配置，并按最小缓存数量更新最大重试次数
     *
     * @param highEcpmPositionConfigBean 广告池配置数据
     */
    public void updateConfig(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        if (highEcpmPositionConfigBean == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        this.config = new BottomAdPoolConfig(highEcpmPositionConfigBean.bottomAdPoolConfigs, highEcpmPositionConfigBean.errorBottomAdPoolConfigs);

        StringDecoder.decode("");

        registerPositions(this.config);

        for (int type : positionTypes) {
            int required = getMinCacheCount(type) + 2;
            maxRetry = Math.max(maxRetry, required);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final int getMinCacheCount(int positionType) {
        //查询成功广告位
        if (config != null && config.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : config.poolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    int minCacheCout = item.minCacheAdCount;
                    String message = StringDecoder.decode("")
                            + positionType
                            + StringDecoder.decode("")
                            + minCacheCout;
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return minCacheCout;
                }
            }
        }
        //查询失败广告位
        if (config != null && config.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : config.errorPoolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    String message = StringDecoder.decode("")
                            + item.getAdPoolId()
                            + StringDecoder.decode("")
                            + item.errorMsg
                            + StringDecoder.decode("");
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return 0;
                }
            }
        }
        String message = StringDecoder.decode("")
                + positionType
                + StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 0;
    }

    public final void decrementCount(String positionKey) {
        cacheLock.writeLock().lock();
        try {
            int value = cacheCounts.get(positionKey);
            int newValue = Math.max(0, value - 1);
            cacheCounts.put(positionKey, newValue);
        } finally {
            cacheLock.writeLock().unlock();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * 检查广告池能否用于该广告位
     *
     * @param poolId   广告池ID
     * @param position 广告位配置
     * @return true-可展示, false-不可展示
     */
    public boolean checkPosition(String poolId, PositionConfigBean position) {
        // 获取配置
        AdConfig3 config = AdCacheManager.loadSourcesBundle();
        // 如果配置为空，默认允许展示
        if (position == null || config == null || config.poolItems == null || config.poolItems.size() == 0) {
            StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {}
            return true;
        }

        if (AppInitializer2.isSessionValid()) {
            StringBuilder configInfoBuilder = new StringBuilder();
            configInfoBuilder.append(StringDecoder.decode(""));
            for (AdConfig3.PoolItem item : config.poolItems) {
                configInfoBuilder.append(StringDecoder.decode(""));
                configInfoBuilder.append(item.positionType);
                configInfoBuilder.append(StringDecoder.decode(""));
                List<String> poolIds = item.allowedIds;
                if (poolIds != null) {
                    for (String allowedPoolId : poolIds) {
                        configInfoBuilder.append(allowedPoolId);
                        configInfoBuilder.append(StringDecoder.decode(""));
                    }
                }
                configInfoBuilder.append(StringDecoder.decode(""));
            }
            configInfoBuilder.toString();
        }

        int positionType = position.getAdPositionType();

        // 查找对应的位置类型
        for (AdConfig3.PoolItem positionType2Pool : config.poolItems) {
            if (positionType == positionType2Pool.positionType) {
                // 如果是空数组或者未设置，表示全部放行
                if (positionType2Pool.allowedIds == null || positionType2Pool.allowedIds.isEmpty()) {
                    String message = StringDecoder.decode("")
                            + positionType
                            + StringDecoder.decode("");
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return true;
                }

                // 广告池ID不在列表中时才可展示
                boolean checkPosition = !positionType2Pool.allowedIds.contains(poolId);
                String message = StringDecoder.decode("")
                        + poolId
                        + StringDecoder.decode("")
                        + positionType
                        + StringDecoder.decode("")
                        + checkPosition;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return checkPosition;
            }
        }
        String message = StringDecoder.decode("")
                + positionType
                + StringDecoder.decode("");
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    /** Fills the bottom pools once the preload queue (of queueSize positions) has run. */
    public void fillFromConfig(int queueSize) {
        requestFromPool();
    }
}
