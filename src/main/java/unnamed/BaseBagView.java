package unnamed;

/** The scene base under the name SnackScene gives it (RewardError). */
public abstract class BaseBagView extends RewardError {
    public BaseBagView(long showAt, long hideAt, AnimListener animListener) {
        super(showAt, hideAt, animListener);
    }
}
