package unnamed;

import android.content.Context;

/**
 * A client of one of the ad servers: its context, the base address its paths follow, and the SDK
 * version and ad source that it reports.
 */
public abstract class BaseApiClient {

    public final Context context;

    public BaseApiClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The address that the client's paths are appended to. */
    public String getBaseUrl() {
        return ServerConfig.getHost() + "/";
    }

    /** The client's name (null where it has none). */
    public String getName() {
        return null;
    }

    /** The path of the client's request under the base address (null where it has none). */
    public String getPath() {
        return null;
    }

    /** The client's full request address (null where it has none). */
    public String getApiUrl() {
        return null;
    }

    /** The name of the SDK the client bids for (null where it has none). */
    public String getSdkName() {
        return null;
    }

    public String getSdkVersion() {
        return null;
    }

    public String getAdSource() {
        return null;
    }
}
