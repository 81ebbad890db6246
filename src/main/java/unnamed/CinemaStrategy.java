package unnamed;

/**
 * The show queue's controller for a position under the automatic strategy
 * (AdLoaderDispatcher.createLoader): a round refills the queue's links, as {@link DefaultStrategy}'s;
 * once the wait is over (the timeout task) the queue goes into auto mode, where it shows the best ad
 * that reaches the strategy's minimum price, and once every loader has ended it decides with what
 * it holds.
 */
public class CinemaStrategy extends DefaultStrategy {

    public CinemaStrategy(AdQueueManager queue) {
        super(queue);
    }

    /** The timer is taken off; in auto mode every loader has ended, so the queue decides now. */
    @Override
    public void stop() {
        super.stop();
        if (host.autoMode) {
            host.finished = host.getBestLoader() != null;
            decide();
        }
    }

    @Override
    protected void onWaitOver() {
        host.autoMode = true;
        decide();
    }
}
