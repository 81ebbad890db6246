package unnamed;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.log.LogConfigE;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.json.JSONObject;

public class AdConfig implements AdResultSource {

    public int adType;

    public boolean loggedIn;

    public String sessionKey;

    public String appName;

    public String debugTag;

    public String logTag;

    public String helper;

    public String bidFloorMode;

    public String splashId;

    public String processFlag;

    public String channelTag;

    public String adNameCode;

    public String AD_POS_NAME_KEY;

    public String V_AD_POS_ID_KEY;

    public String MODULE_ID_KEY;

    public int adPositionType;

    public int STG_ID_KEY;

    public String STG_NAME_KEY;

    public String CROWD_ID_KEY;

    public AppInitializer2.Callback2 configHolder;

    public AdUnitSet adUnitSet;

    public String VADPOS_NAME_KEY;

    public String VADPOS_NAME_ALT_KEY;

    public String MODULE_NAME_KEY;

    public String bidToken;

    public String adPosName;

    public String bidFloorRetry;

    public String bidFloorUnit;

    public String stgName;

    public String bidFloorFlag;

    public String ecpmLimit;

    public String predictId;

    public String bidFloorSlot;

    public String autoStrategyType;

    public String bidFloorMarker;

    public String showLimit;

    public String bidFloorMode2;

    public boolean strategyTimeMillis;

    public String bidFloorKey;

    public String bidFloorNote;

    public List<String> adUnitIdList;

    public List<String> bidFloorStepList;

    public boolean bidderEnabled;

    public boolean predictEnabled;

    public String crowdId;

    public String bidFloorHint;

    public String bidRoomId;

    public String cpAdPosName;

    public String bidFloorSuffix;

    public String bidFloorMax;

    public boolean cacheEnabled;

    public String strategyLabel;

    public String moduleId;

    public String bidFloorToken;

    public String bidFloorPolicyName;

    public boolean bidTimeout;

    public boolean bidFloorRatio;

    public int bidFloorLevel;

    public boolean bidFloorSource;

    public boolean bidFloorEnabled;

    public String predictEcpmLabel;

    public boolean localStgReason;

    public int bidFloorStartMillis;

    public Class<? extends ReportHandler> moduleName;

    public Class<? extends LogoutTask> bidRequestId;

    public AdRefHolder<String> adRefHolder;

    public ResultCallback3<Boolean> resultCallback;

    public AdPolicy adPolicy;

    public AdStrategy adStrategy;

    public Class<? extends Activity> bidFloorRaw;

    public Class<? extends AdCallback<Runnable>> adCallbackClass;

    public AdStyle adStyle;

    public String stgId;

    public String bidderCode;

    public LogConfigE[] logConfigs;

    public boolean bidFloorDefault;

    public int bidFloorRank;

    public List<String> bidFloorKeyList;

    public int bidFloorCount;

    public AdBidRule adBidRule;

    public boolean bidFloorVisible;

    public boolean bidFloorPrefix;

    public boolean bidFloorFlagged;

    public AdSpec adSpec;

    public Map<String, List<String>> loadTimeMillis;

    public AdConfig(int adType, boolean loggedIn, String sessionKey, String appName, String debugTag, String logTag,
            String helper, String bidFloorMode, String splashId, String processFlag, String channelTag,
            String adNameCode, String AD_POS_NAME_KEY, String V_AD_POS_ID_KEY, String MODULE_ID_KEY,
            int adPositionType, int STG_ID_KEY, String STG_NAME_KEY, String CROWD_ID_KEY,
            AppInitializer2.Callback2 configHolder, AdUnitSet adUnitSet, String VADPOS_NAME_KEY,
            String VADPOS_NAME_ALT_KEY, String MODULE_NAME_KEY, String bidToken, String adPosName,
            String bidFloorRetry, String bidFloorUnit, String stgName, String bidFloorFlag, String ecpmLimit,
            String predictId, String bidFloorSlot, String autoStrategyType, String bidFloorMarker, String showLimit,
            String bidFloorMode2, boolean strategyTimeMillis, String bidFloorKey, String bidFloorNote,
            List<String> adUnitIdList, List<String> bidFloorStepList, boolean bidderEnabled, boolean predictEnabled,
            String crowdId, String bidFloorHint, String bidRoomId, String cpAdPosName, String bidFloorSuffix,
            String bidFloorMax, boolean cacheEnabled, String strategyLabel, String moduleId, String bidFloorToken,
            String bidFloorPolicyName, boolean bidTimeout, boolean bidFloorRatio, int bidFloorLevel,
            boolean bidFloorSource, boolean bidFloorEnabled, String predictEcpmLabel, boolean localStgReason,
            int bidFloorStartMillis, Class<? extends ReportHandler> moduleName,
            Class<? extends LogoutTask> bidRequestId, AdRefHolder<String> adRefHolder,
            ResultCallback3<Boolean> resultCallback, AdPolicy adPolicy, AdStrategy adStrategy,
            Class<? extends Activity> bidFloorRaw, Class<? extends AdCallback<Runnable>> adCallbackClass,
            AdStyle adStyle, String stgId, String bidderCode, LogConfigE[] logConfigs, boolean bidFloorDefault,
            int bidFloorRank, List<String> bidFloorKeyList, int bidFloorCount, AdBidRule adBidRule,
            boolean bidFloorVisible, boolean bidFloorPrefix, boolean bidFloorFlagged, AdSpec adSpec,
            Map<String, List<String>> loadTimeMillis) {
        this.adType = adType;
        this.loggedIn = loggedIn;
        this.sessionKey = sessionKey;
        this.appName = appName;
        this.debugTag = debugTag;
        this.logTag = logTag;
        this.helper = helper;
        this.bidFloorMode = bidFloorMode;
        this.splashId = splashId;
        this.processFlag = processFlag;
        this.channelTag = channelTag;
        this.adNameCode = adNameCode;
        this.AD_POS_NAME_KEY = AD_POS_NAME_KEY;
        this.V_AD_POS_ID_KEY = V_AD_POS_ID_KEY;
        this.MODULE_ID_KEY = MODULE_ID_KEY;
        this.adPositionType = adPositionType;
        this.STG_ID_KEY = STG_ID_KEY;
        this.STG_NAME_KEY = STG_NAME_KEY;
        this.CROWD_ID_KEY = CROWD_ID_KEY;
        this.configHolder = configHolder;
        this.adUnitSet = adUnitSet;
        this.VADPOS_NAME_KEY = VADPOS_NAME_KEY;
        this.VADPOS_NAME_ALT_KEY = VADPOS_NAME_ALT_KEY;
        this.MODULE_NAME_KEY = MODULE_NAME_KEY;
        this.bidToken = bidToken;
        this.adPosName = adPosName;
        this.bidFloorRetry = bidFloorRetry;
        this.bidFloorUnit = bidFloorUnit;
        this.stgName = stgName;
        this.bidFloorFlag = bidFloorFlag;
        this.ecpmLimit = ecpmLimit;
        this.predictId = predictId;
        this.bidFloorSlot = bidFloorSlot;
        this.autoStrategyType = autoStrategyType;
        this.bidFloorMarker = bidFloorMarker;
        this.showLimit = showLimit;
        this.bidFloorMode2 = bidFloorMode2;
        this.strategyTimeMillis = strategyTimeMillis;
        this.bidFloorKey = bidFloorKey;
        this.bidFloorNote = bidFloorNote;
        this.adUnitIdList = adUnitIdList;
        this.bidFloorStepList = bidFloorStepList;
        this.bidderEnabled = bidderEnabled;
        this.predictEnabled = predictEnabled;
        this.crowdId = crowdId;
        this.bidFloorHint = bidFloorHint;
        this.bidRoomId = bidRoomId;
        this.cpAdPosName = cpAdPosName;
        this.bidFloorSuffix = bidFloorSuffix;
        this.bidFloorMax = bidFloorMax;
        this.cacheEnabled = cacheEnabled;
        this.strategyLabel = strategyLabel;
        this.moduleId = moduleId;
        this.bidFloorToken = bidFloorToken;
        this.bidFloorPolicyName = bidFloorPolicyName;
        this.bidTimeout = bidTimeout;
        this.bidFloorRatio = bidFloorRatio;
        this.bidFloorLevel = bidFloorLevel;
        this.bidFloorSource = bidFloorSource;
        this.bidFloorEnabled = bidFloorEnabled;
        this.predictEcpmLabel = predictEcpmLabel;
        this.localStgReason = localStgReason;
        this.bidFloorStartMillis = bidFloorStartMillis;
        this.moduleName = moduleName;
        this.bidRequestId = bidRequestId;
        this.adRefHolder = adRefHolder;
        this.resultCallback = resultCallback;
        this.adPolicy = adPolicy;
        this.adStrategy = adStrategy;
        this.bidFloorRaw = bidFloorRaw;
        this.adCallbackClass = adCallbackClass;
        this.adStyle = adStyle;
        this.stgId = stgId;
        this.bidderCode = bidderCode;
        this.logConfigs = logConfigs;
        this.bidFloorDefault = bidFloorDefault;
        this.bidFloorRank = bidFloorRank;
        this.bidFloorKeyList = bidFloorKeyList;
        this.bidFloorCount = bidFloorCount;
        this.adBidRule = adBidRule;
        this.bidFloorVisible = bidFloorVisible;
        this.bidFloorPrefix = bidFloorPrefix;
        this.bidFloorFlagged = bidFloorFlagged;
        this.adSpec = adSpec;
        this.loadTimeMillis = loadTimeMillis;
    }

    public static boolean defaultLocalStgReason() {
        boolean value = initialLocalStgReason();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public static LogConfigE[] initialLogConfigs() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    public static String initialBidFloorKey() {
        String value = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public static int defaultBidFloorRank() {
        int value = initialBidFloorRank();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public static String defaultBidFloorNote() {
        String value = initialBidFloorNote();
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public static boolean initialBidFloorVisible() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    public static boolean defaultBidFloorSource() {
        boolean value = initialBidFloorSource();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public static LogConfigE[] defaultLogConfigs() {
        LogConfigE[] value = initialLogConfigs();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public static boolean defaultStrategyTimeMillis() {
        boolean value = initialStrategyTimeMillis();
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public static int initialBidFloorRank() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    public static Map<String, List<String>> initialLoadTimeMillis() {
        HashMap<String, List<String>> map = new HashMap<>();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return map;
    }

    public static int defaultBidFloorCount() {
        int value = initialBidFloorCount();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public static boolean initialStrategyTimeMillis() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    public static String defaultBidFloorKey() {
        String value = initialBidFloorKey();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public static boolean initialBidFloorSource() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    public static boolean initialBidFloorPrefix() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    public static boolean initialBidFloorEnabled() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    public static Map defaultLoadTimeMillis() {
        Map<String, List<String>> map = initialLoadTimeMillis();
        for (int i = 0; i < 10; i++) {}
        return map;
    }

    public static boolean defaultBidFloorPrefix() {
        boolean value = initialBidFloorPrefix();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public static boolean initialBidFloorFlagged() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    public static int initialAdType() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 1;
    }

    public static boolean defaultBidFloorFlagged() {
        boolean value = initialBidFloorFlagged();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public static int defaultBidFloorLevel() {
        int value = initialBidFloorLevel();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public static int defaultAdType() {
        int value = initialAdType();
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public static boolean defaultBidFloorEnabled() {
        boolean value = initialBidFloorEnabled();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public static int initialBidFloorLevel() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return -1;
    }

    public static boolean initialBidFloorRatio() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    public static AdConfigBuilder builder() {
        AdConfigBuilder builder = new AdConfigBuilder();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder;
    }

    public static boolean defaultBidFloorVisible() {
        boolean value = initialBidFloorVisible();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public static int initialBidFloorCount() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    public static boolean initialLocalStgReason() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    public static String initialBidFloorNote() {
        String value = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public static boolean defaultBidFloorRatio() {
        boolean value = initialBidFloorRatio();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public String getProcessFlag() {
        String value = processFlag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String cpAdPosId() {
        String value = getDecodedHelper(helper, StringDecoder.decode(""), 0);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public boolean isStrategyTimeMillis() {
        boolean value = strategyTimeMillis;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public Class<? extends Activity> getBidFloorRaw() {
        Class<? extends Activity> value = bidFloorRaw;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public Class<? extends ReportHandler> getModuleName() {
        Class<? extends ReportHandler> value = moduleName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getBidFloorFlag() {
        String value = bidFloorFlag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public String getPredictEcpm() {
        String value = getDecodedHelper(showLimit, StringDecoder.decode(""), 1);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public AdStrategy getAdStrategy() {
        AdStrategy value = adStrategy;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public void setBidFloorPrefixFlag(boolean bidFloorPrefix) {
        this.bidFloorPrefix = bidFloorPrefix;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getCrowdId() {
        String value = crowdId;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public boolean isBidFloorPrefix() {
        boolean value = bidFloorPrefix;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public AppInitializer2.Callback2 getConfigHolder() {
        AppInitializer2.Callback2 value = configHolder;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public AdStyle getAdStyle() {
        AdStyle value = adStyle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public String getBidderCode() {
        String value = bidderCode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getBidFloorNameValue() {
        String value = getDecodedHelper(bidFloorMode2, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Looks up the configured value for the given ad source: mode 0 gives the app id, 1 the app key,
     * 2 the app secret; -1 or a missing entry returns the original value.
     */
    public final String getDecodedHelper(String orignalStr, String text, int encodeMode) {
        if (encodeMode == -1) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return orignalStr;
        }
        Map<String, AdSourceIDConfig> idMap = AdConfigProvider.getInstance().getSourceMap();
        String adTypeKey = text.toUpperCase();
        if (idMap.containsKey(adTypeKey)) {
            AdSourceIDConfig sourceIDBean = idMap.get(adTypeKey);
            if (sourceIDBean != null) {
                String appId = null;
                switch (encodeMode) {
                    case 0:
                        appId = sourceIDBean.appId;
                        break;
                    case 1:
                        appId = sourceIDBean.appKey;
                        break;
                    case 2:
                        appId = sourceIDBean.appSecret;
                        break;
                    default:
                }
                if (!TextUtils.isEmpty(appId)) {
                    StringDecoder.decode("");
                    String foundMessage = StringDecoder.decode("")
                            + text
                            + StringDecoder.decode("")
                            + appId;
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return appId;
                }
            }
        }
        StringDecoder.decode("");
        String fallbackMessage = StringDecoder.decode("")
                + text + StringDecoder.decode("")
                + orignalStr;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return orignalStr;
    }

    public String getStrategyName() {
        String value = getDecodedHelper(bidFloorUnit, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getStrategyName2() {
        String value = getDecodedHelper(appName, StringDecoder.decode(""), 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public int getBidFloorLevel() {
        int value = bidFloorLevel;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public ResultCallback3<Boolean> getResultCallback() {
        ResultCallback3<Boolean> value = resultCallback;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getBidFloorKey() {
        String value = bidFloorKey;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public boolean isLoggedIn() {
        boolean value = loggedIn;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public String getInitializerConfigValue() {
        String value = AppInitializer2.getConfigValue();
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public int getStgIdKey() {
        int value = STG_ID_KEY;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public int getAdType() {
        int value = adType;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public String getAdUnitId() {
        String value = getDecodedHelper(MODULE_NAME_KEY, StringDecoder.decode(""), 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public String getAdUnitName() {
        String value = getDecodedHelper(bidFloorSlot, StringDecoder.decode(""), 0);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public List<String> getBidderId(String bidFloorWeightStr) {
        List<String> list = loadTimeMillis.get(bidFloorWeightStr);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return list;
    }

    public boolean isBidFloorVisible() {
        boolean value = bidFloorVisible;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public String getEcpmLimitValue() {
        String value = getDecodedHelper(ecpmLimit, StringDecoder.decode(""), 0);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public void putLoadTime(String adPlatFormId, String... adUnitIds) {
        List<String> currentAdUnitList = new ArrayList<>();
        if (adUnitIds != null && adUnitIds.length > 0) {
            currentAdUnitList.addAll(Arrays.asList(adUnitIds));
        }
        loadTimeMillis.put(adPlatFormId, currentAdUnitList);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getStgId() {
        String value = stgId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getVadPosNameValue() {
        String value = getDecodedHelper(VADPOS_NAME_KEY, StringDecoder.decode(""), 0);
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public AdRefHolder<String> getAdRefHolder() {
        AdRefHolder<String> value = adRefHolder;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public String getDebugTagValue() {
        String value = getDecodedHelper(debugTag, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public boolean isBidFloorDefault() {
        boolean value = bidFloorDefault;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public boolean isBidFloorSource() {
        boolean value = bidFloorSource;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getChannelTag() {
        String value = channelTag;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public void setAdStrategy(AdStrategy adStrategy) {
        this.adStrategy = adStrategy;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getBidFloorStartMillis() {
        int value = bidFloorStartMillis;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getPredictEcpmLabel() {
        String value = predictEcpmLabel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public Class<? extends AdCallback<Runnable>> getAdCallbackClass() {
        Class<? extends AdCallback<Runnable>> value = adCallbackClass;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public boolean isBidFloorEnabled() {
        boolean value = bidFloorEnabled;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public LogConfigE[] getLogConfigs() {
        LogConfigE[] value = logConfigs;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public String getBidFloorMode() {
        String value = bidFloorMode;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public String getAdPosNameValue() {
        String value = getDecodedHelper(adPosName, StringDecoder.decode(""), 1);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public Class<? extends LogoutTask> getBidFloorPolicy() {
        Class<? extends LogoutTask> value = bidRequestId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getCrowdIdKey() {
        String value = CROWD_ID_KEY;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public String getModuleId() {
        String value = moduleId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public boolean isBidderEnabled() {
        boolean value = bidderEnabled;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public List<String> getBidFloorKeyList() {
        List<String> list = bidFloorKeyList;
        for (int i = 0; i < 10; i++) {}
        return list;
    }

    public AdBidRule getAdBidRule() {
        AdBidRule value = adBidRule;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public boolean isBidTimeout() {
        boolean value = bidTimeout;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getStgNameKey() {
        String value = STG_NAME_KEY;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public boolean isBidFloorRatio() {
        boolean value = bidFloorRatio;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public boolean isPredictEnabled() {
        boolean value = predictEnabled;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public List<String> getBidFloorStepList() {
        List<String> list = bidFloorStepList;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return list;
    }

    public String getBidFloorToken() {
        String value = TextUtils.isEmpty(bidFloorToken)
                ? StringDecoder.decode("")
                : bidFloorToken;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getBidTokenValue() {
        String value = getDecodedHelper(bidToken, StringDecoder.decode(""), 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public String getPredictIdValue() {
        String value = getDecodedHelper(predictId, StringDecoder.decode(""), 1);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public int getBidFloorCount() {
        int value = bidFloorCount;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public boolean isBidFloorFlagged() {
        boolean value = bidFloorFlagged;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getCpAdPosNameValue() {
        String value = getDecodedHelper(cpAdPosName, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getAdPosNameKey() {
        String value = AD_POS_NAME_KEY;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getStrategyLabel() {
        String value = strategyLabel;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public String getStgNameValue() {
        String value = getDecodedHelper(stgName, StringDecoder.decode(""), 1);
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public String getLogTagValue() {
        String value = getDecodedHelper(logTag, StringDecoder.decode(""), 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public String getBidFloorNote() {
        String value = bidFloorNote;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getSplashId() {
        String value = splashId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getVadPosNameAltValue() {
        String value = getDecodedHelper(VADPOS_NAME_ALT_KEY, StringDecoder.decode(""), 1);
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public AdSpec getAdSpec() {
        AdSpec value = adSpec;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public boolean isCacheEnabled() {
        boolean value = cacheEnabled;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public String getAdNameCode() {
        String value = adNameCode;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public String getBidFloorMarkerValue() {
        String value = getDecodedHelper(bidFloorMarker, StringDecoder.decode(""), 1);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public int getBidFloorRank() {
        int value = bidFloorRank;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public void setAdPolicy(AdPolicy adPolicy) {
        this.adPolicy = adPolicy;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AdPolicy getAdPolicy() {
        AdPolicy value = adPolicy;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getBidFloorHint() {
        String value = bidFloorHint;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public String getAutoStrategyTypeValue() {
        String value = getDecodedHelper(autoStrategyType, StringDecoder.decode(""), 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public String getBidFloorMaxValue() {
        String value = getDecodedHelper(bidFloorMax, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public void setAdNameCode(String adNameCode) {
        this.adNameCode = adNameCode;
        for (int i = 0; i < 10; i++) {}
    }

    public AdUnitSet getAdUnitSet() {
        AdUnitSet value = adUnitSet;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public String getBidFloorValue() {
        String value = getDecodedHelper(bidRoomId, StringDecoder.decode(""), 0);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    // --- Members that the mediation reads under these names. ---

    /**
     * The ad networks' ids in the order AdSourceManager.registerAll registers them (an app id, or an
     * app id and key): each is the id that the ad-config server gave for the network. The networks'
     * names and the app's own ids are hidden values.
     */
    public String getEntry1() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry2() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry3() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry4() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry5() {
        return getDecodedHelper(null, StringDecoder.decode(""), 1);
    }

    public String getEntry6() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry7() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry8() {
        return getDecodedHelper(null, StringDecoder.decode(""), 1);
    }

    public String getEntry9() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry10() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry11() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry12() {
        return getDecodedHelper(null, StringDecoder.decode(""), 1);
    }

    public String getEntry13() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry14() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry15() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry16() {
        return getDecodedHelper(null, StringDecoder.decode(""), 1);
    }

    public String getEntry17() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry18() {
        return getDecodedHelper(null, StringDecoder.decode(""), 1);
    }

    public String getEntry19() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry20() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry21() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry22() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    public String getEntry23() {
        return getDecodedHelper(null, StringDecoder.decode(""), 0);
    }

    /** The channel that attribution found for this install, and the tokens and switches read with it. */
    public String channel;
    public String token;
    public String alternateToken;
    public boolean skipAttribution;
    public int level;
    public boolean hint2;
    public boolean email2;

    public String getToken() {
        return token;
    }

    public String getAlternateToken() {
        return alternateToken;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public boolean shouldSkipAttribution() {
        return skipAttribution;
    }

    /** The host's own attribution request, where it makes one (none by default). */
    public AttributionRequester requester;

    public AttributionRequester getRequester() {
        return requester;
    }

    public int getLevel() {
        return level;
    }

    public boolean getHint2() {
        return hint2;
    }

    public boolean getEmail2() {
        return email2;
    }

    /** Bids go out as JSON with the user's name (rather than as protobuf) when this is set. */
    public boolean logoutStyle;
    public String userName;

    public boolean getLogoutStyle() {
        return logoutStyle;
    }

    public String getUserName() {
        return userName;
    }


    /** What the app's start (AppStartup.buildAdConfig) gives besides; the token is read as getToken. */
    public AppConfig appId;
    public Class<? extends Activity> mainActivity;
    public Class<? extends Activity> splashActivity;
    public int flag;
    public String key;
    public String type;
    public int code;
    public DeviceInfoProvider deviceInfo;
    public AppConfig appKey;
    public String pushKey;
    public String baseUrl;
    public String host;
    public String path;
    public SdkOptions options;
    public SdkOptions extraOptions;
    public Supplier<String> urlProvider;
    public Supplier<JSONObject> deviceJsonProvider;
    public String platform;
    public String userId;
    public String header;
    public String channelId;
    public String channelName;
    public boolean debug;
    public List<String> tags;
    public String signature;
    public String secret;
    public boolean showSplash;
    public int status;
    public boolean autoInit;
    public String configKey;
    public String url;

    public static class AdConfigBuilder {

        public AppConfig appId;

        public Class<? extends Activity> mainActivity;

        public Class<? extends Activity> splashActivity;

        public int flag;

        public String key;

        public String type;

        public int code;

        public DeviceInfoProvider deviceInfo;

        public AppConfig appKey;

        public String pushKey;

        public String baseUrl;

        public String host;

        public String path;

        public SdkOptions options;

        public SdkOptions extraOptions;

        public Supplier<String> urlProvider;

        public Supplier<JSONObject> deviceJsonProvider;

        public String platform;

        public String userId;

        public String header;

        public String channelId;

        public String channelName;

        public boolean debug;

        public List<String> tags;

        public String signature;

        public String secret;

        public boolean showSplash;

        public int status;

        public boolean autoInit;

        public String configKey;

        public String url;

        public String token;

        public int adType;
        public boolean adTypeSet;
        public boolean loggedIn;
        public String sessionKey;
        public String appName;
        public String debugTag;
        public String logTag;
        public String helper;
        public String bidFloorMode;
        public String splashId;
        public String processFlag;
        public String channelTag;
        public String adNameCode;
        public String AD_POS_NAME_KEY;
        public String V_AD_POS_ID_KEY;
        public String MODULE_ID_KEY;
        public int adPositionType;
        public int STG_ID_KEY;
        public String STG_NAME_KEY;
        public String CROWD_ID_KEY;
        public AppInitializer2.Callback2 configHolder;
        public AdUnitSet adUnitSet;
        public String VADPOS_NAME_KEY;
        public String VADPOS_NAME_ALT_KEY;
        public String MODULE_NAME_KEY;
        public String bidToken;
        public String adPosName;
        public String bidFloorRetry;
        public String bidFloorUnit;
        public String stgName;
        public String bidFloorFlag;
        public String ecpmLimit;
        public String predictId;
        public String bidFloorSlot;
        public String autoStrategyType;
        public String bidFloorMarker;
        public String showLimit;
        public String bidFloorMode2;
        public boolean strategyTimeMillis;
        public boolean strategyTimeMillisSet;
        public String bidFloorKey;
        public boolean bidFloorKeySet;
        public String bidFloorNote;
        public boolean bidFloorNoteSet;
        public List<String> adUnitIdList;
        public List<String> bidFloorStepList;
        public boolean bidderEnabled;
        public boolean predictEnabled;
        public String crowdId;
        public String bidFloorHint;
        public String bidRoomId;
        public String cpAdPosName;
        public String bidFloorSuffix;
        public String bidFloorMax;
        public boolean cacheEnabled;
        public String strategyLabel;
        public String moduleId;
        public String bidFloorToken;
        public String bidFloorPolicyName;
        public boolean bidTimeout;
        public boolean bidFloorRatio;
        public boolean bidFloorRatioSet;
        public int bidFloorLevel;
        public boolean bidFloorLevelSet;
        public boolean bidFloorSource;
        public boolean bidFloorSourceSet;
        public boolean bidFloorEnabled;
        public boolean bidFloorEnabledSet;
        public String predictEcpmLabel;
        public boolean localStgReason;
        public boolean localStgReasonSet;
        public int bidFloorStartMillis;
        public Class<? extends ReportHandler> moduleName;
        public Class<? extends LogoutTask> bidRequestId;
        public AdRefHolder<String> adRefHolder;
        public ResultCallback3<Boolean> resultCallback;
        public AdPolicy adPolicy;
        public AdStrategy adStrategy;
        public Class<? extends Activity> bidFloorRaw;
        public Class<? extends AdCallback<Runnable>> adCallbackClass;
        public AdStyle adStyle;
        public String stgId;
        public String bidderCode;
        public LogConfigE[] logConfigs;
        public boolean logConfigsSet;
        public boolean bidFloorDefault;
        public int bidFloorRank;
        public boolean bidFloorRankSet;
        public List<String> bidFloorKeyList;
        public int bidFloorCount;
        public boolean bidFloorCountSet;
        public AdBidRule adBidRule;
        public boolean bidFloorVisible;
        public boolean bidFloorVisibleSet;
        public boolean bidFloorPrefix;
        public boolean bidFloorPrefixSet;
        public boolean bidFloorFlagged;
        public boolean bidFloorFlaggedSet;
        public AdSpec adSpec;
        public Map<String, List<String>> loadTimeMillis;
        public boolean loadTimeMillisSet;

        @Override
        public String toString() {
            return StringDecoder.decode("")
                    + adType
                    + StringDecoder.decode("")
                    + loggedIn
                    + StringDecoder.decode("")
                    + sessionKey
                    + StringDecoder.decode("")
                    + appName
                    + StringDecoder.decode("")
                    + debugTag
                    + StringDecoder.decode("")
                    + logTag
                    + StringDecoder.decode("")
                    + helper
                    + StringDecoder.decode("")
                    + bidFloorMode
                    + StringDecoder.decode("")
                    + splashId
                    + StringDecoder.decode("")
                    + processFlag
                    + StringDecoder.decode("")
                    + channelTag
                    + StringDecoder.decode("")
                    + adNameCode
                    + StringDecoder.decode("")
                    + AD_POS_NAME_KEY
                    + StringDecoder.decode("")
                    + V_AD_POS_ID_KEY
                    + StringDecoder.decode("")
                    + MODULE_ID_KEY
                    + StringDecoder.decode("")
                    + adPositionType
                    + StringDecoder.decode("")
                    + STG_ID_KEY
                    + StringDecoder.decode("")
                    + STG_NAME_KEY
                    + StringDecoder.decode("")
                    + CROWD_ID_KEY
                    + StringDecoder.decode("")
                    + configHolder
                    + StringDecoder.decode("")
                    + adUnitSet
                    + StringDecoder.decode("")
                    + VADPOS_NAME_KEY
                    + StringDecoder.decode("")
                    + VADPOS_NAME_ALT_KEY
                    + StringDecoder.decode("")
                    + MODULE_NAME_KEY
                    + StringDecoder.decode("")
                    + bidToken
                    + StringDecoder.decode("")
                    + adPosName
                    + StringDecoder.decode("")
                    + bidFloorRetry
                    + StringDecoder.decode("")
                    + bidFloorUnit
                    + StringDecoder.decode("")
                    + stgName
                    + StringDecoder.decode("")
                    + bidFloorFlag
                    + StringDecoder.decode("")
                    + ecpmLimit
                    + StringDecoder.decode("")
                    + predictId
                    + StringDecoder.decode("")
                    + bidFloorSlot
                    + StringDecoder.decode("")
                    + autoStrategyType
                    + StringDecoder.decode("")
                    + bidFloorMarker
                    + StringDecoder.decode("")
                    + showLimit
                    + StringDecoder.decode("")
                    + bidFloorMode2
                    + StringDecoder.decode("")
                    + strategyTimeMillis
                    + StringDecoder.decode("")
                    + bidFloorKey
                    + StringDecoder.decode("")
                    + bidFloorNote
                    + StringDecoder.decode("")
                    + adUnitIdList
                    + StringDecoder.decode("")
                    + bidFloorStepList
                    + StringDecoder.decode("")
                    + bidderEnabled
                    + StringDecoder.decode("")
                    + predictEnabled
                    + StringDecoder.decode("")
                    + crowdId
                    + StringDecoder.decode("")
                    + bidFloorHint
                    + StringDecoder.decode("")
                    + bidRoomId
                    + StringDecoder.decode("")
                    + cpAdPosName
                    + StringDecoder.decode("")
                    + bidFloorSuffix
                    + StringDecoder.decode("")
                    + bidFloorMax
                    + StringDecoder.decode("")
                    + cacheEnabled
                    + StringDecoder.decode("")
                    + strategyLabel
                    + StringDecoder.decode("")
                    + moduleId
                    + StringDecoder.decode("")
                    + bidFloorToken
                    + StringDecoder.decode("")
                    + bidFloorPolicyName
                    + StringDecoder.decode("")
                    + bidTimeout
                    + StringDecoder.decode("")
                    + bidFloorRatio
                    + StringDecoder.decode("")
                    + bidFloorLevel
                    + StringDecoder.decode("")
                    + bidFloorSource
                    + StringDecoder.decode("")
                    + bidFloorEnabled
                    + StringDecoder.decode("")
                    + predictEcpmLabel
                    + StringDecoder.decode("")
                    + localStgReason
                    + StringDecoder.decode("")
                    + bidFloorStartMillis
                    + StringDecoder.decode("")
                    + moduleName
                    + StringDecoder.decode("")
                    + bidRequestId
                    + StringDecoder.decode("")
                    + adRefHolder
                    + StringDecoder.decode("")
                    + resultCallback
                    + StringDecoder.decode("")
                    + adPolicy
                    + StringDecoder.decode("")
                    + adStrategy
                    + StringDecoder.decode("")
                    + bidFloorRaw
                    + StringDecoder.decode("")
                    + adCallbackClass
                    + StringDecoder.decode("")
                    + adStyle
                    + StringDecoder.decode("")
                    + stgId
                    + StringDecoder.decode("")
                    + bidderCode
                    + StringDecoder.decode("")
                    + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode("")
                    + bidFloorDefault
                    + StringDecoder.decode("")
                    + bidFloorRank
                    + StringDecoder.decode("")
                    + bidFloorKeyList
                    + StringDecoder.decode("")
                    + bidFloorCount
                    + StringDecoder.decode("")
                    + adBidRule
                    + StringDecoder.decode("")
                    + bidFloorVisible
                    + StringDecoder.decode("")
                    + bidFloorPrefix
                    + StringDecoder.decode("")
                    + bidFloorFlagged
                    + StringDecoder.decode("")
                    + adSpec
                    + StringDecoder.decode("")
                    + loadTimeMillis
                    + StringDecoder.decode("");
        }

        public AdConfigBuilder setBidFloorSource(boolean bidFloorSource) {
            this.bidFloorSource = bidFloorSource;
            bidFloorSourceSet = true;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public AdConfigBuilder setHelper(String helper) {
            this.helper = helper;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public AdConfigBuilder setLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public AdConfigBuilder setBidFloorMax(String bidFloorMax) {
            this.bidFloorMax = bidFloorMax;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public AdConfigBuilder setBidFloorRank(int bidFloorRank) {
            this.bidFloorRank = bidFloorRank;
            bidFloorRankSet = true;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public AdConfigBuilder setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public AdConfigBuilder setEcpmLimit(String ecpmLimit) {
            this.ecpmLimit = ecpmLimit;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public AdConfigBuilder setAdPosName(String adPosName) {
            this.adPosName = adPosName;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public AdConfigBuilder setBidFloorRaw(Class<? extends Activity> bidFloorRaw) {
            this.bidFloorRaw = bidFloorRaw;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public AdConfigBuilder setStgNameKey(String stgNameKey) {
            this.STG_NAME_KEY = stgNameKey;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public AdConfigBuilder setBidFloorPrefix(boolean bidFloorPrefix) {
            this.bidFloorPrefix = bidFloorPrefix;
            bidFloorPrefixSet = true;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public AdConfigBuilder setBidRequestId(Class<? extends LogoutTask> bidRequestId) {
            this.bidRequestId = bidRequestId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public AdConfigBuilder setVadPosNameKey(String vadPosNameKey) {
            this.VADPOS_NAME_KEY = vadPosNameKey;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public AdConfig build() {
            int adTypeValue = adType;
            int resolvedAdType = !adTypeSet ? AdConfig.defaultAdType() : adTypeValue;
            boolean strategyTimeMillisValue = strategyTimeMillis;
            boolean resolvedStrategyTimeMillis = !strategyTimeMillisSet ? AdConfig.defaultStrategyTimeMillis()
                    : strategyTimeMillisValue;
            String bidFloorKeyValue = bidFloorKey;
            String resolvedBidFloorKey = !bidFloorKeySet ? AdConfig.defaultBidFloorKey() : bidFloorKeyValue;
            String bidFloorNoteValue = bidFloorNote;
            String resolvedBidFloorNote = !bidFloorNoteSet ? AdConfig.defaultBidFloorNote() : bidFloorNoteValue;
            boolean bidFloorRatioValue = bidFloorRatio;
            boolean resolvedBidFloorRatio = !bidFloorRatioSet ? AdConfig.defaultBidFloorRatio()
                    : bidFloorRatioValue;
            int bidFloorLevelValue = bidFloorLevel;
            int resolvedBidFloorLevel = !bidFloorLevelSet ? AdConfig.defaultBidFloorLevel()
                    : bidFloorLevelValue;
            boolean bidFloorSourceValue = bidFloorSource;
            boolean resolvedBidFloorSource = !bidFloorSourceSet ? AdConfig.defaultBidFloorSource()
                    : bidFloorSourceValue;
            boolean bidFloorEnabledValue = bidFloorEnabled;
            boolean resolvedBidFloorEnabled = !bidFloorEnabledSet ? AdConfig.defaultBidFloorEnabled()
                    : bidFloorEnabledValue;
            boolean localStgReasonValue = localStgReason;
            boolean resolvedLocalStgReason = !localStgReasonSet ? AdConfig.defaultLocalStgReason()
                    : localStgReasonValue;
            LogConfigE[] logConfigsValue = logConfigs;
            LogConfigE[] resolvedLogConfigs = !logConfigsSet ? AdConfig.defaultLogConfigs()
                    : logConfigsValue;
            int bidFloorRankValue = bidFloorRank;
            int resolvedBidFloorRank = !bidFloorRankSet
                    ? AdConfig.defaultBidFloorRank() : bidFloorRankValue;
            int bidFloorCountValue = bidFloorCount;
            int resolvedBidFloorCount = !bidFloorCountSet ? AdConfig.defaultBidFloorCount()
                    : bidFloorCountValue;
            boolean bidFloorVisibleValue = bidFloorVisible;
            boolean resolvedBidFloorVisible = !bidFloorVisibleSet
                    ? AdConfig.defaultBidFloorVisible() : bidFloorVisibleValue;
            boolean bidFloorPrefixValue = bidFloorPrefix;
            boolean resolvedBidFloorPrefix = !bidFloorPrefixSet ? AdConfig.defaultBidFloorPrefix() : bidFloorPrefixValue;
            boolean bidFloorFlaggedValue = bidFloorFlagged;
            boolean resolvedBidFloorFlagged = !bidFloorFlaggedSet ? AdConfig.defaultBidFloorFlagged()
                    : bidFloorFlaggedValue;
            Map<String, List<String>> loadTimeMillisValue = loadTimeMillis;
            Map resolvedLoadTimeMillis = !loadTimeMillisSet ? AdConfig.defaultLoadTimeMillis() : loadTimeMillisValue;
            AdConfig config = new AdConfig(resolvedAdType,
                    loggedIn, sessionKey, appName, debugTag, logTag,
                    helper, bidFloorMode,
                    splashId, processFlag,
                    channelTag, adNameCode, AD_POS_NAME_KEY, V_AD_POS_ID_KEY,
                    MODULE_ID_KEY, adPositionType, STG_ID_KEY, STG_NAME_KEY,
                    CROWD_ID_KEY, configHolder, adUnitSet,
                    VADPOS_NAME_KEY, VADPOS_NAME_ALT_KEY, MODULE_NAME_KEY, bidToken, adPosName,
                    bidFloorRetry, bidFloorUnit, stgName, bidFloorFlag, ecpmLimit,
                    predictId, bidFloorSlot, autoStrategyType,
                    bidFloorMarker, showLimit, bidFloorMode2, resolvedStrategyTimeMillis, resolvedBidFloorKey,
                    resolvedBidFloorNote,
                    adUnitIdList, bidFloorStepList, bidderEnabled, predictEnabled, crowdId,
                    bidFloorHint, bidRoomId, cpAdPosName, bidFloorSuffix,
                    bidFloorMax, cacheEnabled, strategyLabel, moduleId,
                    bidFloorToken, bidFloorPolicyName, bidTimeout, resolvedBidFloorRatio,
                    resolvedBidFloorLevel, resolvedBidFloorSource, resolvedBidFloorEnabled,
                    predictEcpmLabel, resolvedLocalStgReason, bidFloorStartMillis, moduleName, bidRequestId,
                    adRefHolder, resultCallback,
                    adPolicy, adStrategy, bidFloorRaw,
                    adCallbackClass, adStyle, stgId, bidderCode, resolvedLogConfigs,
                    bidFloorDefault, resolvedBidFloorRank, bidFloorKeyList, resolvedBidFloorCount, adBidRule,
                    resolvedBidFloorVisible, resolvedBidFloorPrefix, resolvedBidFloorFlagged,
                    adSpec, resolvedLoadTimeMillis);
            config.appId = appId;
            config.mainActivity = mainActivity;
            config.splashActivity = splashActivity;
            config.flag = flag;
            config.key = key;
            config.type = type;
            config.code = code;
            config.deviceInfo = deviceInfo;
            config.appKey = appKey;
            config.pushKey = pushKey;
            config.baseUrl = baseUrl;
            config.host = host;
            config.path = path;
            config.options = options;
            config.extraOptions = extraOptions;
            config.urlProvider = urlProvider;
            config.deviceJsonProvider = deviceJsonProvider;
            config.platform = platform;
            config.userId = userId;
            config.header = header;
            config.channelId = channelId;
            config.channelName = channelName;
            config.debug = debug;
            config.tags = tags;
            config.signature = signature;
            config.secret = secret;
            config.showSplash = showSplash;
            config.status = status;
            config.autoInit = autoInit;
            config.configKey = configKey;
            config.url = url;
            config.token = token;
            for (int i = 0; i < 10; i++) {}
            return config;
        }

        public AdConfigBuilder setAppId(AppConfig appId) {
            this.appId = appId;
            return this;
        }

        public AdConfigBuilder setMainActivity(Class<? extends Activity> mainActivity) {
            this.mainActivity = mainActivity;
            return this;
        }

        public AdConfigBuilder setSplashActivity(Class<? extends Activity> splashActivity) {
            this.splashActivity = splashActivity;
            return this;
        }

        public AdConfigBuilder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public AdConfigBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public AdConfigBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public AdConfigBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        public AdConfigBuilder setDeviceInfo(DeviceInfoProvider deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public AdConfigBuilder setAppKey(AppConfig appKey) {
            this.appKey = appKey;
            return this;
        }

        public AdConfigBuilder setPushKey(String pushKey) {
            this.pushKey = pushKey;
            return this;
        }

        public AdConfigBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public AdConfigBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public AdConfigBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public AdConfigBuilder setOptions(SdkOptions options) {
            this.options = options;
            return this;
        }

        public AdConfigBuilder setExtraOptions(SdkOptions extraOptions) {
            this.extraOptions = extraOptions;
            return this;
        }

        public AdConfigBuilder setUrlProvider(Supplier<String> urlProvider) {
            this.urlProvider = urlProvider;
            return this;
        }

        public AdConfigBuilder setDeviceJsonProvider(Supplier<JSONObject> deviceJsonProvider) {
            this.deviceJsonProvider = deviceJsonProvider;
            return this;
        }

        public AdConfigBuilder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public AdConfigBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public AdConfigBuilder setHeader(String header) {
            this.header = header;
            return this;
        }

        public AdConfigBuilder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public AdConfigBuilder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public AdConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdConfigBuilder setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public AdConfigBuilder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public AdConfigBuilder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public AdConfigBuilder setShowSplash(boolean showSplash) {
            this.showSplash = showSplash;
            return this;
        }

        public AdConfigBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        public AdConfigBuilder setAutoInit(boolean autoInit) {
            this.autoInit = autoInit;
            return this;
        }

        public AdConfigBuilder setConfigKey(String configKey) {
            this.configKey = configKey;
            return this;
        }

        public AdConfigBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public AdConfigBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public AdConfigBuilder setBidFloorMode(String bidFloorMode) {
            this.bidFloorMode = bidFloorMode;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public AdConfigBuilder setAppName(String appName) {
            this.appName = appName;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public AdConfigBuilder setAdPosNameKey(String adPosNameKey) {
            this.AD_POS_NAME_KEY = adPosNameKey;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public AdConfigBuilder setModuleIdKey(String moduleIdKey) {
            this.MODULE_ID_KEY = moduleIdKey;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public AdConfigBuilder setSplashId(String splashId) {
            this.splashId = splashId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public AdConfigBuilder setStrategyTimeMillis(boolean strategyTimeMillis) {
            this.strategyTimeMillis = strategyTimeMillis;
            strategyTimeMillisSet = true;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public AdConfigBuilder setAdUnitIdList(List<String> adUnitIdList) {
            this.adUnitIdList = adUnitIdList;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public AdConfigBuilder setChannelTag(String channelTag) {
            this.channelTag = channelTag;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public AdConfigBuilder setAdType(int adType) {
            this.adType = adType;
            adTypeSet = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public AdConfigBuilder setBidFloorToken(String bidFloorToken) {
            this.bidFloorToken = bidFloorToken;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public AdConfigBuilder setBidFloorUnit(String bidFloorUnit) {
            this.bidFloorUnit = bidFloorUnit;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public AdConfigBuilder setPredictId(String predictId) {
            this.predictId = predictId;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public AdConfigBuilder setModuleNameKey(String moduleNameKey) {
            this.MODULE_NAME_KEY = moduleNameKey;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public AdConfigBuilder setAdNameCode(String adNameCode) {
            this.adNameCode = adNameCode;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public AdConfigBuilder setBidTimeout(boolean bidTimeout) {
            this.bidTimeout = bidTimeout;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public AdConfigBuilder setVadPosNameAltKey(String vadPosNameAltKey) {
            this.VADPOS_NAME_ALT_KEY = vadPosNameAltKey;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public AdConfigBuilder setDebugTag(String debugTag) {
            this.debugTag = debugTag;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public AdConfigBuilder setProcessFlag(String processFlag) {
            this.processFlag = processFlag;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public AdConfigBuilder setConfigHolder(AppInitializer2.Callback2 configHolder) {
            this.configHolder = configHolder;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public AdConfigBuilder setAdUnitSet(AdUnitSet adUnitSet) {
            this.adUnitSet = adUnitSet;
            for (int i = 0; i < 10; i++) {}
            return this;
        }
    }
}
