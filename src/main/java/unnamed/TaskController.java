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
}
