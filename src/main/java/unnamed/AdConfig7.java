package unnamed;

/** The mediation's global mode as the show controller logs it: whether the global ad config is applied. */
public final class AdConfig7 {

    private AdConfig7() {
    }

    public static boolean isEnabled() {
        return AdFeatureToggle.getCurrent().isEnabled();
    }
}
