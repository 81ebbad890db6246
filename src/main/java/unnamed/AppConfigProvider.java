package unnamed;

import com.blankj.utilcode.util.AppUtils;
import com.calvevan.major.R;
import com.calvevan.major.base.utils.CommonApp;
import com.cyridor.yun.major.adcore.core.SceneAdService;

/**
 * The app's own settings that the analytics start and the channel reader ask for: the analytics
 * server address (the R.string.analytics_server_path setting under the app's server host), the app
 * id (its package), the product (the mediation session's product id, the app version) and the
 * default channel (a hidden value).
 */
public class AppConfigProvider {

    private static final AppConfigProvider INSTANCE = new AppConfigProvider();
    private static final Config CONFIG = new Config();
    private static final Product PRODUCT = new Product();

    public static AppConfigProvider getInstance() {
        return INSTANCE;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public Product getProduct() {
        return PRODUCT;
    }

    /** Server addresses and ids. */
    public static class Config {

        public String getReleaseServerUrl() {
            return ServerConfig.getHost() + CommonApp.getInstance().getString(R.string.analytics_server_path);
        }

        public String getDebugServerUrl() {
            return getReleaseServerUrl();
        }

        public String getAppId() {
            return AppUtils.getAppPackageName();
        }

        public ChannelConfig getAdManager4() {
            return new ChannelConfig();
        }
    }

    /** The channel a build without a written channel reports (a hidden value). */
    public static class ChannelConfig {

        public String getConfig() {
            return StringDecoder.decode("");
        }
    }

    /** The product: its id in the mediation session, its version and build channel. */
    public static class Product {

        public String getPrdId() {
            return new SceneAdService(CommonApp.getInstance()).getPrdId();
        }

        public String getVersion() {
            return AppUtils.getAppVersionName();
        }

        public String getBuildChannel() {
            return getConfig().getAdManager4().getConfig();
        }
    }
}
