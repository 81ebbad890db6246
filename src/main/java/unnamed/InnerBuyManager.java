package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.common.base.services.IAliSdkService;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.common.base.services.function.FunctionInnerBuy;
import com.cyridor.yun.encode.AESUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {
    // 缓存相关键
    public static final String CACHE_STORE = StringDecoder.decode("");
    public static final String USER_ID_KEY = StringDecoder.decode("");
    public static final String PHONE_KEY = StringDecoder.decode("");
    public static final String LAST_SYNC_KEY = StringDecoder.decode("");
    public static final String PHONE_STORE_KEY = StringDecoder.decode("");
    
    public Application application;
    public VolleyApi apiClient;
    public long userId;
    public String phone;
    public long lastSyncTime;
    public String storedUserId;

    public String userIdString;
    
    public InnerBuyManager(Application app) {
        this.application = app;
        this.apiClient = new VolleyApi(app);
        
        // 初始化缓存数据
        MMKV mmkv = MMKVFactory.getMMKV(CACHE_STORE);
        this.userId = mmkv.decodeLong(USER_ID_KEY, 0L);
        this.lastSyncTime = mmkv.decodeLong(LAST_SYNC_KEY);
        this.phone = mmkv.decodeString(PHONE_KEY, "");
        this.storedUserId = mmkv.decodeString(PHONE_STORE_KEY);
    }

    public static long getLastSyncTime(InnerBuyManager manager) {
        return manager.lastSyncTime;
    }

    public static String setPhone(InnerBuyManager manager, String phoneString) {
        manager.phone = phoneString;
        return phoneString;
    }

    public static long setLastSyncTime(InnerBuyManager manager, long time) {
        manager.lastSyncTime = time;
        return time;
    }

    public static void reportOrderEvent(InnerBuyManager manager, String orderId, int payType, int errorCode, String errorDesc) {
        manager.trackOrderEvent(orderId, payType, errorCode, errorDesc);
    }

    public static long setUserIdValue(InnerBuyManager manager, long id) {
        manager.userId = id;
        return id;
    }

    public static String getCachedUserId(InnerBuyManager manager) {
        return manager.getUserKey();
    }

    public static void updateUserId(InnerBuyManager manager, long id) {
        manager.saveUserId(id);
    }

    public static Application getApplication(InnerBuyManager manager) {
        return manager.application;
    }
    
    @Override
    public void queryCommodityList(SuccessCallback<JSONArray> success, ErrorCallback error) {
        queryCommodityList(null, success, error);
    }
    
    @Override
    public void queryCommodityList(String keyword, SuccessCallback<JSONArray> success, ErrorCallback error) {
        apiClient.requestSearch(keyword, response -> {
            JSONArray commodities = response.optJSONArray(StringDecoder.decode(""));
            if (commodities != null) {
                success.onSuccess(commodities);
            } else {
                error.onError(new ErrorResult(-1, StringDecoder.decode("")));
            }
        }, errorResponse -> {
            error.onError(ErrorResult.fromException(errorResponse));
        });
    }

    
    @Override
    public void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> success, ErrorCallback error) {
    	apiClient.requestOrder(orderId, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				OrderStatus orderStatus = JSON.parseObject(response.toString(), OrderStatus.class);
				if(orderStatus != null) {
					success.onSuccess(orderStatus);
				}else {
					 error.onError(new ErrorResult(-1, StringDecoder.decode("")));
				}
				
			}
		}, new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				error.onError(ErrorResult.fromException(volleyError));
				
			}
			
		});

    }
    
    // 微信支付
    @Override
    public void orderWithCommodity(OrderConfig config, SuccessCallback<OrderResult> success, ErrorCallback error) {
        orderWithCommodity(ActivityUtils.getTopActivity(), 1, config, success, error);
    }

    @Override
    public void orderWithCommodity(Activity activity, int payType, OrderConfig config, SuccessCallback<OrderResult> success, ErrorCallback error) {
    	// 实现下单购买逻辑
    	// 验证支付类型参数
    	if (payType != 1 && payType != 2 && payType != 0) {
    		error.onError(new ErrorResult(-1, StringDecoder.decode("")));
    		return;
    	}
    	// 如果支付类型为默认(0)，则使用微信支付作为默认选项
    	if (payType == 0) {
    		payType = 1;
    	}
    	
    	apiClient.requestTimedBooking(userIdString, config.getCommodityID(), config.getCommodityNum(), payType, new PayResponseListener(this, error, payType, success, activity), new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError volleyError) {
				error.onError(ErrorResult.fromException(volleyError));
				
			}

		});
    }
    // 支付宝支付
    @Override
	public void subscribeCommodityByAlipay(OrderConfig config, SuccessCallback<OrderResult> success, ErrorCallback error) {
		// 检查所需应用是否已安装
        boolean appInstalled = AppUtils2.isAppInstalled(application, StringDecoder.decode(""));
        if (!appInstalled) {
            error.onError(new ErrorResult(-1, StringDecoder.decode("")));
            return;
        }
    	apiClient.requestBooking(userIdString, config.getCommodityID(), 2, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				if (response == null) {
	                error.onError(new ErrorResult(-1, StringDecoder.decode("")));
	                return;
	            }
	        	String liftData = response.optString(StringDecoder.decode(""));
	        	String orderId = response.optString(StringDecoder.decode(""));
	        	long userId = response.optLong(StringDecoder.decode(""));
	        	// 更新用户ID
	        	updateUserId(InnerBuyManager.this, userId);
		        try {
		            // 解密参数
		            String decryptedLiftData = AESUtils.decrypt(liftData);
		            
		            // 调用支付宝支付API
		            IAliSdkService aliSdkService = ServiceLocator.get(IAliSdkService.class);
		            aliSdkService.subscribe(AppInitializer2.getApplicationSafe(), decryptedLiftData);
		            
		            OrderResult orderResult = new OrderResult();
		            orderResult.setOrderId(orderId);
		            success.onSuccess(orderResult);
		        } catch (Exception e) {
		            e.printStackTrace();
		            error.onError(new ErrorResult(-1, StringDecoder.decode("")));
		        }
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				error.onError(ErrorResult.fromException(volleyError));

			}

		});
	}
    
    @Override
    public void setUserId(String userId) {
        this.userIdString = userId;
    }
    
    public String getUserId() {
        return userIdString;
    }
    

    public void queryOrderHistoryList(SuccessCallback<JSONArray> success, ErrorCallback error) {
    	apiClient.requestLaunch(userIdString, response -> {
			JSONArray orderHistory = response.optJSONArray(StringDecoder.decode(""));
			if (orderHistory != null) {
			    success.onSuccess(orderHistory);
			} else {
				error.onError(new ErrorResult(-1, StringDecoder.decode("")));
			}
			
		}, errorResponse -> {
			error.onError(ErrorResult.fromException(errorResponse));
		});
    }

    
    @Override
    public void bindPhoneToGlobalUser(String phone, SuccessCallback<String> success, ErrorCallback error) {
        if (TextUtils.isEmpty(phone)) {
            if (error != null) {
                error.onError(new ErrorResult(-1, StringDecoder.decode("")));
            }
            return;
        }
        
        // 如果已经绑定，验证手机是否一致
        if (!TextUtils.isEmpty(this.phone)) {
            if (this.phone.equals(phone)) {
                success.onSuccess(StringDecoder.decode(""));
            } else {
                error.onError(new ErrorResult(2, StringDecoder.decode("")));
            }
            return;
        }
        
        apiClient.requestLunch(phone, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                int status = response.optInt(StringDecoder.decode(""));
                switch (status) {
                    case 1:
                        setPhone(InnerBuyManager.this, phone);
                        // 保存手机号到缓存
                        MMKV mmkv = MMKVFactory.getMMKV(CACHE_STORE);
                        mmkv.encode(PHONE_KEY, phone);
                        success.onSuccess(StringDecoder.decode(""));
                        break;
                    case 2:
                        error.onError(new ErrorResult(2, StringDecoder.decode("")));
                        break;
                    case 3:
                        error.onError(new ErrorResult(3, StringDecoder.decode("")));
                        break;
                    default:
                        error.onError(new ErrorResult(0, StringDecoder.decode("")));
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                error.onError(new ErrorResult(500, e.getMessage()));
            }
        });
    }
    
    @Override
    public void getGlobalUser(SuccessCallback<GlobalUser> success) {
        // 检查用户身份是否变化
        if (!TextUtils.isEmpty(storedUserId) && !getUserKey().equals(storedUserId)) {
            clearCache();
            userId = 0;
            phone = "";
            lastSyncTime = 0;
        }
        
        // 如果存在用户ID，则直接返回
        if (userId > 0) {
            GlobalUser user = new GlobalUser();
            user.setUserId(userId);
            user.setPhone(phone);
            success.onSuccess(user);
            return;
        }

        // 上次同步时间存在且满足时间条件时，使用本地数据
        if (lastSyncTime > 0 && TimeUtils2.isExpired(System.currentTimeMillis(), lastSyncTime)) {
            GlobalUser user = new GlobalUser();
            user.setUserId(userId);
            user.setPhone(phone);
            success.onSuccess(user);
            return;
        }
        
        // 调用API获取数据，使用请求默认数据接口
        apiClient.requestDefault(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // 获取手机号和用户ID
                String phoneString = response.optString(StringDecoder.decode(""));
                long userIdLong = response.optLong(StringDecoder.decode(""));
                
                if (StringDecoder.decode("").equals(phoneString)) {
                    phoneString = "";
                }
                
                // 创建并返回用户信息
                GlobalUser user = new GlobalUser();
                user.setUserId(userIdLong);
                user.setPhone(phoneString);
                
                // 更新类变量和缓存
                setUserIdValue(InnerBuyManager.this, userIdLong);
                setPhone(InnerBuyManager.this, phoneString);
                setLastSyncTime(InnerBuyManager.this, System.currentTimeMillis());
                
                // 保存到缓存
                MMKV mmkv = MMKVFactory.getMMKV(CACHE_STORE);
                mmkv.encode(USER_ID_KEY, userIdLong);
                mmkv.encode(PHONE_KEY, phoneString);
                mmkv.encode(LAST_SYNC_KEY, getLastSyncTime(InnerBuyManager.this));
                mmkv.encode(PHONE_STORE_KEY, getCachedUserId(InnerBuyManager.this));

                success.onSuccess(user);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // 请求失败时返回默认数据
                GlobalUser user = new GlobalUser();
                user.setUserId(0);
                user.setPhone("");
                success.onSuccess(user);
            }
        });
    }
    
    public final void clearCache() {
        MMKV mmkv = MMKVFactory.getMMKV(CACHE_STORE);
        mmkv.clearAll();
    }
    
    public final String getUserKey() {
        JSONObject deviceInfo = ReportDataBuilder.buildDeviceInfo(application);
        String imei = deviceInfo.optString(StringDecoder.decode(""));
        String userId = String.valueOf(AppInitializer2.getUserId());
        String customerKey = AppInitializer2.getCurrentSession().getSessionKey();
        
        return imei + userId + customerKey;
    }
    
    public final void saveUserId(long id) {
        this.userId = id;
        MMKV mmkv = MMKVFactory.getMMKV(CACHE_STORE);
        mmkv.encode(USER_ID_KEY, id);
        mmkv.encode(PHONE_STORE_KEY, getUserKey());
    }
    
    public final void trackOrderEvent(String orderId, int payType, int errorCode, String errorDesc) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(""), orderId);
            data.put(StringDecoder.decode(""), payType); // 1-微信, 2-支付宝
            data.put(StringDecoder.decode(""), errorCode);
            data.put(StringDecoder.decode(""), errorDesc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // 上传埋点
        IModuleSceneAdService adService = ServiceLocator.get(IModuleSceneAdService.class);
        adService.trackEvent(StringDecoder.decode(""), data);
    }
}
