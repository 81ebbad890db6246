/*
 * Lets other work on the same dispatcher run before continuing. yieldIfNeeded checks cancellation
 * through ensureActive, then either re-dispatches the coroutine and suspends, or returns at once
 * when the continuation is not a dispatched one.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Throws the job's cancellation exception once the job is inactive; a context without a Job passes
 * through.
 */
internal fun CoroutineContext.ensureActive() {
    val job = get(Job)
    if (job != null && !job.isActive) throw job.getCancellationException()
}

suspend fun yieldIfNeeded() {
    suspendCoroutineUninterceptedOrReturn sc@{ cont ->
        val context = cont.context
        context.ensureActive()
        // A continuation that no dispatcher wraps cannot be re-queued, so the call returns without
        // suspending.
        val dispatcher = (cont.intercepted() as? DispatchedContinuation<Unit>) ?: return@sc Unit
        if (dispatcher.dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatchYield(context, Unit)
            return@sc COROUTINE_SUSPENDED
        }
        // dispatchYield uses this marker to report whether the dispatcher was unconfined.
        val yieldContext = YieldContext()
        dispatcher.dispatchYield(context + yieldContext, Unit)
        // An unconfined dispatcher hands the task back, so it has to be run here
        if (yieldContext.dispatcherWasUnconfined) {
            if (dispatcher.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
        } else {
            COROUTINE_SUSPENDED
        }
    }
}
