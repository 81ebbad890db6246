package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A scene of the reward video page's scene engine (SceneScheduler; the code names the scene base
 * RewardError): a view shown over the video from one second of the page's clock to another. The
 * scheduler shows a scene at the second getShowTime() gives (the end of its wait) and removes it at
 * the second getHideTime() gives; a removed scene is finished. The scene tells the scheduler of its
 * clicks and of its close through its listener.
 */
public abstract class RewardError {
    /** The second at which the scene shows. */
    public final long showAt;
    /** The second at which the scene goes. */
    public final long hideAt;
    public final AnimListener animListener;
    private boolean started;
    private boolean finished;

    public RewardError(long showAt, long hideAt, AnimListener animListener) {
        this.showAt = showAt;
        this.hideAt = hideAt;
        this.animListener = animListener;
    }

    /** The second at which the scene's wait ends and it shows. */
    public long getShowTime() {
        return showAt;
    }

    /** The second at which the scene goes. */
    public long getHideTime() {
        return hideAt;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        return finished;
    }

    public abstract View createView(Context context);

    public FrameLayout.LayoutParams getLayoutParams() {
        return new FrameLayout.LayoutParams(-1, -1);
    }

    /** The scene is on screen: its animation starts. */
    public final void start() {
        started = true;
        startAnimation();
    }

    /** The scene is removed: it is finished. */
    public final void stop() {
        finished = true;
        onHide();
    }

    /** The scene's animation (none unless the scene has one). */
    public void startAnimation() {
    }

    /** The scene goes (nothing to stop unless the scene has something running). */
    public void onHide() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + showAt + "-" + hideAt + "s]";
    }
}
