package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.net.bean.account.LoginResultBean;

public class LoginManager implements Destroyable {

    public boolean cancelled;
    public LoginListener listener;

    public String accountName;
    public String userId;
    public JSONObject params;

    public LoginManager(Context context, LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        cancelled = true;
        listener = null;
    }

    public final void login() {
        if (ConfigStore.isLocalMode() || ConfigStore.isBlocked()) {
            if (!cancelled) {
                DeviceInfo4.saveSession(null, accountName, userId);
                listener.onComplete();
            }
            return;
        }
        // 远程模式，这里才调用服务端接口
        NetClient.login(params, new IResponse<LoginResultBean>() {
            @Override
            public void onFailure(String expCode, String expDesc) {
                if (cancelled) {
                    return;
                }
                listener.onError(StringDecoder.decode("") + expDesc);
            }

            @Override
            public void onSuccess(LoginResultBean data) {
                // 保存会话信息
                DeviceInfo4.saveSession(data.getToken(), accountName, userId);
                TaskDispatcher.getInstance().post(new LoginEvent(3, data));
                if (cancelled) {
                    return;
                }
                listener.onComplete();
            }
        });
    }

    public void prepareLogin(String token, String sign, String userId, String accountName, 
        String accountType) {
        
        try {
            this.params = new JSONObject();
                params.put(StringDecoder.decode(""), userId);
                params.put(StringDecoder.decode(""), accountName);
                params.put(StringDecoder.decode(""), token);
                params.put(StringDecoder.decode(""), sign);
                params.put(StringDecoder.decode(""), parseLoginType(accountType));
            this.userId = userId;
            this.accountName = accountName;

            login();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void verify(final String token, final String userId) {
        NetClient.verify(token, userId, new IResponse<Object>() {
            @Override
            public void onFailure(String expCode, String expDesc) {
                if (cancelled) {
                    return;
                }
                listener.onError(StringDecoder.decode("") + expDesc);
            }

            @Override
            public void onSuccess(Object data) {
                // 保存
                DeviceInfo4.save(token);
                LoginResultBean L = new LoginResultBean(0, token);
                TaskDispatcher.getInstance().post(new LoginEvent(3, L));
                if (cancelled) {
                    return;
                }
                listener.onComplete();
            }
        });
    }

    public final int parseLoginType(String loginType) {
        int type = 0;
        if (TextUtils.isEmpty(loginType)) {
            type = 0;
        } else {
            if (loginType.equals(StringDecoder.decode(""))) {
                type = 1;
            }
            if (loginType.equals(StringDecoder.decode(""))) {
                type = 2;
            }
        }
        return type;
    }

}
