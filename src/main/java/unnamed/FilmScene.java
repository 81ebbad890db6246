package unnamed;

/** The reward page's bubble scene of kind 3 (see BubbleScene). */
public class FilmScene extends BubbleScene {
    public FilmScene(String title, String text, long showAt, long hideAt, AnimListener animListener) {
        super(title, text, showAt, hideAt, animListener);
    }
}
