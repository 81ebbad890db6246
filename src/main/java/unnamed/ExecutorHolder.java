package unnamed;

import java.util.function.Consumer;

/**
 * Runs the auto-strategy request (AdStrategyRequest) and hands on its answer as a Report
 * (AdAutoStrategyConverter), or the request's error.
 */
public final class ExecutorHolder {

    private static final ExecutorHolder instance = new ExecutorHolder();

    private ExecutorHolder() {
    }

    public static ExecutorHolder getInstance() {
        return instance;
    }

    public void submit(Consumer<Report> onSuccess, Consumer<Exception> onError) {
        new AdStrategyRequest(AppInitializer2.getApplicationSafe()).fetchStrategy(
                response -> onSuccess.accept(AdAutoStrategyConverter.convertResponse(response)),
                onError::accept);
    }
}
