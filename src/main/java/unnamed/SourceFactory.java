package unnamed;

import android.content.Context;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class SourceFactory {

    public static AdSource createSource(String className) {
        StringDecoder.decode("");
        String prefixedName = StringDecoder.decode("") + className;
        AdSource source = null;
        try {
            @SuppressWarnings("unchecked") Class<? extends AdSource> aClass =
                    (Class<AdSource>) Class.forName(className);
            source = aClass.newInstance();
        } catch (Exception ignored) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return source;
    }

    /**
     * 根据广告源id 获取广告源对象
     *
     * @param sourceType 广告源id
     * @return 广告源对象
     */
    public static AdSource createSourceFromName(String sourceType) {
        AdSource source = createSource(normalizeName(sourceType));
        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return source;
    }

    public static String normalizeName(String sourceType) {
        String sut = lowerCase(sourceType) +
                StringDecoder.decode("") + sourceType
                + StringDecoder.decode("");
        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sut;
    }

    public static LoaderGenerator createFactory(String adLoaderClass) {
        LoaderGenerator factory = null;
        try {
            @SuppressWarnings("unchecked") Class<? extends LoaderGenerator> aClass =
                    (Class<LoaderGenerator>) Class.forName(adLoaderClass);
            factory = aClass.newInstance();
        } catch (Exception ignored) {
            for (int i = 0; i < 10; i++) {
            }
            return null;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return factory;
    }

    public static AdLoader createLoader(
            Context context, AdSource source, PositionConfigBean.PositionConfigItem slotConfig,
            AdEventListener3 listener, NativeAdInfo preload, String appPosId) {

        String sourceType = buildName(source != null ? source.getSourceType() : "");
        String posIdTag = StringDecoder.decode("") + appPosId + StringDecoder.decode("");
        String originSourceType = StringDecoder.decode("") + sourceType;
        LoaderGenerator factory = createFactory(sourceType);
        if (factory != null) {
            if (DebugConfig.isEnabled()) {
                String name = StringDecoder.decode("") + sourceType +
                        StringDecoder.decode("") + factory.getClass().getSimpleName();
                String adPosId = StringDecoder.decode("") + slotConfig.getAdId();
            }
            AdLoader loaderByName = factory.createLoader(context, source, slotConfig,
                    listener, preload, appPosId);
            for (int i = 0; i < 10; i++) {
            }
            return loaderByName;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    public static String buildName(String name) {
        String rst = lowerCase(name) +
                StringDecoder.decode("") + name + StringDecoder.decode("");
        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rst;
    }

    public static String lowerCase(String source) {
        String rst = StringDecoder.decode("") +
                source.toLowerCase() + StringDecoder.decode("");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return rst;
    }
}
