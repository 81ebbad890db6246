package unnamed;

/** Keeps the data that came with the install's last activation answer. */
public final class AttributionCache {

    private AttributionCache() {
    }

    public static void store(String data) {
        new PreferenceStore2(AppInitializer2.getApplicationSafe(), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), data);
    }
}
