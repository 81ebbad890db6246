/*
 * Emitter for Integer values that discards each value and returns Unit.INSTANCE at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IntegerContinuation implements Emitter<Integer> {
    public final Object onNext(Integer value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
