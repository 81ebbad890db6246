package unnamed;

public interface Task
{
    public interface Callback<T extends Task>
    {
        void onComplete(T task);
    }
}
