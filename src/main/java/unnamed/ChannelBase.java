package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChannelBase<E> {

    @Nullable
    Object send(E element, @NotNull Continuation<? super Unit> continuation);

    boolean offer(E element);

    boolean isClosedForSend();

    boolean close(@Nullable Throwable cause);

    @ExperimentalCoroutinesApi
    void invokeOnClose(@NotNull Function1<? super Throwable, Unit> handler);

    final class CloseDefaults {
        public static boolean close$default(ChannelBase channelBase,
                                            Throwable th, int i,
                                            Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            }
            if ((i & 1) != 0) {
                th = null;
            }
            return channelBase.close(th);
        }
    }
}
