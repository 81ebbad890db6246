package standin;

import android.content.Context;

import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.services.IUserService;

/**
 * Stand-in for the user module's sign-in service (a sign-in service is not rebuilt here): no
 * user has signed in, so fetching the user's account fails.
 */
public class SignInStandIn implements IUserService {

    @Override
    public void init(Context context) {
    }

    @Override
    public WxUserLoginResult getWxUserInfo() {
        return null;
    }

    @Override
    public void getUserInfoFromNet(unnamed.LoadCallback2 callback) {
        callback.onFail("not signed in");
    }
}
