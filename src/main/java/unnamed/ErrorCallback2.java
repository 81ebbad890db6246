package unnamed;

/** An in-house SDK query (loadAdWithCallbacks): where it goes. */
public interface ErrorCallback2 {
    String getRequestUrl();
}
