package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public abstract class FrameProcessor<F> {

    public abstract boolean process(F frame);

    @NotNull
    public abstract Continuation<Unit>[] createContinuations(F frame);
}
