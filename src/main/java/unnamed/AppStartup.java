package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.calvevan.major.business.net.bean.account.LoginResultBean;
import com.calvevan.major.business.utils.SDKLogcatUtil;
import com.calvevan.major.module.lauch.LaunchActivity;
import com.calvevan.major.module.main.MainActivity;
import com.qq.e.R;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppStartup extends BaseStartup {
    @Override
    public void initApp(Application application, boolean isMainProcess) {
        super.initApp(application, isMainProcess);
        SDKLogcatUtil.init(SDKLogcatUtil.SdkType.SCENE);
        TaskDispatcher.getInstance().addTask(new AppStartup.ActivityListener());
        if (isMainProcess) {
            return;
        }
        prepareNetwork(application);
        String stubbyParam = StringDecoder.decode("");
        RequestBuilder stubbyBuilder = new RequestBuilder().setUrl(stubbyParam).setBody("");
        Bootstrap.setupWithListener(application, buildAdConfig(application), stubbyBuilder, (initSuccess, errCode, errMsg) -> {
            String msg = StringDecoder.decode("") + initSuccess + StringDecoder.decode("") + errCode + StringDecoder.decode("") + errMsg;
        });
    }

    @Override
    public AdConfig buildAdConfig(Application application) {
        String meta = ChannelUtil.getChannel(application);
        boolean debug = meta.equals(StringDecoder.decode(""));
        int type = 203;
        AdConfig.AdConfigBuilder builder = AdConfig.builder()
                .setAppId(AppConfig.getInstance())
                .setMainActivity(MainActivity.class)
                .setSplashActivity(LaunchActivity.class)
                .setFlag(!AppConfig.isDebugMode() ? 1 : 0)
                .setKey(meta)
                .setType(StringDecoder.decode(""))
                .setCode(type)
                .setDeviceInfo(DeviceInfoProvider.getInstance())
                .setAppName(application.getResources().getString(R.string.app_name))
                .setAppKey(AppConfig.getInstance())
                .setPushKey(StringDecoder.decode(""))
                .setBaseUrl("")
                .setHost(StringDecoder.decode(""))
                .setPath("")
                .setOptions(ThirdPartySdk.getOptions().build())
                .setExtraOptions(ThirdPartySdk.getOptions().build())
                .setUrlProvider(() -> NetworkHelper.getUrl(StringDecoder.decode(""), application))
                .setDeviceJsonProvider(() -> DeviceInfoJson.buildExtendedInfo(application))
                .setPlatform(StringDecoder.decode(""))
                .setUserId("")
                .setHeader("")
                .setChannelId("")
                .setChannelName("")
                .setDebug(true)
                .setTags(Collections.singletonList(StringDecoder.decode("")))
                .setSignature(StringDecoder.decode(""))
                .setSecret("")
                .setToken("")
                .setMainActivity(MainActivity.class)
                .setShowSplash(true)
                .setStatus(debug ? 1 : 0)
                .setAutoInit(true);
        if (StringDecoder.decode("").equals(meta) || StringDecoder.decode("").equals(meta)) {
            if (!TextUtils.isEmpty(StringDecoder.decode(""))) {
                builder.setConfigKey(StringDecoder.decode(""));
            }
            if (!TextUtils.isEmpty(StringDecoder.decode(""))) {
                builder.setUrl(StringDecoder.decode(""));
            }
            if (StringDecoder.decode("").equals(meta)) {
                if (!TextUtils.isEmpty("")) {
                    builder.setConfigKey("");
                }
                if (!TextUtils.isEmpty("")) {
                    builder.setUrl("");
                }
            }
        }
        return builder.build();
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
    }

    @Override
    public void postInit(Application application) {
        if (application != null) {
            ShortcutInstaller.install(application);
            prepareAds(application);
            AppConfigProvider.getInstance().getManager().reportLaunch(application, false);
        }
    }

    public final void prepareAds(Application application) {
    }

    public final void prepareNetwork(Application application) {
    }

    public static final class ActivityListener {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(LoginEvent loginEvent) {
            if (loginEvent == null) {
                return;
            }
            if (loginEvent.getType() != 3) {
                return;
            }
            Object data = loginEvent.getData();
            if (data instanceof LoginResultBean) {
                LoginResultBean bean = (LoginResultBean) data;
            }
        }
    }
}
