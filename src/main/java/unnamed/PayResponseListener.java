package unnamed;

import android.app.Activity;

import com.android.volley.Response;
import com.cyridor.yun.common.base.services.IAliSdkService;
import com.cyridor.yun.common.base.services.IWeChatService;
import com.cyridor.yun.encode.AESUtils;

import org.json.JSONObject;

/**
 * 下单接口的响应监听器，解密返回的参数后按支付类型调用对应的支付方式
 */
public class PayResponseListener implements Response.Listener<JSONObject> {
    public final InnerBuyManager manager;
    public final ErrorCallback errorCallback;
    public final int payType;
    public final SuccessCallback successCallback;
    public final Activity activity;

    public PayResponseListener(InnerBuyManager manager,
                              ErrorCallback errorCallback,
                              int payType,
                              SuccessCallback successCallback,
                              Activity activity) {
        this.manager = manager;
        this.errorCallback = errorCallback;
        this.payType = payType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response == null) {
            errorCallback.onError(new ErrorResult(-1, StringDecoder.decode("")));
            return;
        }

        String orderId = response.optString(StringDecoder.decode(""));
        String liftData = response.optString(StringDecoder.decode(""));
        long userId = response.optLong(StringDecoder.decode(""));
        // 更新用户ID
        InnerBuyManager.updateUserId(manager, userId);

        try {
            // 解密参数
            String decryptedLiftData = AESUtils.decrypt(liftData);

            // 根据支付类型采取不同支付方式
            if (payType == 1) {
                // 调用微信支付API
                IWeChatService weChatService = ServiceLocator.get(IWeChatService.class);
                weChatService.pay(InnerBuyManager.getApplication(manager), decryptedLiftData, new WeChatPayListener(this, orderId));
            } else if (payType == 2) {
                // 调用支付宝支付API
                IAliSdkService aliSdkService = ServiceLocator.get(IAliSdkService.class);
                aliSdkService.pay(activity, decryptedLiftData, orderId, new AliPayListener(this, orderId));
            }
        } catch (Exception e) {
            errorCallback.onError(new ErrorResult(-1, StringDecoder.decode("")));
        }
    }
}
