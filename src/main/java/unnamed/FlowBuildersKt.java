/*
 * Static builders that return Emitter instances, following the kotlinx flow builder pattern. flow
 * wraps a suspending block in SafeFlow, and flowOf emits one value. callbackFlow and channelFlow
 * hand a ProducerScope block to CallbackFlowBuilder and BlockChannelFlow respectively.
 */
package unnamed;

import kotlin.BuilderInference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.flow.CallbackFlowBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowBuildersKt {

    
    @NotNull
    public static final <T> Emitter<T> flow(@BuilderInference @NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ?> block) {
        return new SafeFlow<T>(block);
    }

    
    /**
     * Despite the parameter name, this takes a single value and emits it exactly once per
     * collection.
     */
    @NotNull
    public static final <T> Emitter<T> flowOf(T vararg) {
        return new Emitter<T>() {
            @Override
            @Nullable
            public Object emitTo(@NotNull FlowCollector collector, @NotNull Continuation continuation) {

                Object obj = collector.emit(vararg, continuation);
                // If emit suspends, the COROUTINE_SUSPENDED marker is passed back so the caller
                // resumes later. Otherwise Unit is returned, signalling that emission has
                // finished.
                return obj == IntrinsicsKt__IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
            }
        };
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T> Emitter<T> callbackFlow(@BuilderInference
                                                    @NotNull
                                                    Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ?> block) {

        // The block runs in a ProducerScope, so values are sent through a channel instead of
        // emitted directly.
        return new CallbackFlowBuilder<T>(block, null, 0, null, 14, null);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T> Emitter<T> channelFlow(@BuilderInference
                                                   @NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ?> block) {

        return new BlockChannelFlow<T>(block, null, 0, null, 14, null);
    }
}
