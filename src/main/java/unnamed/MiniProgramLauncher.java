package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MiniProgramLauncher {
    /**
     * 跳转小程序
     */
    public static void launch(Context context, String userName, String path, boolean isRelease) {
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppInitializer.getWxAppId());
        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = userName; // 填小程序原始id
        if (!TextUtils.isEmpty(path)) {
            launchMiniProgramReq.path = path;          // 拉起小程序页面的可带参路径
        }
        launchMiniProgramReq.miniprogramType = isRelease ? 0 : 2;// 可选打开 开发版，体验版和正式版
        api.sendReq(launchMiniProgramReq);
    }
}
