package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

/** Fetches the app server's page text (at its path) and hands it to the callback, or null where the request fails. */
public final class PageManager {

    /** Gets the page's text (null on failure), on the main thread. */
    public interface Callback {
        void onText(String text);
    }

    private static final PageManager INSTANCE = new PageManager();

    public static PageManager getInstance() {
        return INSTANCE;
    }

    public void fetchPage(Context context, Callback callback) {
        String url = ServerConfig.getHost() + "/" + StringDecoder.decode("");
        NetworkExecutors.getRequestQueue(context.getApplicationContext())
                .add(new StringRequest(Request.Method.GET, url, callback::onText, error -> callback.onText(null)));
    }
}
