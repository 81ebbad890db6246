package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.cyridor.yun.standard.PermissionTipDialog;

import java.util.List;

public class PermissionRequester2 {

    public static final String tag = StringDecoder.decode("");

    public PermissionStatementOpener recorder;

    public static PermissionRequester2 instance;

    public static PermissionRequester2 getInstance() {
        {
            if (instance == null) {
                synchronized (PermissionRequester2.class) {
                    if (instance == null) {
                        instance = new PermissionRequester2();
                    }
                }
            }
            return instance;
        }
    }

    public long firstRequestTime;
    public long secondRequestTime;


    public PermissionRequester2() {
        {
            PreferenceStore2 store2 = new PreferenceStore2(AdController.getApplicationSafe(), StringDecoder.decode(""));
            firstRequestTime = store2.getLong(StringDecoder.decode(""));
            secondRequestTime = store2.getLong(StringDecoder.decode(""));
        }
        recorder = new PermissionStatementOpener();
    }

    public void requestPermission(Activity activity, String deniedMsg,
                                  final Runnable grantRunnable,
                                  final Runnable denyRunnable) {

        boolean hasGranted = ContextCompat.checkSelfPermission(activity, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        if (hasGranted) {
            grantRunnable.run();
            return;
        }
        final String tip = TextUtils.isEmpty(deniedMsg) ? StringDecoder.decode("") : deniedMsg;
        boolean denyAfterTwoRequest = (secondRequestTime != 0) && (System.currentTimeMillis() - secondRequestTime < 24L * 60 * 60 * 1000);
        if (denyAfterTwoRequest) {
            StringDecoder.decode("");
            denyRunnable.run();
            showPermissionTipDialog(activity, tip);
            return;
        }
        recordRequest(StringDecoder.decode(""));
        recordPermissionRequest(tip);
        {
            final long requestTimestamp = System.currentTimeMillis();
            PermissionUtils
                    .permission(PermissionConstants.getPermissions(StringDecoder.decode("")))
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(UtilsTransActivity activity, final ShouldRequest request) {
                            request.again(true);
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            clearRecorder();
                            grantRunnable.run();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            clearRecorder();
                            boolean deniedForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                            boolean deniedNormal = permissionsDenied != null && permissionsDenied.size() > 0;
                            if ((deniedForever && deniedNormal) && (System.currentTimeMillis() - requestTimestamp < 500)) {
                                //请求后很快就被拒绝时,弹窗提示用户到设置开启.
                                showPermissionTip(PermissionRequester2.this, activity, tip);
                            }
                            denyRunnable.run();
                        }

                    })
                    .theme(new PermissionUtils.ThemeCallback() {
                        @Override
                        public void onActivityCreate(Activity activity) {
                            ScreenUtils.setFullScreen(activity);
                        }

                    })
                    .request();
        }
    }

    public void requestPermissionFlow(Context context) {
        if (StringDecoder.decode("").equals(AdController.getChannelName(context))) {
            LoginStateManager.getInstance().postStep(1);
            return;
        }
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT < Build.VERSION_CODES.M) {
            //如果早于Android 6.0(API 23) 则不处理权限，直接返回用户同意状态
            StringDecoder.decode("");
            LoginStateManager.getInstance().postStep(1);
            return;
        }
        if (SDK_INT >= Build.VERSION_CODES.Q) {//高版本不再请求该权限
            StringDecoder.decode("");
            LoginStateManager.getInstance().postStep(2);
            return;
        }

        boolean hasGranted = ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        if (hasGranted) {
            StringDecoder.decode("");
            LoginStateManager.getInstance().postStep(1);
            return;
        }
        boolean denyAfterTwoRequest = (firstRequestTime != 0) && (System.currentTimeMillis() - firstRequestTime < 24L * 60 * 60 * 1000);
        if (denyAfterTwoRequest) {
            StringDecoder.decode("");
            LoginStateManager.getInstance().postStep(2);
            return;
        }
        StringDecoder.decode("");
        recordRequest(StringDecoder.decode(""));
        recordPermissionRequest("");
        PermissionUtils.permission(StringDecoder.decode(""))
                .rationale(new PermissionUtils.OnRationaleListener() {

                    @Override
                    public void rationale(UtilsTransActivity activity, final ShouldRequest request) {
                        request.again(true);

                    }
                })
                .callback(new PermissionUtils.FullCallback() {

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        clearRecorder();
                        LoginStateManager.getInstance().postStep(1);

                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        clearRecorder();
                        LoginStateManager.getInstance().postStep(2);
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }

    /**
     * 记录这一次发生权限请求
     */
    public void recordRequest(String type) {
        long current = System.currentTimeMillis();
        PreferenceStore2 store2 = new PreferenceStore2(AdController.getApplicationSafe(), StringDecoder.decode(""));
        store2.putLong(type, current);
        if (StringDecoder.decode("").equals(type)) {
            firstRequestTime = current;
        } else if (StringDecoder.decode("").equals(type)) {
            secondRequestTime = current;
        }
    }

    /**
     * 给用户指定提示,并且提示用户到设置开启
     */
    public static void showPermissionTip(PermissionRequester2 requester, final Activity activity, String tipMsg) {
        {
            requester.showPermissionTipDialog(activity, tipMsg);
        }
    }

    /**
     * 权限被拒绝后提示用户到设置开启的弹窗
     */
    public final void showPermissionTipDialog(final Activity activity, String tip) {
        {
            PermissionTipDialog permissionTipDialog = new PermissionTipDialog(activity);
            permissionTipDialog.show(StringDecoder.decode(""), tip, new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLong(StringDecoder.decode(""));
                    Intent localIntent = new Intent(StringDecoder.decode(""));
                    localIntent.setData(Uri.fromParts(StringDecoder.decode(""), activity.getPackageName(), null));
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(localIntent);
                }
            }, new Runnable() {
                @Override
                public void run() {
                }
            });

        }
    }

    public void clearRecorder() {
        recorder.showPermissionStatement();
    }

    /**
     * 把提示语交给 recorder 处理
     */
    public void recordPermissionRequest(String tip) {
        recorder.startStatementActivity(tip);
    }
}
