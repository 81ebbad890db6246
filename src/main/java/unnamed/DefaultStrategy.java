package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * The show queue's controller for a position with neither the automatic strategy nor bidding
 * (AdLoaderDispatcher.createLoader): a round refills the queue's links and, once its wait is over
 * (the timeout task) or every loader has ended, the queue shows the best ad it holds.
 */
public class DefaultStrategy implements TaskController {

    public final AdQueueManager host;
    private final Runnable timeoutTask = () -> onWaitOver();

    public DefaultStrategy(AdQueueManager queue) {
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

    /** The wait is over: the queue takes its best loaded ad (none: its loaders are let go) and decides. */
    @Override
    public void start() {
        AdLoader best = host.getBestLoader();
        host.finished = best != null;
        if (best == null) {
            host.clearChain(true);
        }
        decide();
    }

    /** The queue has what it waited for: the timer is taken off. */
    @Override
    public void stop() {
        host.mainHandler.removeCallbacks(timeoutTask);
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

    /** The wait is over (the timeout task). */
    protected void onWaitOver() {
        start();
    }

    protected void decide() {
        if (host.autoRefresh) {
            host.retryLoadNow();
        } else {
            host.scheduleRequest();
        }
    }
}
