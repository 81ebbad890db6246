package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public class EagerCoroutine extends CoroutineBase<Unit> {
    public EagerCoroutine(@NotNull CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public boolean handleException(@NotNull Throwable exception) {
        ThrowableMerger.handle(getContext(), exception);
        return true;
    }
}
