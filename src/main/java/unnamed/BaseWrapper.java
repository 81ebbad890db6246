package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class BaseWrapper<J extends Job> extends JobNode<J> {
    public BaseWrapper(@NotNull J job) {
        super(job);
    }
}
