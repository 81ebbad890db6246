package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

@InternalCoroutinesApi
public interface FusibleFlow<T> extends Emitter<T> {
    @NotNull
    Emitter<T> fuse(@NotNull CoroutineContext context, int capacity,
            @NotNull BufferOverflow onBufferOverflow);

    // Each set bit in mask replaces the matching argument with its default value.
    final class FuseDefaults {
        public static Emitter fuse(FusibleFlow flow, CoroutineContext context, int capacity,
                BufferOverflow onBufferOverflow, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            return flow.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        }
    }
}
