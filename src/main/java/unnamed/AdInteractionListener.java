package unnamed;

public interface AdInteractionListener extends BaseLogChannel {
    /** The ad's video was skipped. */
    default void onSkippedVideo() {
    }
}
