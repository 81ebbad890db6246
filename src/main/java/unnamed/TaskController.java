/*
 * Declares a task lifecycle of prepare, start and stop, with isEnabled reporting whether the task
 * may run and createTask supplying the Runnable.
 */
package unnamed;

/**
 * Interface class TaskController
 */
public interface TaskController {
    /**
     * task create
     */
    void prepare();

    /**
     * running task
     */
    void start();

    /**
     * stop task
     */
    void stop();

    /**
     * task can run
     */
    boolean isEnabled();

    /**
     * create task
     */
    Runnable createTask();

    /**
     * The task the show queue posts when a round starts (AdQueueManager.canRefill), to run once the
     * queue's wait time is over: by default the controller's task.
     */
    default Runnable getTimeoutTask() {
        // Calls createTask each time this is asked for, so implementers that don't override it get
        // exactly what createTask returns.
        return createTask();
    }
}
