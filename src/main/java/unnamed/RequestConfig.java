package unnamed;

/**
 * Glide request options that an image request applies; setQuality and setSize are the encode
 * quality of {@link ConfigHolder#quality(int)}.
 */
public class RequestConfig extends ConfigHolder<RequestConfig> {

    public RequestConfig setQuality(int quality) {
        return quality(quality);
    }

    public RequestConfig setSize(int quality) {
        return quality(quality);
    }
}
