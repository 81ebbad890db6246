package unnamed;

import android.os.Build;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdConfigImpl extends AdLoaderCache implements AdConfig6 {

    public AdConfigImpl(String id) {
        super(id);
    }

    public AdConfigImpl() {
        this.logBuffer += StringDecoder.decode("");
    }

    @Override
    public void onSetEmpty(int positionId) {
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public AdLoader[] createLoaders(String adPosition, @Nullable AdLoader oldLoader, boolean fromCache) {
        AdRequestParams params = AdRequestParams.AdRequestBuilder.of(StringDecoder.decode("") + adPosition)
                .setEnabled(true)
                .setPrimary(null)
                .setSecondary(null)
                .setLoader(oldLoader)
                .setAutoLoad(fromCache)
                .setCached(true)
                .build();
        AdLoader[] adLoaders = acquireLoaders(params);
        for (int i = 0; i < 10; i++) {

        }
        return adLoaders;
    }

    @Override
    public AdLoader createLoader(String adPosition, @Nullable AdLoader oldLoader, boolean fromCache, boolean enabled) {
        AdRequestParams params = AdRequestParams.AdRequestBuilder.of(StringDecoder.decode("") + adPosition)
                .setEnabled(true)
                .setLoader(oldLoader)
                .setAutoLoad(fromCache)
                .setCached(enabled)
                .build();
        AdLoader adLoader = acquireLoader(params);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader;
    }

    @Override
    public Set<AdLoaderCacheEntry> findSet(String adPosition) {
        Set<AdLoaderCacheEntry> adValidators = getLoaders(StringDecoder.decode("") + adPosition);
        for (int i = 0; i < 10; i++) {

        }
        return adValidators;
    }

    @Override
    public Set<AdLoaderCacheEntry> fetchSet(String adPosition, boolean fromCache) {
        Set<AdLoaderCacheEntry> adValidators = fetchLoaders(StringDecoder.decode("") + adPosition,  fromCache);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adValidators;
    }

    @Override
    public void addLoader2(String adPosition, AdLoader adLoader) {
        removeLoader(StringDecoder.decode("") + adPosition, adLoader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void removeLoader2(String adPosition, AdLoader adLoader) {
        adLoader.resetState();
        addLoader(StringDecoder.decode("") + adPosition, adLoader);
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public void loadSource(String adPosition, AdSourceReader positionData) {
        addAllLoaders(StringDecoder.decode("") + adPosition, positionData.findSet(adPosition));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public String describeSet(String adPosition) {
        final String p = StringDecoder.decode("") + adPosition;
        StringBuilder buildString = new StringBuilder(StringDecoder.decode(""));
        NavigableSet<AdLoaderCacheEntry> set = cache.get(p);
        if (set != null) {
            buildString.append(StringDecoder.decode(""));
            buildString.append(p);
            buildString.append(StringDecoder.decode(""));
            for (AdLoaderCacheEntry messageHolder : set) {
                buildString.append(messageHolder.loader.getDescription());
                buildString.append(StringDecoder.decode(""));
            }
        }
        String debugString = buildString.toString();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return debugString;
    }

    @Override
    public boolean containsKey(String adPosition) {
        boolean hasKey = hasLoader(StringDecoder.decode("") + adPosition);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return hasKey;
    }

    @Override
    public AdLoader createTypedLoader(String adPosition, String networkId, int vendorId) {
        AdLoader adLoader = findLoader(StringDecoder.decode("") + adPosition, networkId, vendorId);
        for (int i = 0; i < 10; i++) {

        }
        return adLoader;
    }

    @Override
    public void removeAndLog(String tag, AdLoader adLoader) {
        removeLoader2(tag, adLoader);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderCacheEntry>> getSortedSets() {
        Collection<? extends SortedSet<AdLoaderCacheEntry>> values = getAllSets();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return values;
    }

}
