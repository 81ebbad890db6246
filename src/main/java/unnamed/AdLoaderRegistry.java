package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderRegistry extends AdLoaderCache implements AdLoaderBuilder {

    public AdLoaderRegistry() {
        logBuffer = logBuffer + StringDecoder.decode("");
    }

    @Override
    public AdLoader selectAdLoader(PositionConfigBean config, @Nullable AdLoader loader,
                                          boolean bidding, boolean mc, boolean useCached) {
        // 常规选择
        AdLoader bestLoader = AdLoaderCache.getInstance().fetchLoader(String.valueOf(config.getAdPositionType()),
                config.getAdPosId(), config.getVAdPosId(), loader, mc, bidding, useCached);
        if (bestLoader != null) {
            String message = StringDecoder.decode("") + config.getAdPosId()
                    + StringDecoder.decode("")
                    + bestLoader.getLoaderName() + StringDecoder.decode("")
                    + bestLoader.getPriority();
        } else {
            String message = StringDecoder.decode("") + config.getAdPosId()
                    + StringDecoder.decode("");
        }

        // 多层竞价换位比较
        if (config.hasHelperBiddingGroup()) {
            StringDecoder.decode("");
            AdLoader multiLoader = null;
            for (PositionConfigBean subLayer : config.getMultiBidPositionConfigList()) {
                AdLoader subLoader = AdLoaderCache.getInstance().fetchLoader(String.valueOf(subLayer.getAdPositionType()),
                        subLayer.getAdPosId(), subLayer.getVAdPosId(), loader, mc, true, useCached);
                if (subLoader != null) {
                    if (multiLoader == null || multiLoader.getPriority() < subLoader.getPriority()) {
                        multiLoader = subLoader;
                    }
                }
            }
            if (multiLoader != null) {
             // 比较获取到合适的loader
                if (bestLoader == null || bestLoader.getPriority() < multiLoader.getPriority()) {
                    String message = StringDecoder.decode("") + multiLoader.getPlatformName()
                            + StringDecoder.decode("") + multiLoader.getLoaderName()
                            + StringDecoder.decode("") + multiLoader.getPriority()
                            + StringDecoder.decode("");
                    bestLoader = multiLoader;
                } else {
                    String message = StringDecoder.decode("") + multiLoader.getLoaderName()
                            + StringDecoder.decode("") + multiLoader.getPriority()
                            + StringDecoder.decode("")
                            + bestLoader.getLoaderName() + StringDecoder.decode("")
                            + bestLoader.getPriority()
                            + StringDecoder.decode("");
                }
            } else {
                String message = StringDecoder.decode("") + config.getAdPosId()
                        + StringDecoder.decode("");
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return bestLoader;
    }

    @Override
    public void cacheLoader(String positionType, AdLoader loader) {
        removeLoader(StringDecoder.decode("") +
                positionType, loader);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public Set<AdLoaderCacheEntry> getLoaderSet(String posId) {
        Set<AdLoaderCacheEntry> set = getLoaders(StringDecoder.decode("") + posId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return set;
    }

    @Override
    public Set<AdLoaderCacheEntry> queryLoaderSet(String posId, boolean flag) {
        Set<AdLoaderCacheEntry> set = fetchLoaders(StringDecoder.decode("") + posId, flag);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return set;
    }

    @Override
    public boolean containsLoader(String adPosId, String adPosType) {
        if (adPosType == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }

        String description = StringDecoder.decode("") + adPosId
                + StringDecoder.decode("") + adPosType
                + StringDecoder.decode("");

        String key = StringDecoder.decode("") + adPosType;

        if (cache.containsKey(key)) {
            NavigableSet<AdLoaderCacheEntry> entries = cache.get(key);
            Set<AdLoaderCacheEntry> cached = entries;
            if (cached != null && !entries.isEmpty()) {
                purgeExpired(entries);
            }

            if (AppInitializer2.isSessionValid()) {
                String message = StringDecoder.decode("") + key
                        + StringDecoder.decode("") + cached.toString();
            }

            if (AdConfigManager.getInstance().getMainAd()) {
                cached = new HashSet<>();
                for (AdLoaderCacheEntry loaderCacheEntry : entries) {
                    if (isIdle(loaderCacheEntry.loader)) {
                        continue;
                    }
                    cached.add(loaderCacheEntry);
                }
            }

            for (AdLoaderCacheEntry e : cached) {
                XYAdHandler handler = e.loader.getHandler();
                if (handler != null && handler.getPosId().equals(adPosId)) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return true;
                }
            }
        } else if (AppInitializer2.isSessionValid()) {
            String message = StringDecoder.decode("") + key
                    + StringDecoder.decode("");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    @Override
    public AdLoader selectLoader(PositionConfigBean positionConfig, @Nullable AdLoader loader, boolean mc, boolean useCached) {
        AdLoader selected = selectAdLoader(positionConfig, loader, false, mc, useCached);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return selected;
    }

    @Override
    public boolean isPositionLoaded(String posId, PositionConfigBean positionConfig) {
        boolean loaded = hasLoaderForBean(StringDecoder.decode("") + posId,
                positionConfig);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loaded;
    }

    @Override
    public AdLoader[] selectLoaderPair(PositionConfigBean config, @Nullable AdLoader loader,
                                       boolean bidding) {
        AdLoader[] loaders = AdLoaderCache.getInstance().fetchLoaderPair(String.valueOf(config.getAdPositionType()),
                config.getAdPosId(), config.getVAdPosId(), loader, false, bidding);

        if (loaders[0] != null) {
            String message = StringDecoder.decode("") + config.getAdPosId()
                    + StringDecoder.decode("")
                    + loaders[0].getLoaderName() + StringDecoder.decode("")
                    + loaders[0].getPriority();
        } else {
            String message = StringDecoder.decode("") + config.getAdPosId()
                    + StringDecoder.decode("");
        }

        if (config.hasHelperBiddingGroup()) {
            StringDecoder.decode("");

            AdLoader bestLoader = null;
            AdLoader multiLoader = loaders[1];

            for (PositionConfigBean subLayer : config.getMultiBidPositionConfigList()) {
                AdLoader[] subLoaders = AdLoaderCache.getInstance().fetchLoaderPair(String.valueOf(subLayer.getAdPositionType()),
                        subLayer.getAdPosId(), subLayer.getVAdPosId(), loader, true, bidding);

                if (subLoaders[0] != null && (bestLoader == null || bestLoader.getPriority() < subLoaders[0].getPriority())) {
                    bestLoader = subLoaders[0];
                }

                if (subLoaders[1] != null && (multiLoader == null || multiLoader.getPriority() < subLoaders[1].getPriority())) {
                    multiLoader = subLoaders[1];
                }
            }
            if (bestLoader != null) {
                if (loaders[0] == null || loaders[0].getPriority() < bestLoader.getPriority()) {
                    loaders[0] = bestLoader;
                    String message = StringDecoder.decode("") + bestLoader.getPlatformName()
                            + StringDecoder.decode("") + bestLoader.getLoaderName()
                            + StringDecoder.decode("") + bestLoader.getPriority()
                            + StringDecoder.decode("");
                } else {
                    String message = StringDecoder.decode("") + bestLoader.getLoaderName()
                            + StringDecoder.decode("") + bestLoader.getPriority()
                            + StringDecoder.decode("")
                            + loaders[0].getLoaderName() + StringDecoder.decode("")
                            + loaders[0].getPriority()
                            + StringDecoder.decode("");
                }
            } else {
                String message = StringDecoder.decode("") + config.getAdPosId()
                        + StringDecoder.decode("");
            }
            if (multiLoader != null && (loaders[1] == null || loaders[1].getPriority() < multiLoader.getPriority())) {
                loaders[1] = multiLoader;
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return loaders;
    }

    @Override
    public boolean hasPositionConfig(PositionConfigBean positionConfig) {
        if (positionConfig == null) {
            for (int i = 0; i < 10; i++) {}
            return false;
        }

        boolean contains = false;
        List<Pair<String, String>> posCandidates = new ArrayList<>();

        String posId = !TextUtils.isEmpty(positionConfig.getVAdPosId())
                ? positionConfig.getVAdPosId() : positionConfig.getAdPosId();
        String posType = String.valueOf(positionConfig.getAdPositionType());

        posCandidates.add(new Pair<>(posId, posType));

        for (PositionConfigBean multi : positionConfig.getMultiBidPositionConfigList()) {
            posId = !TextUtils.isEmpty(multi.getVAdPosId())
                    ? multi.getVAdPosId() : multi.getAdPosId();
            posType = String.valueOf(multi.getAdPositionType());
            posCandidates.add(new Pair<>(posId, posType));
        }

        for (Pair<String, String> pair : posCandidates) {
            String pid = pair.first;
            contains |= containsLoader(pid, pair.second);
            StringDecoder.decode("");
            new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(pid)
                    .append(StringDecoder.decode(""))
                    .append(StringDecoder.decode(contains ? "" : ""))
                    .append(StringDecoder.decode(""))
                    .toString();

            if (contains) {
                break;
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return contains;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderCacheEntry>> getSortedLoaderSets() {
        Collection sets = getAllSets();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sets;
    }

    @Override
    public AdLoader fetchLoader(String posType, @Nullable String posId, @Nullable String vposId,
                                       @Nullable AdLoader loader, boolean mc, boolean bidding, boolean useCached) {
        String key = StringDecoder.decode("") + posType;

        AdRequestParams requestParams = AdRequestParams.
                AdRequestBuilder.of(key)
                .setStrict(true)
                .setPosition(posId)
                .setVPosition(vposId)
                .setLoader(loader)
                .setUseCache(bidding)
                .setBidding(mc)
                .setFallback(useCached)
                .build();
        AdLoader acquired = acquireLoader(requestParams);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return acquired;
    }

    @Override
    public String describeSet(String posId) {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        String key = StringDecoder.decode("") + posId;

        Set<AdLoaderCacheEntry> entries = cache.get(key);

        if (entries != null) {
            builder.append(StringDecoder.decode(""));
            builder.append(key);
            builder.append(StringDecoder.decode(""));
            for (AdLoaderCacheEntry cacheEntry : entries) {
                AdLoader loader = cacheEntry.loader;
                builder.append(loader.getLoaderName());
                builder.append(StringDecoder.decode(""));
            }
        }
        String description = builder.toString();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return description;
    }

    @Override
    public AdLoader createLoader(String positionType, String posId, int useCached) {
        AdLoader loader = findLoader(StringDecoder.decode("") + positionType, posId, useCached);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loader;
    }

    @Override
    public void putLoader(String positionType, AdLoader loader) {
        storeLoader(positionType, loader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public AdLoader[] fetchLoaderPair(String posType, @Nullable String posId, @Nullable String vposId,
                                      @Nullable AdLoader loader, boolean useCached, boolean bidding) {
        String key = StringDecoder.decode("") + posType;
        AdRequestParams req = AdRequestParams.
                AdRequestBuilder.of(key)
                .setStrict(true)
                .setPosition(posId)
                .setVPosition(vposId)
                .setLoader(loader)
                .setUseCache(useCached)
                .setBidding(bidding)
                .setFallback(true)
                .build();

        AdLoader[] loaders = acquireLoaders(req);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loaders;
    }

    public void storeLoader(String positionType, AdLoader loader) {
        loader.resetState();
        addLoader(StringDecoder.decode("") + positionType, loader);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public AdLoader fetchLoaderOnly(String posType, @Nullable String posId, @Nullable String vPosId, boolean mc) {
        AdRequestParams request = AdRequestParams.
                AdRequestBuilder.of(StringDecoder.decode("") + posType)
                .setStrict(true)
                .setPosition(posId)
                .setVPosition(vPosId)
                .setFallback(mc)
                .build();
        AdLoader loader = acquireLoader(request);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return loader;
    }
}
