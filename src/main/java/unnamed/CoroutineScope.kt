package unnamed

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * The app's coroutine scope type: a kotlinx scope that Java classes (e.g. [EmptyCoroutineScope])
 * and Kotlin classes implement by their `coroutineContext`.
 */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope

/** A scope on the main thread whose children fail independently ([MainScope]). */
fun createDefaultScope(): kotlinx.coroutines.CoroutineScope = MainScope()

/** A scope running in this context (given a Job of its own if it has none). */
fun CoroutineContext.createScope(): kotlinx.coroutines.CoroutineScope =
    kotlinx.coroutines.CoroutineScope(this)

/** Cancels this scope's job and with it every coroutine launched in it. */
fun kotlinx.coroutines.CoroutineScope.cancelScope() = cancel()
