package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

internal fun <T> FlowCollector<T>.wrapCollector(configuration: CoroutineContext): FlowCollector<T> =
    if (this is ProtectedCollector || this is GuardedCollector) this
    else UndispatchedContextCollector(this, configuration)

internal fun FlowCollector<*>.wrapCollectorUnchecked(configuration: CoroutineContext): FlowCollector<Any?> =
    (this as FlowCollector<Any?>).wrapCollector(configuration)

// Runs the operation undispatched with the thread context of tempContext installed
internal suspend fun <T, V> withThreadContext(
    tempContext: CoroutineContext,
    value: V,
    oldValue: Any = threadContextElements(tempContext),
    operation: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldState = updateThreadContext(tempContext, oldValue)
    try {
        operation.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, tempContext))
    } finally {
        restoreThreadContext(tempContext, oldState)
    }
}
