package unnamed;

/**
 * The outside SDKs' keys and switches (ThirdPartySdk.buildOptions builds them from its SdkConfig;
 * AppInitializer holds the current ones, and the ad core's config carries them).
 */
public class SdkOptions {

    public String productId;
    public boolean debugMode;
    public String defaultChannel;
    public String buglyAppId;
    public String umengAppKey;
    public String saProjectKey;
    public String productKey;
    public String saServerUrl;
    public String saTestServerUrl;
    public String xmAppId;
    public String xmAppKey;
    public int appIconId;
    public String wxAppId;
    public String wxAppSecret;
    public String oppoAppKey;
    public String oppoAppSecret;
    public String meizuAppId;
    public String meizuAppKey;
    public boolean logEnabled;
    public boolean debugEnabled;
    public int envType;
    public String hwAppId;
    public String secretKey;
    public String secretKeyAlt;
    public Class<?> originalLaunchCls;
    public Class<?> newLaunchCls;
    public boolean mainProcess;
    public int platformId;
    public String appVersionPrefix;
    public boolean privacyEnabled;
    public ThirdPartySdk.InitCallback callback;

    /** The options as the ad core's config takes them: built already, so these. */
    public SdkOptions build() {
        return this;
    }

    public static class AdRequestBuilder {

        private final SdkOptions options = new SdkOptions();

        public AdRequestBuilder setProductId(String productId) {
            options.productId = productId;
            return this;
        }

        public AdRequestBuilder setDebugMode(boolean debugMode) {
            options.debugMode = debugMode;
            return this;
        }

        public AdRequestBuilder setDefaultChannel(String defaultChannel) {
            options.defaultChannel = defaultChannel;
            return this;
        }

        public AdRequestBuilder setBuglyAppId(String buglyAppId) {
            options.buglyAppId = buglyAppId;
            return this;
        }

        public AdRequestBuilder setUmengAppKey(String umengAppKey) {
            options.umengAppKey = umengAppKey;
            return this;
        }

        public AdRequestBuilder setSaProjectKey(String saProjectKey) {
            options.saProjectKey = saProjectKey;
            return this;
        }

        public AdRequestBuilder setProductKey(String productKey) {
            options.productKey = productKey;
            return this;
        }

        public AdRequestBuilder setSaServerUrl(String saServerUrl) {
            options.saServerUrl = saServerUrl;
            return this;
        }

        public AdRequestBuilder setSaTestServerUrl(String saTestServerUrl) {
            options.saTestServerUrl = saTestServerUrl;
            return this;
        }

        public AdRequestBuilder setXmAppId(String xmAppId) {
            options.xmAppId = xmAppId;
            return this;
        }

        public AdRequestBuilder setXmAppKey(String xmAppKey) {
            options.xmAppKey = xmAppKey;
            return this;
        }

        public AdRequestBuilder setAppIconId(int appIconId) {
            options.appIconId = appIconId;
            return this;
        }

        public AdRequestBuilder setWxAppId(String wxAppId) {
            options.wxAppId = wxAppId;
            return this;
        }

        public AdRequestBuilder setWxAppSecret(String wxAppSecret) {
            options.wxAppSecret = wxAppSecret;
            return this;
        }

        public AdRequestBuilder setOppoAppKey(String oppoAppKey) {
            options.oppoAppKey = oppoAppKey;
            return this;
        }

        public AdRequestBuilder setOppoAppSecret(String oppoAppSecret) {
            options.oppoAppSecret = oppoAppSecret;
            return this;
        }

        public AdRequestBuilder setMeizuAppId(String meizuAppId) {
            options.meizuAppId = meizuAppId;
            return this;
        }

        public AdRequestBuilder setMeizuAppKey(String meizuAppKey) {
            options.meizuAppKey = meizuAppKey;
            return this;
        }

        public AdRequestBuilder setLogEnabled(boolean logEnabled) {
            options.logEnabled = logEnabled;
            return this;
        }

        public AdRequestBuilder setDebugEnabled(boolean debugEnabled) {
            options.debugEnabled = debugEnabled;
            return this;
        }

        public AdRequestBuilder setEnvType(int envType) {
            options.envType = envType;
            return this;
        }

        public AdRequestBuilder setHwAppId(String hwAppId) {
            options.hwAppId = hwAppId;
            return this;
        }

        public AdRequestBuilder setSecretKey(String secretKey) {
            options.secretKey = secretKey;
            return this;
        }

        public AdRequestBuilder setSecretKeyAlt(String secretKeyAlt) {
            options.secretKeyAlt = secretKeyAlt;
            return this;
        }

        public AdRequestBuilder setOriginalLaunchCls(Class<?> originalLaunchCls) {
            options.originalLaunchCls = originalLaunchCls;
            return this;
        }

        public AdRequestBuilder setNewLaunchCls(Class<?> newLaunchCls) {
            options.newLaunchCls = newLaunchCls;
            return this;
        }

        public AdRequestBuilder setMainProcess(boolean mainProcess) {
            options.mainProcess = mainProcess;
            return this;
        }

        public AdRequestBuilder setPlatformId(int platformId) {
            options.platformId = platformId;
            return this;
        }

        public AdRequestBuilder setAppVersionPrefix(String appVersionPrefix) {
            options.appVersionPrefix = appVersionPrefix;
            return this;
        }

        public AdRequestBuilder setPrivacyEnabled(boolean privacyEnabled) {
            options.privacyEnabled = privacyEnabled;
            return this;
        }

        public AdRequestBuilder setCallback(ThirdPartySdk.InitCallback callback) {
            options.callback = callback;
            return this;
        }

        public SdkOptions build() {
            return options;
        }
    }
}
