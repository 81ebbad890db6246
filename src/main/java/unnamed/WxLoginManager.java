package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.common.base.beans.wx.WxLoginResult;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class WxLoginManager {
    // 持久化key
    public static final String CTIME_KEY = StringDecoder2.decode("");
    public static final String TIMESTAMP_KEY = StringDecoder2.decode("");
    public static final String USER_INFO_KEY = StringDecoder2.decode("");
    public static final String FETCH_TIME_KEY = StringDecoder2.decode("");
    public static final String MMKV_NAME = StringDecoder2.decode("");


    public final ApiService client;

    public long ctime;

    public long currentTimeStamp;

    public final List<Response.Listener<WxUserLoginResult>> successListeners;
    public final List<Response.ErrorListener> errorListeners;

    public WxUserLoginResult loginResult;
    // 微信绑定标志
    public boolean bindWeixinFlag;
    public boolean bindAliFlag;
    public boolean needRefresh = false;

    public WxLoginManager(Context context) {
        client = new ApiService(context);
        successListeners = new CopyOnWriteArrayList<>();
        errorListeners = new CopyOnWriteArrayList<>();

        MMKV mmkv = MMKVFactory.mmkv(MMKV_NAME);

        ctime = mmkv.decodeLong(CTIME_KEY);

        currentTimeStamp = mmkv.decodeLong(TIMESTAMP_KEY);

    }

    private void onRefreshResponse(JSONObject response) {
        WxUserLoginResult result = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        if (result != null) {
            StringDecoder2.decode("");
            String message = StringDecoder2.decode("") + result.toString();
            loginResult = result;
            bindWeixinFlag = result.isBindWeixinFlag();
            bindAliFlag = loginResult.isBindAliFlag();
            TimeUtils2.saveTimeStamp(loginResult.getCurrentTimeStamp());
        }

    }

    private void onBindResponse(JSONObject response) {
        StringDecoder2.decode("");
        String message = StringDecoder2.decode("") + response;
        persistLoginResult(loginResult = JSON.parseObject(response.toString(), WxUserLoginResult.class));
        setCtime(loginResult.getCtime());
        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
    }


    /**
     * 请求回调
     */
    private void onFetchResponse(JSONObject response) {
        WxUserLoginResult result = JSON.parseObject(response.toString(), WxUserLoginResult.class);

        dispatchResult(result, false);
    }

    /**
     * 当网络请求失败时需要回调
     */
    private void onFetchError(VolleyError error) {
        // 网络请求失败，这里需要判断一下是否下发过用户信息，如果下发过，则使用缓存
        // 如果没有下发过，则告诉外部失败了
        WxUserLoginResult result = loadCachedResult();

        if (result != null) {
            dispatchResult(result, true);
        } else {
            ActivationManager.getInstance().onAttributionResult(false);
            for (Response.ErrorListener errorListener : errorListeners) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
        }

        successListeners.clear();
        errorListeners.clear();
    }


    private void notifyLoginResponse(Response.Listener<WxUserLoginResult> listener,
                                     JSONObject userInfo) {


        StringDecoder2.decode("");
        String message = StringDecoder2.decode("") + userInfo;
        persistLoginResult(loginResult = JSON.parseObject(userInfo.toString(), WxUserLoginResult.class));
        setCtime(loginResult.getCtime());

        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }

        if (listener != null) {
            listener.onResponse(loginResult);
        }

    }

    public void setCurrentTimeStamp(long currentTime) {
        if (currentTime == 0) {
            return;
        }
        this.currentTimeStamp = currentTime;

        // 持久化
        MMKVFactory.mmkv(MMKV_NAME).encode(TIMESTAMP_KEY, currentTimeStamp);
    }

    public long getTimeStamp() {

        return currentTimeStamp > 0 ? currentTimeStamp : ctime;

    }

    /**
     * 有三种情况，1. 如果本地有缓存则直接返回.
     * 2. 如果本地没有缓存，则去请求服务器.
     * 3. 如果本地没有缓存，同时服务器未请求成功则回调失败.
     */
    public void loadUserInfo(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        // 内存中的数据
        if (loginResult != null) {
            if (listener != null) {
                listener.onResponse(loginResult);
            }
            return;
        }

        if (successListeners.isEmpty() && errorListeners.isEmpty()) {
            if (listener != null) {
                successListeners.add(listener);
            }
            if (errorListener != null) {
                errorListeners.add(errorListener);
            }

            // 读取本地缓存
            WxUserLoginResult cachedResult = loadCachedResult();

            final MMKV mmkv = MMKVFactory.mmkv(MMKV_NAME);
            long fetchTime = mmkv.decodeLong(FETCH_TIME_KEY);

            if (cachedResult != null) {
                // 缓存的数据在半小时之内，则直接使用缓存，稍后再刷新
                if (System.currentTimeMillis() - fetchTime < DateUtils.HOUR_IN_MILLIS / 2) {
                    StringDecoder2.decode("");
                    needRefresh = true;

                    dispatchResult(cachedResult, true);
                    return;
                }
            }

            client.fetchStatus(this::onFetchResponse, this::onFetchError);
        } else {
            if (listener != null) {
                successListeners.add(listener);
            }
            if (errorListener != null) {
                errorListeners.add(errorListener);
            }

            StringDecoder2.decode("");
        }

    }

    public final void dispatchResult(WxUserLoginResult result, boolean fromCache) {
        loginResult = result;
        if (loginResult != null) {
            ActivationManager.getInstance().onAttributionResult(true);

            bindWeixinFlag = loginResult.isBindWeixinFlag();
            bindAliFlag = loginResult.isBindAliFlag();
            if (!fromCache) {
                TimeUtils2.saveTimeStamp(loginResult.getCurrentTimeStamp());
                AdPreloader2.scheduleRefresh();
                setCtime(loginResult.getCtime());
                persistLoginResult(loginResult);
            }
            SyncNotifier.getInstance().notifyChanged();

            for (Response.Listener<WxUserLoginResult> successListener : successListeners) {
                if (successListener != null) {
                    successListener.onResponse(loginResult);
                }

            }

        }
        successListeners.clear();
        errorListeners.clear();
    }


    public final void persistLoginResult(WxUserLoginResult result) {
        result.setDeviceId(AppUtils.getChannel(AppUtils.getApplicationSafe()));
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                MMKV mmkv = MMKVFactory.mmkv(MMKV_NAME);
                mmkv.encode(USER_INFO_KEY, JSON.toJSONString(result));
                mmkv.encode(FETCH_TIME_KEY, System.currentTimeMillis());
            }
        });
    }

    public void requestWithAccessKey(String aliAccessKey, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (loginResult == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder2.decode("")));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder2.decode(""), aliAccessKey);

        client.uploadMap(map, listener, errorListener);
    }


    public void requestWithSessionKey(String sessionKey, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (loginResult == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder2.decode("")));
            return;
        }
        Map<String, String> map = new HashMap<>();

        map.put(StringDecoder2.decode(""), sessionKey);

        client.uploadMap(map, listener, errorListener);
    }

    public long getCtime() {
        return ctime;
    }


    public WxUserLoginResult getUserLoginResult() {
        return loginResult;
    }


    public void loginWithWeixin(WxLoginResult result, Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        if (result == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(StringDecoder2.decode("")));
            }
            return;
        }

        WxLoginResult.UserInfo userInfo = result.getUserInfo();
        String nickName = userInfo != null ? userInfo.getNickName() : "";
        String iconUrl = userInfo != null ? userInfo.getIconUrl() : "";
        client.registerUser(iconUrl, nickName, result.getOpenId(), result.getUnionId(), (data) -> {
            notifyLoginResponse(listener, data);

        }, (e) -> {
            StringDecoder2.decode("");
            String message = StringDecoder2.decode("") + e.getMessage();
            if (errorListener != null) {
                errorListener.onErrorResponse(e);
            }
        });

    }


    public void refreshIfPending() {
        if (needRefresh) {
            needRefresh = false;
            client.fetchStatus(this::onRefreshResponse, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // 刷新失败时保留当前数据
                }
            });
        }
    }


    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void bindWeixin(String iconUrl, String nickName, String openId, String unionId) {
        if (bindWeixinFlag) {
            StringDecoder2.decode("");
            StringDecoder2.decode("");
            return;
        }

        client.registerUser(iconUrl, nickName, openId, unionId, this::onBindResponse, error -> {
            StringDecoder2.decode("");
            String message = StringDecoder2.decode("") + error.getMessage();
        });
    }

    /**
     * 请求用户信息，回调中处理后续逻辑
     */
    public void fetchUserInfo(Response.Listener<WxUserLoginResult> onSuccess, Response.ErrorListener onFail) {
        client.fetchList(response -> {
            if (onSuccess != null) {
                onSuccess.onResponse(JSON.parseObject(response.toString(), WxUserLoginResult.class));
            }
        }, error -> {
            if (onFail != null) {
                StringDecoder2.decode("");
                String message = StringDecoder2.decode("") + error.getMessage();
                onFail.onErrorResponse(error);
            }
        });
    }

    public final void setCtime(long ctime) {
        if (ctime == 0) {
            return;
        }
        this.ctime = ctime;

        // 持久化
        MMKVFactory.mmkv(MMKV_NAME).encode(CTIME_KEY, ctime);
    }

    public final WxUserLoginResult loadCachedResult() {
        String userInfo = null;
        try {
            userInfo = MMKVFactory.mmkv(MMKV_NAME).decodeString(USER_INFO_KEY);

            if (!TextUtils.isEmpty(userInfo)) {
                WxUserLoginResult result = JSON.parseObject(userInfo, WxUserLoginResult.class);

                // 缓存属于其他设备时不使用
                if (!TextUtils.isEmpty(result.getDeviceId()) && !result.getDeviceId().equals(AppUtils.getChannel(AppUtils.getApplicationSafe()))) {
                    return null;
                }
                result.setCurrentTimeStamp(System.currentTimeMillis());
                return result;
            }
        } catch (Exception e) {
            // 读取或解析失败时视为无缓存
            return null;
        }

        return null;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void bindAliAccount(String userId) {
        if (TextUtils.isEmpty(userId) || loginResult == null) {
            return;
        }
        loginResult.setAliUserId(userId);
        loginResult.setBindAliFlag(true);

        bindAliFlag = true;

    }
}
