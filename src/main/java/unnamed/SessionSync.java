package unnamed;

/** Writes a snapshot of the SDK session (its channel and tokens) to the preferences, where the next start reads it. */
public final class SessionSync {

    private final AdConfig session;

    private SessionSync(AdConfig session) {
        this.session = session;
    }

    public static SessionSync from(AdConfig session) {
        return new SessionSync(session);
    }

    public void sync() {
        PreferenceStore2 store = new PreferenceStore2(AppInitializer2.getApplicationSafe(), StringDecoder.decode(""));
        store.put(StringDecoder.decode(""), session.getChannel());
        store.put(StringDecoder.decode(""), session.getToken());
        store.put(StringDecoder.decode(""), session.getAlternateToken());
    }
}
