package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * The show queue's controller for a position under the automatic strategy
 * (AdLoaderDispatcher.createLoader): a round refills the queue's links; once the wait is over
 * (the timeout task) the queue goes into auto mode, where it shows the best ad that reaches the
 * strategy's minimum price, and once every loader has ended it decides with what it holds.
 */
public class CinemaStrategy implements TaskController {

    public final AdQueueManager host;
    private final Runnable timeoutTask = () -> onWaitOver();

    public CinemaStrategy(AdQueueManager queue) {
        this.host = queue;
    }

    /** A new round: the queue's links load again; without links the queue decides with what it holds. */
    @Override
    public void prepare() {
        if (host.provider != null) {
            host.provider.canRefill();
            return;
        }
        host.finished = false;
        decide();
    }

    /** Every loader ended without an ad to show: the queue takes its best (none: lets its loaders go) and decides. */
    @Override
    public void start() {
        AdLoader best = host.getBestLoader();
        host.finished = best != null;
        if (best == null) {
            host.clearChain(true);
        }
        decide();
    }

    /** The timer is taken off; in auto mode every loader has ended, so the queue decides now. */
    @Override
    public void stop() {
        host.mainHandler.removeCallbacks(timeoutTask);
        if (host.autoMode) {
            host.finished = host.getBestLoader() != null;
            decide();
        }
    }

    /** A round may start while the queue holds loaders. */
    @Override
    public boolean isEnabled() {
        return !host.isEmpty();
    }

    @Override
    public Runnable createTask() {
        return timeoutTask;
    }

    private void onWaitOver() {
        host.autoMode = true;
        decide();
    }

    private void decide() {
        if (host.autoRefresh) {
            host.retryLoadNow();
        } else {
            host.scheduleRequest();
        }
    }
}
