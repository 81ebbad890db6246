package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.cyridor.yun.common.base.services.IUserService;

import org.json.JSONObject;

/**
 * shuzilm SDK 初始化包装类，负责 SDK 初始化和设备 ID 上报逻辑。
 */
public class SdkBootstrap {

    public static volatile SdkBootstrap instance;
    
    public Context context;
    public int retryCount = 0;
    public String pendingCdid;

    public static SdkBootstrap getInstance() {
        if (instance == null) {
            synchronized (SdkBootstrap.class) {
                if (instance == null) {
                    instance = new SdkBootstrap();
                }
            }
        }
        return instance;
    }

    /**
     * 刷新待上报的设备 ID
     */
    public void flushPending() {
        if (!TextUtils.isEmpty(pendingCdid)) {
            uploadCdid(pendingCdid);
            pendingCdid = null;
        }
    }

    /**
     * 初始化 SDK
     */
    public void init(Application application, AdConfig config) {
        String appKey = config.getAppKey();
        
        if (TextUtils.isEmpty(appKey)) {
            SplashCallback callback = config.getSplashCallback();
            if (callback != null) {
                callback.onResult(false, null);
            }
            StringDecoder.decode("");
            return;
        }
        
        this.context = application;
        
        // 加载本地缓存的 Token
        PreferenceStore store = new PreferenceStore(
                application, 
                StringDecoder.decode("")
        );
        String cachedToken = store.get(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(cachedToken)) {
            AppInitializer2.setPushToken(cachedToken);
        }
        
        // 初始化 SDK
        Main.init(application, appKey);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        
        // 获取设备 ID
        requestQueryId();
    }

    /**
     * 请求设备 ID
     */
    public final void requestQueryId() {
        String username = AppInitializer2.getUserName();
        Main.getQueryID(context, username, null, 1, cdid -> {
            onQueryIdResult(cdid);
        });
    }

    /**
     * 处理 QueryID 回调结果
     */
    private void onQueryIdResult(String cdid) {
        // 非空且至少含一个非 '0' 字符才视为有效
        boolean isValid = false;
        if (!TextUtils.isEmpty(cdid)) {
            for (char c : cdid.trim().toCharArray()) {
                if (c != '0') {
                    isValid = true;
                    break;
                }
            }
        }

        StringDecoder.decode("");
        String logMessage = StringDecoder.decode("") + cdid;
        
        if (isValid) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            handleCdid(cdid);
        } else {
            String msg = StringDecoder.decode("");
            StringDecoder.decode("");
            if (AppInitializer2.isSessionValid() && DeviceInfoHelper.isNetworkConnected(context)) {
                ToastUtils2.show(context, msg, true);
            }
            
            if (++retryCount <= 1) {
                requestQueryId();
                return;
            }
        }
        SplashCallback callback = AppInitializer2.getCurrentSession().getSplashCallback();
        if (callback != null) {
            callback.onResult(isValid, AppInitializer2.getPushManagerHolder().getConfig());
        }
        AdReportHelper.logRunState(isValid);
    }

    /**
     * 处理获取到的 CDID
     */
    public final void handleCdid(String cdid) {
        String currentToken = AppInitializer2.getPushManagerHolder().getConfig();
        if (!cdid.equals(currentToken)) {
            AppInitializer2.setPushToken(cdid);
            IUserService userService = ServiceLocator.getService(IUserService.class);
            
            if (userService.getWxUserInfo() == null) {
                pendingCdid = cdid;
                StringDecoder.decode("");
                StringDecoder.decode("");
                return;
            }
            uploadCdid(cdid);
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    /**
     * 上传 CDID 到服务器
     */
    public final void uploadCdid(String cdid) {
        IUserService userService = ServiceLocator.getService(IUserService.class);
        userService.updateUserCdid(cdid,
                response -> onCdidUpdated(cdid, response),
                error -> {
                    StringDecoder.decode("");
                    String msg = StringDecoder.decode("") + error.networkResponse;
                });
    }

    /**
     * CDID 上传成功回调
     */
    private void onCdidUpdated(String cdid, JSONObject response) {
        new PreferenceStore(
                context, 
                StringDecoder.decode("")
        ).save(StringDecoder.decode(""), cdid);
        
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
