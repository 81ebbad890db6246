/*
 * Router interceptor that inspects each navigation URI for a marker substring. On a match it
 * builds a URL-encoded redirect from the URI. It then checks for a non-empty session id. With a
 * session it reroutes to a fixed route carrying that redirect and interrupts the original
 * navigation. Otherwise, or when the marker is absent, the postcard continues unchanged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;

import java.net.URLDecoder;
import java.net.URLEncoder;

@Interceptor(name = "\u767b\u5f55\u62e6\u622a\u5668", priority = 11)
public class LoginInterceptor implements IInterceptor {
    public Context context;
    public String tag;

    public LoginInterceptor() {
        this.tag = LoginInterceptor.class.getSimpleName();
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Uri uri = postcard.getUri();
        boolean needIntercept = false;
        String redirect = null;
        if (uri != null && uri.toString().contains(StringDecoder.decode("UFxdWl57XlNdXQlMS0BS"))) {
            String uriString = uri.toString();
            if (uriString.contains(StringDecoder.decode("FVxMVFliQ1gJ"))) {
                // The tail starts 9 characters past the start of the inner marker and is taken as
                // already URL-encoded.
                String subUriStringTemp = uriString.substring(
                        uriString.indexOf(StringDecoder.decode("FVxMVFliQ1gJ")) + 9);
                // The prefix is kept as is and the tail is decoded, so one encoding pass follows.
                // For example, a tail of "a%2Fb" becomes "a/b" before the whole string is encoded
                // once.
                String uriStringTemp = uriString.substring(0, uriString.indexOf(
                        StringDecoder.decode("FVxMVFliQ1gJ")) + 9) + URLDecoder.decode(subUriStringTemp);
                // The encoding lets the full URI be appended as a single value to the target route
                // below.
                redirect = URLEncoder.encode(uriStringTemp);
            } else {
                redirect = URLEncoder.encode(uriString);
            }
            needIntercept = true;
        }
        if (needIntercept) {
            // A null or empty session id both count as having no session.
            boolean hasLogged = !TextUtils.isEmpty(SessionStore2.getSessionId());
            if (hasLogged) {
                // 路由截断
                try {
                    if (redirect != null) {
                        ARouter.getInstance()
                                .build(Uri.parse(StringDecoder.decode("R0ZZX1NeUg4bHFdXVBtbW1waXlVSVkcYUFdXXEFWTRpbXlNdXQtMWEdQVEBhQV0F") + redirect))
                                .navigation();
                    } else {
                        ARouter.getInstance().build(StringDecoder.decode("HFVbWlpCX0AbX1tfUFs=")).navigation();
                    }
                } catch (Exception ignored) {
                }
                // The original navigation is interrupted even if building or navigating the new
                // route threw, since that exception is swallowed above.
                callback.onInterrupt(null);
            } else { // 没登录，直接放行
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        // Keeps the context supplied by the router when the interceptor is initialized.
        this.context = context;
    }
}
