package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The strategy builder's second way to a configured network's loader, after SourceFactory's (which
 * finds the network's generator by a class name built from hidden parts): the loader generator
 * registered for the item's platform. Null where none is registered.
 */
public final class AdSecondaryFactory {

    private static final Map<String, LoaderGenerator> generators = new ConcurrentHashMap<>();

    private AdSecondaryFactory() {
    }

    /** The generator of the platform's loaders (the network's name as position configs give it). */
    public static void register(String platform, LoaderGenerator generator) {
        generators.put(platform, generator);
    }

    public static AdLoader create(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
                                  AdEventListener3 listener, NativeAdInfo nativeAdInfo, String sourceTag) {
        LoaderGenerator generator = item != null && item.getAdPlatform() != null ? generators.get(item.getAdPlatform()) : null;
        return generator != null ? generator.createLoader(context, source, item, listener, nativeAdInfo, sourceTag) : null;
    }
}
