package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** Glide request options as the app holds them ({@link RequestConfig}), with the encode quality. */
public abstract class ConfigHolder<T extends ConfigHolder<T>> extends BaseRequestOptions<T> {

    /** Quality, 0 to 100, with which the loaded bitmap is encoded into the disk cache. */
    public T quality(int quality) {
        return encodeQuality(quality);
    }
}
