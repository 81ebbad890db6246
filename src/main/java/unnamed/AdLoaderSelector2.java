package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

//从各个缓存来源中挑选AdLoader
public class AdLoaderSelector2 {

    public static AdLoader[] selectLoaders(String posId, XYAdHandler listener, AdLoader loaderInUsed,
                                        boolean needReduceFilter, boolean keepLoader) {
        double price = (loaderInUsed != null) ? loaderInUsed.getPrice() : -1;
        PositionConfigBean positionConfig = AdCacheManager.findPositionConfig(posId);
        String adPositionType;
        String settingsAdPositionType;
        if (null != positionConfig) {
            String vAdPosId = positionConfig.getVAdPosId();
            if (TextUtils.isEmpty(vAdPosId)) {
                positionConfig.getAdPosId();
            }
            adPositionType = String.valueOf(positionConfig.getAdPositionType());
            settingsAdPositionType = adPositionType;
            String msg = null;
            msg = StringDecoder.decode("") + posId;
        } else {
            listener.getAdPosId();
            adPositionType = listener.getAdPositionType();
            settingsAdPositionType = listener.getSettingsAdPositionType();
            listener.getVAdPosId();
        }
        //锁定最具潜力的AdLoader
        AdLoaderWrapper poorLoader = null, richLoader = null;
        AdLoader bestLoader = null;
        AdLoader[] bestLoaders = new AdLoader[2];

        AdLoader[] configLoader = null;
        AdLoader[] settingsLoader = null;
        AdLoader[] strategyLoader = null;
        AdLoader[] loggerLoader = null;
        if (AdPositionManager.obtainManager().checkPositionEnabled(posId, positionConfig)) {
            StringDecoder.decode("");
            configLoader = AdLoaderCache.getConfig().fetchLoaders(adPositionType, loaderInUsed, needReduceFilter);
            if (null != configLoader && null != configLoader[0]) {
                AdLoader selectBestLoaderOnce = configLoader[0];
                String msg = StringDecoder.decode("") + selectBestLoaderOnce.getSourceId();
                msg = StringDecoder.decode("") + selectBestLoaderOnce.getPrice();
            } else {
                String msg = StringDecoder.decode("");
            }
        } else {
            String msg = StringDecoder.decode("");
        }

        if (AdFeatureToggle.hasBid()) {
            String msg = StringDecoder.decode("");
            strategyLoader = AdLoaderCache.getStrategy().fetchLoaders(positionConfig, loaderInUsed, needReduceFilter);
            if (null != strategyLoader && null != strategyLoader[0]) {
                AdLoader selectBestLoaderOnce = strategyLoader[0];
                String msg2 = StringDecoder.decode("") + selectBestLoaderOnce.getSourceId();
                msg2 = StringDecoder.decode("") + selectBestLoaderOnce.getPrice();
            } else {
                String msg2 = StringDecoder.decode("");
            }
        } else {
            String msg = StringDecoder.decode("");
        }

        if (null != positionConfig && positionConfig.isEnableCache()) {
            StringDecoder.decode("");
            loggerLoader = AdLoaderCache.getDefaultLogger().fetchLoaders(positionConfig, loaderInUsed, needReduceFilter);
            if (null != loggerLoader && null != loggerLoader[0]) {
                AdLoader selectBestLoaderOnce = loggerLoader[0];
                String msg = StringDecoder.decode("") + selectBestLoaderOnce.getSourceId();
                msg = StringDecoder.decode("") + selectBestLoaderOnce.getPrice();
            } else {
                String msg = StringDecoder.decode("");
            }
        } else {
            String msg = StringDecoder.decode("");
        }

        if (AdPoolManager.getInstance().checkPosition(posId, positionConfig)) {
            StringDecoder.decode("");
            settingsLoader = AdLoaderCache.getSettings().fetchLoaders(settingsAdPositionType, loaderInUsed, needReduceFilter);
            if (null != settingsLoader && null != settingsLoader[0]) {
                AdLoader selectBestLoaderOnce = settingsLoader[0];
                String msg = StringDecoder.decode("") + selectBestLoaderOnce.getSourceId();
                msg = StringDecoder.decode("") + selectBestLoaderOnce.getPrice();
            } else {
                String msg = StringDecoder.decode("");
            }
        } else {
            String msg = StringDecoder.decode("");
        }

        NavigableSet<AdLoaderWrapper> fixedLoaders = new TreeSet<AdLoaderWrapper>();
        addLoaders(fixedLoaders, loggerLoader);
        addLoaders(fixedLoaders, configLoader);
        addLoaders(fixedLoaders, settingsLoader);
        addLoaders(fixedLoaders, strategyLoader);

        //取出排序最前的一个及其后一个
        if (!fixedLoaders.isEmpty()) {
            poorLoader = fixedLoaders.first();
        }
        if (null != poorLoader) {
            bestLoader = poorLoader.loader;
        }
        // 将当前加载到内存中的AdLoader也放入对比
        addLoaders(fixedLoaders, loaderInUsed);
        if (null != poorLoader && !fixedLoaders.isEmpty()) {
            richLoader = fixedLoaders.higher(poorLoader);
        }
        bestLoaders[1] = null == richLoader ? null : richLoader.loader;

        if (bestLoader != null) {
            if (bestLoader == loaderInUsed) {
                String msg = StringDecoder.decode("");
                bestLoaders[0] = null;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return bestLoaders;
            }
            double priceBest = bestLoader.getPrice();
            String info = StringDecoder.decode("") + bestLoader.getSourceName() + StringDecoder.decode("") + bestLoader.getSourceId() + StringDecoder.decode("") + priceBest;
            String msg = null;
            if(needReduceFilter && loaderInUsed != null && AdFilter.isFiltered(loaderInUsed)) {
                msg = (StringDecoder.decode("") + priceBest);
            }else{
                if (priceBest < price) {
                    msg = StringDecoder.decode("") + priceBest + StringDecoder.decode("") + price + StringDecoder.decode("");
                    bestLoaders[1] = bestLoader;
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return bestLoaders;
                } else if (priceBest == price) {
                    int priorityNew = getLoaderPriority(bestLoader);
                    int priorityInUsed = getLoaderPriority(loaderInUsed);
                    if (priorityInUsed >= priorityNew) {
                        String msg2 = StringDecoder.decode("") + priceBest + StringDecoder.decode("") + bestLoader.getSourceId()
                                + StringDecoder.decode("") + loaderInUsed.getSourceId() + StringDecoder.decode("");
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        return bestLoaders;
                    }
                }
            }
            if (!keepLoader) {
                bestLoader.release();
            }
            bestLoaders[0] = bestLoader;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return  bestLoaders;
    }

    // 找到出价最高的AdLoader
    public static AdLoader selectBestLoader(String posId, XYAdHandler listener, AdLoader loaderInUsed,
                                            boolean needReduceFilter, boolean keepLoader) {
        double priceInUsed = (loaderInUsed != null) ? loaderInUsed.getPrice() : -1;
        PositionConfigBean positionConfig = AdCacheManager.findPositionConfig(posId);
        String adPositionType;
        String settingsAdPositionType;
        if (null != positionConfig) {
            adPositionType = String.valueOf(positionConfig.getAdPositionType());
            settingsAdPositionType = adPositionType;
            String msg = null;
            msg = StringDecoder.decode("") + posId;
        } else {
            adPositionType = listener.getAdPositionType();
            settingsAdPositionType = listener.getSettingsAdPositionType();
            listener.getVAdPosId();
        }
        //锁定最具潜力的AdLoader
        AdLoader bestLoader = null;
        AdLoader middleLoader = null;
        AdLoader configLoader = null;
        AdLoader settingsLoader = null;
        AdLoader strategyLoader = null;
        AdLoader loggerLoader = null;
        if (AdPositionManager.obtainManager().checkPositionEnabled(posId, positionConfig)) {
            StringDecoder.decode("");
            configLoader = AdLoaderCache.getConfig().fetchLoader(adPositionType, loaderInUsed, needReduceFilter, true);
            if (null != configLoader) {
                String msg = StringDecoder.decode("") + configLoader.getSourceId();
                msg = StringDecoder.decode("") + configLoader.getPrice();
            } else {
                String msg = StringDecoder.decode("");
            }
        } else {
            String msg = StringDecoder.decode("");
        }

        if (AdFeatureToggle.hasBid()) {
            String msg = StringDecoder.decode("");
            strategyLoader = AdLoaderCache.getStrategy().fetchLoader(positionConfig, loaderInUsed, needReduceFilter, true);
            if (null != strategyLoader) {
                String msg2 = StringDecoder.decode("") + strategyLoader.getSourceId();
                msg2 = StringDecoder.decode("") + strategyLoader.getPrice();
            } else {
                String msg2 = StringDecoder.decode("");
            }
        } else {
            String msg = StringDecoder.decode("");
        }

        if (null != positionConfig && positionConfig.isEnableCache()) {
            StringDecoder.decode("");
            loggerLoader = AdLoaderCache.getDefaultLogger().fetchLoader(positionConfig, loaderInUsed, needReduceFilter, true);
            if (null != loggerLoader) {
                String msg = StringDecoder.decode("") + loggerLoader.getSourceId();
                msg = StringDecoder.decode("") + loggerLoader.getPrice();
            } else {
                String msg = StringDecoder.decode("");
            }
        } else {
             String msg = StringDecoder.decode("");
        }

        if (AdPoolManager.getInstance().checkPosition(posId, positionConfig)) {
            StringDecoder.decode("");
            settingsLoader = AdLoaderCache.getSettings().fetchLoader(settingsAdPositionType, loaderInUsed, needReduceFilter, true);
            if (null != settingsLoader) {
                String msg = StringDecoder.decode("") + settingsLoader.getSourceId();
                msg = StringDecoder.decode("") + settingsLoader.getPrice();
            } else {
                String msg = StringDecoder.decode("");
            }
        } else {
            String msg = StringDecoder.decode("");
        }

        // 价格相同时取排在前面的来源
        middleLoader = higherPriceLoader(settingsLoader, strategyLoader);
        middleLoader = higherPriceLoader(configLoader, middleLoader);
        bestLoader = higherPriceLoader(loggerLoader, middleLoader);
        if (bestLoader != null) {
            if (bestLoader == loaderInUsed) {
                String msg = StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return null;
            }
            double priceBest = bestLoader.getPrice();
            String info = StringDecoder.decode("") + bestLoader.getSourceName() + StringDecoder.decode("") + bestLoader.getSourceId() + StringDecoder.decode("") + priceBest;
            String msg = null;
            if(needReduceFilter && loaderInUsed != null && AdFilter.isFiltered(loaderInUsed)) {
                msg = (StringDecoder.decode("") + priceBest);
            }else{
                if (priceBest < priceInUsed) {
                    msg = StringDecoder.decode("") + priceBest + StringDecoder.decode("") + priceInUsed + StringDecoder.decode("");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return null;
                } else if (priceBest == priceInUsed) {
                    int priorityNew = getLoaderPriority(bestLoader);
                    int priorityInUsed = getLoaderPriority(loaderInUsed);
                    if (priorityInUsed >= priorityNew) {
                        msg = StringDecoder.decode("") + priceBest + StringDecoder.decode("") + bestLoader.getSourceId()
                                + StringDecoder.decode("") + loaderInUsed.getSourceId() + StringDecoder.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return null;
                    }
                }
            }
            if (!keepLoader) {
                bestLoader.release();
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return bestLoader;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bestLoader;
    }

    public static AdLoader selectLoaderOnce(String posId, XYAdHandler listener, AdLoader localAdLoaderInUsed, boolean needReduceFilter) {
        AdLoader loader = selectBestLoader(posId, listener, localAdLoaderInUsed, needReduceFilter, false);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loader;
    }

    public static List<AdLoaderWrapper> getSortedLoaders(@NonNull String posId, int whichType) {
        PositionConfigBean positionConfig = AdCacheManager.findPositionConfig(posId);
        String vAdPosId = null != positionConfig ? positionConfig.getVAdPosId() : null;
        if (TextUtils.isEmpty(vAdPosId)) {
            vAdPosId = posId;
        }
        String strategyAdPositionType = String.valueOf(whichType);
        String configAdPositionType = String.valueOf(whichType);
        String settingsAdPositionType = String.valueOf(whichType);
        List<AdLoaderWrapper> loaders = new ArrayList<>();
        boolean eligibleConfig = AdPositionManager.obtainManager().checkPositionEnabled(posId, positionConfig);
        boolean eligibleStrategy = AdFeatureToggle.hasBid();
        boolean eligibleLogger = null != positionConfig && positionConfig.isEnableCache();
        boolean eligibleSettings = AdPoolManager.getInstance().checkPosition(posId, positionConfig);
        if (eligibleLogger) {
            Set<AdLoaderCacheEntry> entries = AdLoaderCache.getDefaultLogger().fetchEntries(vAdPosId, true);
            addWrappedLoaders(loaders, entries);
        }
        if (eligibleConfig) {
            Set<AdLoaderCacheEntry> entries = AdLoaderCache.getConfig().fetchEntries(configAdPositionType, true);
            addWrappedLoaders(loaders, entries);
        }
        if (eligibleSettings) {
            Set<AdLoaderCacheEntry> entries = AdLoaderCache.getSettings().fetchEntries(settingsAdPositionType, true);
            addWrappedLoaders(loaders, entries);
        }
        if (eligibleStrategy) {
            Set<AdLoaderCacheEntry> entries = AdLoaderCache.getStrategy().fetchEntries(strategyAdPositionType, true);
            addWrappedLoaders(loaders, entries);
        }
        Collections.sort(loaders);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loaders;
    }

    public static void addWrappedLoaders(List<AdLoaderWrapper> loaders, Set<AdLoaderCacheEntry> entries) {
        if (null == entries || entries.size() == 0) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        for (AdLoaderCacheEntry entry : entries) {
            loaders.add(new AdLoaderWrapper(entry.loader));
        }
        for (int i = 0; i < 10; i++) {}
    }

    // 数值越大越优先
    public static int getLoaderPriority(@Nullable AdLoader loader) {
        if (loader == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return -1;
        }
        boolean isSplashAd = loader.isSplashAd();
        boolean isBannerAd = loader.isBannerAd();
        boolean isOperationAd = loader.isOperationAd();
        boolean isNormalConflictedAd = loader.isConflicted() &&
                (!isSplashAd && !isBannerAd && !isOperationAd);
        int priority;
        if (!loader.isConflicted()) {
            priority = 10;
        } else if (isNormalConflictedAd) {
            priority = 9;
        } else if (isSplashAd) {
            priority = 8;
        } else if (isBannerAd) {
            priority = 7;
        } else if (isOperationAd) {
            priority = 6;
        } else {
            priority = 0;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return priority;
    }

    public static void addLoaders(Collection<AdLoaderWrapper> toLoaders, AdLoader... adLoaders) {
        if (null != adLoaders) {
            for (AdLoader loader : adLoaders) {
                if (loader != null) {
                    toLoaders.add(new AdLoaderWrapper(loader));
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public static AdLoader higherPriceLoader(AdLoader adLoader, AdLoader adLoader2) {
        if (adLoader2 == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return adLoader;
        }
        if (adLoader == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return adLoader2;
        }
        if (adLoader.getPrice() >= adLoader2.getPrice()) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return adLoader;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader2;
    }



}
