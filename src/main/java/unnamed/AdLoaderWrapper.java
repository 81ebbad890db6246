package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告广告请求对象
 */
public class AdLoaderWrapper implements Comparable {
    public final AdLoader loader;

    public AdLoaderWrapper(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(Object o) {
        AdLoaderWrapper wrapper = (AdLoaderWrapper) o;
        return comparePriority(wrapper);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getId() +
                StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") +
                loader.getSource().getSourceType() + StringDecoder.decode("") + loader.getStatus() + "}";
    }

    // Higher priority sorts first; equal priorities always report 1.
    public int comparePriority(AdLoaderWrapper another) {
        if (this.loader == another.loader) {
            return 0;
        } else {
            double priority = this.loader.getPriority();
            final double anotherPriority = another.loader.getPriority();
            if (priority > anotherPriority) {
                return -1;
            } else if (priority < anotherPriority) {
                return 1;
            } else {
                return 1;
            }
        }
    }
}
