package unnamed;

/** The launch's server client under the name the launch's upload-failure path uses ({@link AppStarter}'s core). */
public class ApiClient2 {

    private static final ApiClient2 INSTANCE = new ApiClient2();

    public static ApiClient2 getInstance() {
        return INSTANCE;
    }

    /** Settles this process's first-run flag (see {@link AppStarter.Core#checkFirstRun()}). */
    public void checkFirstRun() {
        AppStarter.getCore().checkFirstRun();
    }
}
