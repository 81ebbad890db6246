/*
 * Passes a coroutine exception to each handler loaded once when the class initialises, then
 * reports it to the current thread's uncaught-exception handler.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class GlobalExceptionHandler {
    /**
     * Built once during class initialisation from what ExceptionHandlerLoader.load returns.
     */
    public static final List<CoroutineExceptionHandler> handlers = SequencesKt___SequencesKt.toList(SequencesKt__SequencesKt.asSequence(ExceptionHandlerLoader.load()));

    public static final void dispatchException(@NotNull CoroutineContext context, @NotNull Throwable exception) {

        for(CoroutineExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable t) {
                Thread currentThread = Thread.currentThread();
                // A throwing handler does not stop the loop: its failure is merged with the
                // original exception and reported before the next handler runs.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, ThrowableMerger.merge(exception, t));
            }
        }
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
