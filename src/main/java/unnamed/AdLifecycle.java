package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** A unit that follows a handler's loaders (the handler's getLifecycle): each started loader is attached to it. */
public interface AdLifecycle {

    void attach(AdLoader loader);

    /** No attached loader is still loading. */
    boolean isEmpty();
}
