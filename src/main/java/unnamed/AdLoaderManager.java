/*
 * Serves ad loaders per scene by turning each scene name into a cache key: a fixed decoded prefix
 * followed by the scene. It then hands the work to the cache methods inherited from AdLoaderCache,
 * which acquire, count, add, remove, find and list loaders. Methods that acquire loaders first
 * pack their arguments into an AdRequestParams built for that one call. The cache's sets of
 * AdLoaderCacheEntry are the state that all these methods share.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderManager extends AdLoaderCache implements AdManager3 {
    public AdLoaderManager() {
        // The no-argument constructor appends decoded text to the inherited logBuffer; the named
        // constructor does not.
        logBuffer += StringDecoder.decode("F9G9pdCNpNGNjNGps9OGkQ==");
    }

    @Override
    public AdLoader obtainLoader(String scene, @Nullable AdLoader failedLoader,
                                 boolean needCached, boolean autoReset) {
        // Cache is always on here, and the caller's three values fill the loader, force and show
        // slots; acquireLoader then resolves a loader for the prefixed key.
        AdRequestParams requestParams = AdRequestParams.Builder.create(StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene)
                .setCache(true)
                .setLoader(failedLoader)
                .setForce(needCached)
                .setShow(autoReset)
                .build();
        AdLoader adLoader = acquireLoader(requestParams);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader;
    }

    @Override
    public void onSetEmpty(int remain) {
        StringDecoder.decode("1Iir3Jiv2Yuz1ain3KW53oi41puB3I+j1oWP1qqz3q+z14WU1pmo3Y2N1p2O3Ii00ZSS1LGx1rGk3I+i14WU1pWT3LCy16OC1aiC");
        // A set that reports empty triggers a config refresh on the shared AdPoolManager instance.
        AdPoolManager.getInstance().refreshConfig();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public Set<AdLoaderCacheEntry> getCachedItems(String scene) {
        // Returns the inherited cache's entries for the prefixed key; getCachedItemsForced differs
        // only by passing isShow on to fetchLoaders.
        Set<AdLoaderCacheEntry> items = getLoaders(StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return items;
    }

    @Override
    public Set<AdLoaderCacheEntry> getCachedItemsForced(String scene, boolean isShow) {
        Set<AdLoaderCacheEntry> items = fetchLoaders(StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene, isShow);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return items;
    }

    @Override
    public AdLoader loadAdLoader(String scene) {
        // Unlike obtainLoader, this request turns cache off, carries no prior loader and sets
        // force and show to true, so the same key is resolved with different flags.
        AdRequestParams requestParams = AdRequestParams.Builder.create(StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene)
                .setCache(false)
                .setLoader(null)
                .setForce(true)
                .setShow(true)
                .build();
        AdLoader adLoader = acquireLoader(requestParams);
        for (int i = 0; i < 10; i++) {}
        return adLoader;
    }

    @Override
    public int countItems(String scene, boolean force) {
        // The force flag goes unchanged to countLoaders, so the count may differ for the same
        // scene depending on it.
        int count = countLoaders(StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene, force);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return count;
    }

    @Override
    public boolean isCheckEnabled() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        // Always reports false, whatever the cache holds.
        return false;
    }

    @Override
    public void putItems(String scene, AdSourceReader reader) {
        // The reader is queried with the bare scene, while its items are stored here under the
        // prefixed key.
        addAllLoaders(StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene, reader.getCachedItems(scene));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public String describeSet(String scene) {
        String cacheSet = StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene;
        // With no set for the key, the result is only this header text. With a set of two entries,
        // it is the header, a joiner, the key and a separator, then each loader description
        // followed by the same separator.
        StringBuilder logInfo = new StringBuilder(StringDecoder.decode("1rGk3I+i1I2L1qWy34SX"));
        // Reads the inherited cache map directly and gets null when the key has no set.
        NavigableSet<AdLoaderCacheEntry> retValue = cache.get(cacheSet);
        if (retValue != null) {
            logInfo.append(StringDecoder.decode("WFFBAw=="))
                    .append(cacheSet)
                    .append(StringDecoder.decode("Hw=="));
            for (AdLoaderCacheEntry entry : retValue) {
                logInfo.append(entry.loader.getDescription())
                        .append(StringDecoder.decode("Hw=="));
            }
        }
        String description = logInfo.toString();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return description;
    }

    @Override
    public void cacheLoader(String scene, AdLoader loader) {
        // Only takes the loader out of the scene's set; nothing is put back.
        removeLoader(StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene, loader);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void releaseLoader(String scene, AdLoader loader) {
        // Passes the bare scene because reloadLoader adds the prefix itself; prefixing here as
        // well would store the loader under a doubled prefix.
        reloadLoader(scene, loader);
        for (int i = 0; i < 10; i++) {}
    }

    public void reloadLoader(String scene, AdLoader loader) {
        // The reset runs before addLoader, so the loader goes into the scene's set only after it
        // has been reset.
        loader.reset();
        addLoader(StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene, loader);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public AdLoader createLoaderFor(String scene, String opening, int height) {
        // Lookup is narrowed by the opening string and height, in addition to the prefixed scene
        // key.
        AdLoader adLoader = findLoader(StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene, opening, height);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader;
    }

    @Override
    public AdLoader[] loadAll(String scene, @Nullable AdLoader activity,
                              boolean outside) {
        // Like obtainLoader but returns an array from acquireLoaders; show is always true and the
        // caller supplies the loader and force values.
        AdRequestParams requestParams = AdRequestParams.Builder.create(StringDecoder.decode("cnBnaXp4fWt2fGBsdnho") + scene)
                .setCache(true)
                .setLoader(activity)
                .setForce(outside)
                .setShow(true)
                .build();
        AdLoader[] loaders = acquireLoaders(requestParams);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loaders;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderCacheEntry>> getSortedItems() {
        // getAllSets comes back as a raw Collection and is returned through an unchecked
        // conversion to sets of entries.
        Collection collection = getAllSets();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return collection;
    }

    public AdLoaderManager(String name) {
        // The name goes to AdLoaderCache unchanged.
        super(name);
    }
}
