package standin;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.services.IUserService;

/**
 * Stand-in for the user module's sign-in service (a sign-in service is not rebuilt here): no
 * user has signed in, so fetching the user's account fails, and a sign-in with the ad head fails;
 * the second attribution's time is kept.
 */
public class SignInStandIn implements IUserService {

    @Override
    public void init(Context context) {
    }

    @Override
    public WxUserLoginResult getWxUserInfo() {
        return null;
    }

    private long secondAttributionTime;

    @Override
    public void saveUserSecondAttributionTime(long timeMillis) {
        secondAttributionTime = timeMillis;
    }

    /** No user has signed in, so none was attributed. */
    @Override
    public long getUserAttributionTime() {
        return 0;
    }

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new VolleyError("no user module"));
    }

    @Override
    public void getUserInfoFromNet(unnamed.LoadCallback2 callback) {
        callback.onFail("not signed in");
    }
}
