package unnamed;

/**
 * An ad listener with an empty body for every event (the name the AI face screens use): the
 * same as {@link AdLoadListener}, plus the skipped moment under its short name.
 */
public abstract class SimpleAdListener extends AdLoadListener {

    @Override
    public void onSkippedVideo() {
        onAdSkipped();
    }

    public void onAdSkipped() {
    }
}
