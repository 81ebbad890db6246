package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blizzard.tool.network.response.IResponse;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.igexin.sdk.PushManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: PushProviderService
 * @Description: 多推类型的推送
 */
@Route(path = "/push/provider/PushProviderService")
public class PushProviderService implements PushProvider {
    public Context context;
    //是否开启vivo强制推送
    public boolean isVivoForcePush = false;
    //推送类型
    public int pushType;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 初始化推送
     * @param context 上下文对象
     * @param isForcePush 是否开启vivo的强制推送
     */
    @Override
    public void initPush(Context context, boolean isForcePush) {
        Context applicationContext = context.getApplicationContext();
        isVivoForcePush = isForcePush;
        /**
         * 品牌机推送类型：
         * 1：个推
         * 2：华为推送
         * 3：小米推送
         * 4：oppo推送
         * 5：魅族推送
         * 6：Vivo推送
         * 其它：个推
         */
        int type = DeviceInfo3.getRomType();
        String message = "type : " + type;
        HeytapPushManager.init(context, AppConfig.isDebug());
        int devicePushType = resolvePushType(applicationContext, type);

        final int finalType = devicePushType;
        // 向后台查询过审状态，决定是否使用当前的推送类型
        AuditApi.getInstance(applicationContext).queryAuditStatus(finalType, new IResponse<String>() {
            @Override
            public void onFailure(String code, String msg) {
                //默认使用个推
                String logMessage = "获取过审状态失败,默认使用个推，msg : " + msg;
                initDevicePush(applicationContext, 1);
            }

            @Override
            public void onSuccess(String json) {
                try {
                    String logMessage = "initDevicePush:" + json;
                    JSONObject jsonObject = new JSONObject(json);
                    boolean status = jsonObject.getBoolean("status");
                    //是否需要使用当前的推送
                    if (status) {
                        initDevicePush(context, finalType);
                    }else {
                        initDevicePush(context, 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    initDevicePush(context, 1);
                }

            }
        });

    }

    /**
     * 个推类型下，如果支持oppo推送则改用oppo推送
     * @param context 上下文
     * @param type 机型推送类型
     * @return 最终使用的推送类型
     */
    public final int resolvePushType(Context context, int type) {
        if (1 == type && HeytapPushManager.isSupportPush(context)) {
            return 4;
        }
        return type;
    }

    /**
     * 初始化推送
     * @param context 上下文
     * @param devicePushType 机型类型
     */
    public void initDevicePush(Context context, int devicePushType) {
        String message = "initDevicePush:" + devicePushType;
        pushType = devicePushType;
        switch (devicePushType) {
            //华为push
            case 2:
                initHuaweiPush(context);
                break;
            //oppo push
            case 4:
                registerOppoPush(context);
                break;
            //小米push
            case 3:
                if (isOwnPackageAuthority(context)) {
                    initXiaomiPush(context);
                }
                break;
            //vivo push
            case 6:
                NotificationManager manager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (manager.areNotificationsEnabled()) {
                        //判断是否已经获取通知栏权限，如果已获得，判断是否需要强制通知，不需要就开启个推
                        if (isVivoForcePush) {
                            String vivoMessage = "已获得通知栏权限，同时vivo强制推送开关为：" + isVivoForcePush + "，开启vivo推送";
                            startVivoPush(context);
                        } else {
                            //关闭强制推送
                            initGetuiPush();
                            pushType = 1;
                        }
                    } else {
                        //未获得权限，走vivo推送
                        startVivoPush(context);
                    }
                    //7.0以下默认走个推
                } else {
                    initGetuiPush();
                    pushType = 1;
                }

                break;
            //魅族push
            case 5:
                initMeizuPush(context);
                break;
            //其它品牌机走个推推送
            default:
                initGetuiPush();
                break;
        }
    }

    /**
     * VIVO推送
     * 调用initialize方法进行push服务的初始化，
     * 在收到onStateChanged回调的state值为0时，调用getRegId来获取regId
     */
    public void startVivoPush(Context context) {
        try {
            PushClient.getInstance(context).initialize();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }

        PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == 0) {
                    String regId = PushClient.getInstance(context).getRegId();
                    String message = "Vivo turnOnPush success  " + regId;
                    if (!TextUtils.isEmpty(regId)) {
                        PushTokenStore.getInstance(context).saveToken(6, regId);
                    }
                }
            }
        });
    }

    /**
     * 注册OPPO推送
     *
     * @param context
     */
    public void registerOppoPush(Context context) {
        try {
            /**
             * 创建通知渠道
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(context.getPackageName(), context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);
            }
            HeytapPushManager.register(context, AppServiceHolder.getInstance().getConfig().getOppoAppKey(), AppServiceHolder.getInstance().getConfig().getOppoAppSecret(), new ICallBackResultService() {
                @Override
                public void onRegister(int responseCode, String rid) {
                    String message = "oppo推送 responseCode" + responseCode;
                    if (responseCode == 0) {
                        String successMessage = "oppo注册成功 registerId:" + rid;
                        //注册成功,保存token
                        PushTokenStore.getInstance(context).saveToken(4, rid);
                    } else {
                        String failMessage = "oppo注册失败 responseCode=" + responseCode + ",msg=" + rid;
                    }
                }

                @Override
                public void onUnRegister(int responseCode) {

                }

                @Override
                public void onGetPushStatus(int code, int status) {

                }

                @Override
                public void onGetNotificationStatus(int code, int status) {

                }

                @Override
                public void onSetPushTime(int responseCode, String s) {

                }

                @Override
                public void onError(int responseCode, String registerId) {
                    String message = "oppo推送 responseCode=" + responseCode + ",msg=" + registerId;
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前进程名是否与包名一致（即是否为主进程）
     *
     * @param context
     * @return
     */
    public final boolean isOwnPackageAuthority(Context context) {
        if (context.getPackageName().equals(AppUtils2.getProcessName(context))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 华为推送
     * @param context
     */
    public void initHuaweiPush(Context context) {
        if (DeviceInfo3.getRomType() != 2) {
            return;
        }
        PushEnabler.enable(context);
    }

    public void initGetuiPush() {
        PushManager.getInstance().initialize(context);

    }

    public void initMeizuPush(Context context) {
        com.meizu.cloud.pushsdk.PushManager.register(context,
                AppServiceHolder.getInstance().getConfig().getMeizuAppId(),
                AppServiceHolder.getInstance().getConfig().getMeizuAppKey());
    }

    public void initXiaomiPush(Context context) {
        if (DeviceInfo3.getRomType() != 3) {
            return;
        }
        MiPushClient.registerPush(context,
                AppServiceHolder.getInstance().getConfig().getXiaomiAppId(),
                AppServiceHolder.getInstance().getConfig().getXiaomiAppSecret());

        Logger.setLogger(context, new LoggerInterface() {
            @Override
            public void setTag(String tag) {

            }

            @Override
            public void log(String content, Throwable t) {
                String message = "小米推送" + content;
            }

            @Override
            public void log(String content) {

            }
        });
    }
}
