package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告源管理器
 *
 * <p>工厂无法创建的广告源以占位源（PlaceholderAdSource）代替并注册。</p>
 *
 * @see AdSource
 * @see SourceFactory
 * @see PlaceholderAdSource
 */
public class AdSourceManager {

    public static final Map<String, Class<? extends AdSource>> sourceClasses = new HashMap<>();
    public static AdSourceManager instance;
    public Set<String> loadedNames;
    public Map<String, AdSource> sources;
    public AdConfig config;

    public final String[] sourceKeys = new String[]{
            StringDecoder.decode(""),
    };


    public boolean initialized = false;

    public AdSourceManager(AdConfig config) {

        this.config = config;
        this.loadedNames = new HashSet<>();

        registerAll();

    }

    public final boolean anyEmpty(String... vals) {

        if (vals == null || vals.length == 0) return false;

        for (String val : vals) {

            if (TextUtils.isEmpty(val)) return true;

        }

        return false;

    }

    public final boolean checkConfig() {

        AdConfig session = AppInitializer2.getCurrentSession();

        if (session == null) return false;

        ActivationManager am = ActivationManager.getInstance();

        if (am.shouldSkipLoad()) {

            return false;

        }


        return true;
    }


    public static AdSourceManager requireInstance() {

        AdSourceManager result = null;

        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        result = instance;


        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }


        return result;
    }

    public static AdSourceManager getInstance(AdConfig config) {


        AdSourceManager result = null;

        if (instance == null) {


            synchronized (AdSourceManager.class) {

                if (instance == null) {

                    AdSourceManager am = new AdSourceManager(config);

                    instance = am;
                }


            }

        }


        result = instance;


        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }


        return result;
    }

    public final boolean checkPriority(String srcName) {

        boolean rtn = true;

        if (!AppInitializer2.isSessionValid()) return rtn;

        AdVersionRegistry.VersionInfo localInfo = AdVersionRegistry.loadBuildConfig(srcName);

        AdVersionRegistry.VersionInfo remoteInfo = AdVersionRegistry.getVersionInfo(srcName);

        if (localInfo == null) return rtn;

        // 本地版本低于要求的版本时抛出异常
        if (localInfo.getTargetCode() < remoteInfo.getTargetCode()) {

            throw new RuntimeException(StringDecoder.decode("") + srcName + StringDecoder.decode("") + remoteInfo.getTargetName());
        }

        return rtn;
    }

    public final boolean putSource(String srcName) {

        boolean rtn = true;

        AdSource source = createSource(srcName);

        sources.put(srcName, source);

        // 判断是否是占位源，如果是占位源则返回 false
        rtn = !(source instanceof PlaceholderAdSource);


        return rtn;
    }

    public final void registerSource(String srcName, Class<? extends AdSource> clazz) {

        AdSource source = null;

        try {

            source = clazz.newInstance();

        } catch (Exception e) {

            e.printStackTrace();
        }
        if (source != null) {
            sources.put(source.getSourceType(), source);
            loadedNames.add(srcName.toUpperCase());
        }
    }

    public final boolean register(String srcName, String... codes) {

        boolean isOK = false;

        if (anyEmpty(codes)) {

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }


            return isOK;
        }

        isOK = this.putSource(srcName);

        // 占位源不会加入 loadedNames
        if (isOK) {
            if (this.checkPriority(srcName)) {
                loadedNames.add(srcName.toUpperCase());
            }
        }


        return isOK;

    }

    /**
     * 从配置中加载尚未注册的广告源
     */
    public void loadConfigs() {

        AdConfigProvider fact = AdConfigProvider.getInstance();

        Map<String, AdSourceIDConfig> conMap = fact.getSourceConfigs();

        for (String srcName : conMap.keySet()) {

            AdSourceIDConfig idConfig = conMap.get(srcName);

            if (loadedNames.contains(srcName) || idConfig == null) {

                {
                    StringDecoder.decode("");
                }

                {
                    String logString = StringDecoder.decode("") + srcName + StringDecoder.decode("");
                }

                continue;
            }

            List<String> codes = new ArrayList<>();

            if (!TextUtils.isEmpty(idConfig.appId)) codes.add(idConfig.appId);

            if (!TextUtils.isEmpty(idConfig.appKey)) codes.add(idConfig.appKey);

            if (!TextUtils.isEmpty(idConfig.appSecret)) codes.add(idConfig.appSecret);


            String[] codeArray = codes.toArray(new String[0]);

            if (AppInitializer2.isSessionValid()) {
                {
                    StringDecoder.decode("");
                }

                {
                    String logString = StringDecoder.decode("") + srcName + " " + idConfig.toString();
                }

                {
                    StringDecoder.decode("");
                }

                {
                    String logString = StringDecoder.decode("") + srcName + " " + Arrays.toString(codeArray);
                }

            }

            // 如果存在外部源类，使用外部源
            if (sourceClasses.containsKey(srcName)) {

                {
                    StringDecoder.decode("");
                }

                {
                    StringDecoder.decode("");
                }

                instantiateSource(idConfig.platform, codeArray);

            } else {

                {
                    StringDecoder.decode("");
                }

                {
                    StringDecoder.decode("");
                }

                register(idConfig.platform, codeArray);

            }

        }


    }

    public void initAll() {


        if (initialized) {


            return;
        }

        for (String srcType : sourceKeys) {

            AdSource adSource = getSource(srcType);

            if (adSource == null || adSource.isReady()) continue;

            synchronized (srcType) {

                if (adSource.isReady()) continue;

                if (adSource.isSupportAsynCallback()) continue;

                adSource.init(AppInitializer2.getApplicationSafe(), AppInitializer2.getCurrentSession());
            }


        }


        initialized = true;


    }


    public AdSource createSource(String type) {

        AdSource source = SourceFactory.createSourceFromName(type);


        if (source != null) {
            {
                StringDecoder.decode("");
            }

            {
                String logString = StringDecoder.decode("") + type;
            }

        } else {
            {
                StringDecoder.decode("");
            }

            {
                String logString = StringDecoder.decode("") + type
                        + StringDecoder.decode("") + type
                        + StringDecoder.decode("") + type
                        + StringDecoder.decode("");
            }

            source = new PlaceholderAdSource(type);

        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }


        return source;
    }

    /**
     * 注册所有广告源
     *
     * <p>工厂无法创建的广告源会以占位源注册；凭据为空的广告源不注册。</p>
     */
    public final void registerAll() {

        if (this.sources == null) {

            this.sources = new HashMap<>();

        } else {

            this.sources.clear();
        }

        this.register(StringDecoder.decode(""), this.config.getEntry1());

        this.register(StringDecoder.decode(""), this.config.getEntry2());

        this.register(StringDecoder.decode(""), this.config.getEntry3());

        this.register(StringDecoder.decode(""), this.config.getEntry4(), this.config.getEntry5());

        this.register(StringDecoder.decode(""), this.config.getEntry6());

        this.register(StringDecoder.decode(""), this.config.getEntry7(), this.config.getEntry8());

        this.register(StringDecoder.decode(""), this.config.getEntry9());

        this.register(StringDecoder.decode(""), this.config.getEntry10());

        this.register(StringDecoder.decode(""), this.config.getEntry11(), this.config.getEntry12());

        this.register(StringDecoder.decode(""), this.config.getEntry13());

        this.register(StringDecoder.decode(""), this.config.getEntry14());

        this.register(StringDecoder.decode(""), StringDecoder.decode(""));

        this.register(StringDecoder.decode(""), this.config.getEntry15(), this.config.getEntry16());


        this.registerSource(StringDecoder.decode(""), ExternalAdSource.class);

        this.register(StringDecoder.decode(""), this.config.getEntry17(), this.config.getEntry18());

        this.register(StringDecoder.decode(""), this.config.getEntry19());

        this.register(StringDecoder.decode(""), this.config.getEntry20());

        this.register(StringDecoder.decode(""), StringDecoder.decode(""));


        this.register(StringDecoder.decode(""), StringDecoder.decode(""));

        this.register(StringDecoder.decode(""), this.config.getEntry21());

        this.register(StringDecoder.decode(""), this.config.getEntry22());

        this.register(StringDecoder.decode(""), this.config.getEntry23());


        if (this.checkConfig()) {

            this.initAll();
        }

    }

    public final void instantiateSource(String platform, String... codes) {

        Class<?> cls2 = sourceClasses.get(platform);

        if (cls2 == null) {

            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        AdSource adSource = null;

        if (!this.anyEmpty(codes)) {


            try {

                adSource = (AdSource) cls2.newInstance();

            } catch (Exception e) {
                e.printStackTrace();

                String adSourceClass = cls2.getSimpleName();

                String logString = adSourceClass + StringDecoder.decode("");

            }

            if (adSource != null) {

                Map<String, AdSource> sources = this.sources;

                sources.put(adSource.getSourceType(), adSource);

                loadedNames.add(platform.toUpperCase());

                String logString = StringDecoder.decode("") + adSource.getClass().getSimpleName();

            }
        } else {
            String adSourceClass = cls2.getSimpleName();
            String logString = StringDecoder.decode("") + adSourceClass + StringDecoder.decode("");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    public AdSource getSource(String srcId) {

        AdSource result = null;

        result = this.sources.get(srcId);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return result;
    }

}
