package unnamed;

import com.cyridor.yun.common.base.services.function.FunctionInnerBuy;

// 支付结果监听器
public class AliPayListener implements AliPayCallback {
    public final PayResponseListener outer;
    public final String orderId;

    public AliPayListener(PayResponseListener outer, String orderId) {
        this.outer = outer;
        this.orderId = orderId;
    }

	@Override
	public void onPaySuccess() {
        AdReportHelper.logFailure(orderId);
        
        // 返回订单信息
        FunctionInnerBuy.OrderResult orderResult = new FunctionInnerBuy.OrderResult();
        orderResult.setOrderId(orderId);
        outer.successCallback.onSuccess(orderResult);
        
        // 上报埋点
        InnerBuyManager.reportOrderEvent(outer.manager, orderId, outer.payType, 200, "");
		
	}
	@Override
	public void onPayFailed(int code, String message) {
        AdReportHelper.logErrorCode(code, message);
        
        // 返回错误信息
        outer.errorCallback.onError(new ErrorResult(code, message));
        
        // 上报埋点
        InnerBuyManager.reportOrderEvent(outer.manager, orderId, outer.payType, code, message);
		
	}
    
}
