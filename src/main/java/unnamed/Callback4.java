package unnamed;

/**
 * Hears the launch's stop-operation check: finish(stop) when it is done (stop: the app may not go
 * on), invoke() when a held launch may go on after all.
 */
public interface Callback4 {

    void finish(boolean stop);

    void invoke();
}
