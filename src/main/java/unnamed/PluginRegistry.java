package unnamed;

/**
 * The app's requests to its servers: a {@link NetworkCall} to an address, which a request body
 * ({@link RequestSender}, e.g. {@link JsonRequestBody}) builds and sends.
 */
public final class PluginRegistry {

    private PluginRegistry() {
    }

    /** A new POST call to the address. */
    public static NetworkCall getOrCreate(String url) {
        return new NetworkCall(url);
    }

    /** {@link #getOrCreate(String)} under the name the upload's token request uses. */
    public static NetworkCall request(String url) {
        return getOrCreate(url);
    }
}
