package unnamed;

/** The reward page's bubble scene of kind 4 (see BubbleScene). */
public class AdScene extends BubbleScene {
    public AdScene(String title, String text, long showAt, long hideAt, AnimListener animListener) {
        super(title, text, showAt, hideAt, animListener);
    }
}
