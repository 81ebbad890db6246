package unnamed;

/** Stops the running permission checker (the one last started), if any. */
public class PollingTimer {

    public static void stop() {
        PollingChecker checker = PollingChecker.current;
        if (checker != null) {
            checker.stop();
        }
    }
}
