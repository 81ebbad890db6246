package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.calvevan.major.base.utils.CommonApp;

/**
 * The app's settings that its request layer reads ({@link DeviceInfoJson}, {@link JsonRequestBody}):
 * product and key values (hidden), the device's ids, the servers' addresses (all at the
 * {@link ServerConfig} host), and the opener of encrypted answers.
 */
public final class AppServiceHolder {

    private static final AppServiceHolder INSTANCE = new AppServiceHolder();

    private final Service service = new Service();
    private final ModuleProvider moduleProvider = encrypted -> {
        try {
            return CryptoUtils.decrypt(encrypted, StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (Exception e) {
            return null;
        }
    };

    private AppServiceHolder() {
    }

    public static AppServiceHolder getInstance() {
        return INSTANCE;
    }

    public Service getService() {
        return service;
    }

    /** The same settings, under the name the request signing uses. */
    public Service getConfigProvider() {
        return service;
    }

    public ModuleProvider getModuleProvider() {
        return moduleProvider;
    }

    /** The settings. */
    public static final class Service {

        private static final String KEY_OAID = "AppServiceHolder.oaid";

        private static Context context() {
            return CommonApp.getInstance();
        }

        public String getPrdId() {
            return StringDecoder.decode("");
        }

        public String getAppKey() {
            return StringDecoder.decode("");
        }

        public String getEncodedKey() {
            return StringDecoder.decode("");
        }

        public String getSdkVersion() {
            return StringDecoder.decode("");
        }

        public String getHardwareId() {
            return DeviceInfo2.getAndroidId(context());
        }

        public String getSoftwareVersion() {
            return AppUtils.getAppVersionName();
        }

        /** The OAID the device's id service gave, kept in the app's store; "" until then. */
        public String getOaid() {
            return PreferenceStore4.getString(KEY_OAID, "");
        }

        /** 0 the test servers, 1 production. */
        public int getNetMode() {
            return 1;
        }

        /** The app API's address (production). */
        public String getNetworkDefault() {
            return ServerConfig.getHost() + "/";
        }

        /** The app API's address (test). */
        public String getNetworkAlt() {
            return getNetworkDefault();
        }

        /** The other servers' address (production). */
        public String getNetworkInfo() {
            return ServerConfig.getHost() + "/";
        }

        /** The other servers' address (test). */
        public String getNetworkType() {
            return getNetworkInfo();
        }

        /** The kind of connection the device has (WIFI, 4G, ...). */
        public String getNetworkName() {
            return NetworkUtils.getNetworkType().name();
        }
    }
}
