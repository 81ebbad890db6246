package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

/** A loaded in-house splash ad (BannerHost): its view, its size, its listener, its details. */
public interface AdCallback4 extends AdResponse, BaseListener<LoggerApi> {
    void setSize(double widthPx, double heightPx);

    View createView(Context activity, ViewGroup container);

    void onEvent(AdCloseListener listener);

    JSONObject getExtraInfo();

    void pause();

    void resume();

    void destroy();

    /** The bid it won and the price it was shown at. */
    default void reportWin(Object bidId, double cpm) {
        setPrice(cpm);
    }

    void setPrice(double cpm);

    /** Sets the listener that hears the ad's events (the name SplashAdWrapper uses). */
    default void setEventListener(LoggerApi listener) {
        onEvent(listener);
    }
}
