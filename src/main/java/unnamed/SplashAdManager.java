package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The CSJ splash icon ("click eye"): after an icon-mode splash closes, its view stays on the next
 * page as a small icon in the window's bottom-right corner. attachClickEye keeps the ad, its view
 * and the window it may shrink into; showClickEye moves the view there and tells the callback;
 * release lets them go.
 */
public class SplashAdManager {

    /** What showClickEye reports: the icon is on screen, or why it is not. */
    public interface ClickEyeCallback {
        void onShow();

        void onClose(int result);
    }

    private static final SplashAdManager INSTANCE = new SplashAdManager();

    private CSJSplashAd splashAd;
    private View splashView;
    private View decorView;
    private boolean clickEyeVisible;

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public void attachClickEye(CSJSplashAd ad, View view, View decor) {
        splashAd = ad;
        splashView = view;
        decorView = decor;
    }

    /** An icon-mode splash is kept and may shrink into an icon. */
    public boolean isLoaded() {
        return splashAd != null && splashView != null;
    }

    public void setClickEyeVisible(boolean visible) {
        clickEyeVisible = visible;
    }

    public boolean isClickEyeVisible() {
        return clickEyeVisible;
    }

    public void showClickEye(View view, ViewGroup container, ClickEyeCallback callback) {
        if (view == null || !(decorView instanceof ViewGroup)) {
            callback.onClose(-1);
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup window = (ViewGroup) decorView;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.max(1, window.getWidth() / 3), Math.max(1, window.getHeight() / 3));
        params.gravity = Gravity.BOTTOM | Gravity.END;
        window.addView(view, params);
        callback.onShow();
    }

    public void release() {
        splashAd = null;
        splashView = null;
        decorView = null;
        clickEyeVisible = false;
    }
}
