package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.R;
import com.calvevan.major.base.utils.CommonApp;
import com.cyridor.yun.major.adcore.core.SceneAdService;

/**
 * The app's own settings that the analytics start and the channel reader ask for: the analytics
 * server address (the R.string.analytics_server_path setting under the app's server host), the app
 * id (its package), the product (the mediation session's product id, the app version) and the
 * default channel (a hidden value); the main-page ad controller (none until the ads register one);
 * the process check and the profile sync of the launch.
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

    private volatile AdController adController;

    /** Preloads the main page's ad once the launch has consent. */
    public interface AdController {
        void getMainAd(Context context);
    }

    /** The main page's ad controller, or null while none is registered. */
    public AdController getAdController() {
        return adController;
    }

    public void setAdController(AdController controller) {
        adController = controller;
    }

    /** Reports the app's launches. */
    public LaunchReporter getManager() {
        return new LaunchReporter();
    }

    public static class LaunchReporter {

        /** Reports a launch as AdReportHelper's app state (isInstall: the install's first launch). */
        public void reportLaunch(Context context, boolean isInstall) {
            AdReportHelper.reportAppState(isInstall);
        }
    }

    /** The outside SDKs' keys. */
    public RequestService getRequestService() {
        return new RequestService();
    }

    public WeixinConfig getWeixinConfig() {
        return new WeixinConfig();
    }

    /** Umeng's app key (region) and push secret (path), and Bugly's app id (host): hidden values. */
    public static class RequestService {

        public String getRegion() {
            return StringDecoder.decode("");
        }

        public String getPath() {
            return StringDecoder.decode("");
        }

        public String getHost() {
            return StringDecoder.decode("");
        }
    }

    /** The Weixin share keys: hidden values. */
    public static class WeixinConfig {

        public String getAppId() {
            return StringDecoder.decode("");
        }

        public String getAppSecret() {
            return StringDecoder.decode("");
        }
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

        private volatile JSONObject profile;

        /** Whether the context runs in the app's main process (the user's code is the caller's; the check does not read it). */
        public boolean isMainProcess(Context context, String userCode) {
            return AppInitializer2.isMainProcess(context);
        }

        /** Fetches the install's profile from the server again and keeps it ({@link #getProfile()}). */
        public void syncConfig() {
            AppStarter.getCore().fetchProfile(new IResponse<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    profile = data;
                }

                @Override
                public void onFailure(String code, String msg) {
                }
            });
        }

        /** The profile the last sync brought (null before). */
        public JSONObject getProfile() {
            return profile;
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
