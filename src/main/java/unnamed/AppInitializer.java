package unnamed;

/** AppInitializer2 under the name some callers use; its instance answers for the signed-in user. */
public class AppInitializer extends AppInitializer2 {

    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's code (their id), or empty. */
    public String getUserCode() {
        return getUserId();
    }
}
