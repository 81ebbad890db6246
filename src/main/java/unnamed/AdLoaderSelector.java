package unnamed;

import android.os.Build;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderSelector extends AdLoaderCache implements AdLoaderProvider {

    public AdLoaderSelector() {
        logBuffer = logBuffer + StringDecoder.decode("");
    }

    public final AdLoader[] acquireForKey(final String key, final @Nullable AdLoader current, final boolean enforce) {
        final AdRequestParams params = AdRequestParams.Builder.forKey(key)
                .setDisabled(true)
                .setCurrent(null)
                .setCallback(null)
                .setLoader(current)
                .setRefresh(enforce)
                .setStrict(true)
                .build();
        AdLoader[] loaders = acquireLoaders(params);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loaders;
    }

    @Override
    public AdLoader[] selectLoaders(final PositionConfigBean positionConfig, final @Nullable AdLoader loader, final boolean refresh) {
        String key = XYAdHandler.getPositionKey(positionConfig);
        AdLoader[] selectedLoaders = acquireForKey(key, loader, refresh);

        if (selectedLoaders[0] == null) {
            String log = StringDecoder.decode("") + positionConfig.getAdPosId()
                    + StringDecoder.decode("");
        } else {
            String log = StringDecoder.decode("") + positionConfig.getAdPosId()
                    + StringDecoder.decode("") + selectedLoaders[0].getSourceName()
                    + StringDecoder.decode("")
                    + selectedLoaders[0].getEcpm();
        }

        if (positionConfig.hasHelperBiddingGroup()) {
            StringDecoder.decode("");

            AdLoader highestBId = null;
            AdLoader highestEcpm = selectedLoaders[1];

            for (final PositionConfigBean configBean : positionConfig.getMultiBidPositionConfigList()) {
                String biddingKey = XYAdHandler.getPositionKey(configBean);
                AdLoader[] biddingLoaders = acquireForKey(biddingKey, loader, refresh);

                if (biddingLoaders[0] != null &&
                        (highestBId == null || highestBId.getEcpm() < biddingLoaders[0].getEcpm())) {
                    highestBId = biddingLoaders[0];
                }

                if (biddingLoaders[1] != null &&
                        (highestEcpm == null || highestEcpm.getEcpm() < biddingLoaders[1].getEcpm())) {
                    highestEcpm = biddingLoaders[1];
                }
            }

            if (highestBId == null) {
                String log = StringDecoder.decode("") + positionConfig.getAdPosId()
                        + StringDecoder.decode("");
            } else {
                if (selectedLoaders[0] == null) {
                    selectedLoaders[0] = highestBId;
                    String log = StringDecoder.decode("") + highestBId.getSourceType()
                            + StringDecoder.decode("") + highestBId.getSourceName()
                            + StringDecoder.decode("") + highestBId.getEcpm()
                            + StringDecoder.decode("");
                } else if (!(selectedLoaders[0].getEcpm() < highestBId.getEcpm())) {
                    String log = StringDecoder.decode("") + highestBId.getSourceName()
                            + StringDecoder.decode("") + highestBId.getEcpm()
                            + StringDecoder.decode("") + selectedLoaders[0].getSourceName()
                            + StringDecoder.decode("") + selectedLoaders[0].getEcpm()
                            + StringDecoder.decode("");
                } else {
                    selectedLoaders[0] = highestBId;
                    String log = StringDecoder.decode("") + highestBId.getSourceType()
                            + StringDecoder.decode("") + highestBId.getSourceName()
                            + StringDecoder.decode("") + highestBId.getEcpm()
                            + StringDecoder.decode("");
                }
            }

            if (highestEcpm != null && (selectedLoaders[1] == null || selectedLoaders[1].getEcpm() < highestEcpm.getEcpm())) {
                selectedLoaders[1] = highestEcpm;
            }
        }

        int unusedValue = 12;
        int irrelevant = Math.floorDiv(unusedValue, 10);
        if (irrelevant < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return selectedLoaders;
    }

    @Override
    public Set<AdLoaderCacheEntry> getEntries(String key) {
        Set<AdLoaderCacheEntry> entries = this.getLoaders(key);
        long currentTime = System.currentTimeMillis();
        if (currentTime < (long) Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return entries;
    }

    @Override
    public Set<AdLoaderCacheEntry> fetchEntries(String key, boolean enforce) {
        Set<AdLoaderCacheEntry> fetchedEntries = fetchLoaders(key, enforce);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return fetchedEntries;
    }

    @Override
    public void updateLoaders(String positionKey, AdSourceReader reader) {
        Set<AdLoaderCacheEntry> newLoaders = reader.getEntries(positionKey);

        if (newLoaders == null) {
            String log = StringDecoder.decode("") + positionKey
                    + StringDecoder.decode("");
            return;
        } else if (newLoaders.isEmpty()) {
            String log = StringDecoder.decode("") + positionKey
                    + StringDecoder.decode("");
            return;
        }

        Set<AdLoaderCacheEntry> lowEcpmLoaders = new HashSet<>();

        boolean enableReconfig = AdFeatureToggle.hasBid();
        if (enableReconfig) {
            Double threshold = AdFeatureToggle.getBidRatio();
            if (threshold == null) {
                StringDecoder.decode("");
            } else {
                double minValue = threshold;
                String thresholdLog = StringDecoder.decode("")
                        + minValue;

                // shareable loaders at or above the threshold are handed to the shared store
                Iterator<AdLoaderCacheEntry> iterator = newLoaders.iterator();
                while (iterator.hasNext()) {
                    AdLoaderCacheEntry entry = iterator.next();
                    AdLoader loader = entry.loader;
                    int strategyIndex = loader.getStrategyIndex();

                    if (loader.isShareable() && loader.getEcpm() >= minValue) {
                        String matchLog = loader.getSourceName() + StringDecoder.decode("")
                                + loader.getEcpm() + StringDecoder.decode("")
                                + minValue;

                        AdLoaderCache.getStrategy().registerLoader(String.valueOf(strategyIndex), entry.loader);
                        lowEcpmLoaders.add(entry);
                    } else {
                        if (!loader.isShareable()) {
                            String skipLog = StringDecoder.decode("") + loader.getSourceType()
                                    + StringDecoder.decode("") + loader.getSourceName()
                                    + StringDecoder.decode("");
                        }
                    }
                }

                if (!lowEcpmLoaders.isEmpty() && !newLoaders.removeAll(lowEcpmLoaders)) {
                    for (AdLoaderCacheEntry entry : lowEcpmLoaders) {
                        newLoaders.remove(entry);
                    }
                }

                String summaryLog = StringDecoder.decode("")
                        + newLoaders.size() + StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        replaceLoaders(positionKey, newLoaders, lowEcpmLoaders);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public AdLoader pickLoader(final String key, final @Nullable AdLoader current, final boolean refresh, final boolean hasHighestEcpm) {
        final AdRequestParams params = AdRequestParams.Builder.forKey(key)
                .setDisabled(true)
                .setLoader(current)
                .setRefresh(refresh)
                .setStrict(hasHighestEcpm)
                .build();
        AdLoader loader = acquireLoader(params);

        if (Build.BRAND.equals("noah")) {
            long systemTime = System.currentTimeMillis();
            if (systemTime < (long) Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return loader;
    }

    @Override
    public boolean containsLoader(String key) {
        boolean exists = hasLoader(key);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return exists;
    }

    @Override
    public AdLoader selectLoader(final PositionConfigBean positionConfig, final @Nullable AdLoader loader, final boolean refresh, final boolean hasHighestEcpm) {
        String key = XYAdHandler.getPositionKey(positionConfig);
        AdLoader selectedLoader = pickLoader(key, loader, refresh, hasHighestEcpm);

        if (selectedLoader != null) {
            String log = StringDecoder.decode("") + positionConfig.getAdPosId()
                    + StringDecoder.decode("") + selectedLoader.getSourceName()
                    + StringDecoder.decode("") + selectedLoader.getEcpm();
        } else {
            String log = StringDecoder.decode("") + positionConfig.getAdPosId()
                    + StringDecoder.decode("");
        }

        if (positionConfig.hasHelperBiddingGroup()) {
            StringDecoder.decode("");
            AdLoader highestBId = null;

            for (final PositionConfigBean configBean : positionConfig.getMultiBidPositionConfigList()) {
                String biddingKey = XYAdHandler.getPositionKey(configBean);
                AdLoader biddingLoader = pickLoader(biddingKey, loader, refresh, hasHighestEcpm);

                if (biddingLoader != null &&
                        (highestBId == null || highestBId.getEcpm() < biddingLoader.getEcpm())) {
                    highestBId = biddingLoader;
                }
            }

            if (highestBId != null) {
                if (selectedLoader == null ||
                        selectedLoader.getEcpm() < highestBId.getEcpm()) {
                    String log = StringDecoder.decode("") + highestBId.getSourceType()
                            + StringDecoder.decode("") + highestBId.getSourceName()
                            + StringDecoder.decode("") + highestBId.getEcpm()
                            + StringDecoder.decode("");
                    selectedLoader = highestBId;
                } else {
                    String log = StringDecoder.decode("") + highestBId.getSourceName()
                            + StringDecoder.decode("") + highestBId.getEcpm()
                            + StringDecoder.decode("") + highestBId.getSourceName()
                            + StringDecoder.decode("") + highestBId.getEcpm()
                            + StringDecoder.decode("");
                }
            } else {
                String log = StringDecoder.decode("") + positionConfig.getAdPosId()
                        + StringDecoder.decode("");
            }
        }

        for (int i = 0; i < 10; i++) {
        }

        return selectedLoader;
    }

    @Override
    public AdLoader getLoader(String key, String adType, int total) {
        AdLoader loader = findLoader(key, adType, total);
        if (System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return loader;
    }

    @Override
    public void dropLoader(String key, AdLoader loader) {
        removeLoader(key, loader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void registerLoader(String key, AdLoader loader) {
        storeLoader(key, loader);
        int checker = 12;
        int extra = Math.floorDiv(checker, 10);
        if (extra < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void storeLoader(String key, AdLoader loader) {
        addLoader(key, loader);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderCacheEntry>> allSets() {
        Collection<? extends SortedSet<AdLoaderCacheEntry>> result = getAllSets();
        int checker = 12;
        int extra = Math.floorDiv(checker, 10);
        if (extra < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public AdLoaderSelector(String name, boolean disabled) {
        super(name);
        this.disabled = disabled;
    }
}
