package unnamed;

/** The permission fix run's reports, as {@link PollingChecker} hands them on. */
public interface PermissionCallback2 {

    interface Callback {
        /** The run started; isRom: it runs on the ROM's own rules. */
        void onStart(boolean isRom);

        /** A rule (one permission) is being fixed. */
        void onProgress(RuleItem rule);

        /** A rule finished, fixed or not, after that many attempts. */
        void onResult(RuleItem rule, boolean success, int attempts);

        void onSkip(int reason);

        void onPending(int reason);
    }
}
