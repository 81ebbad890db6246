package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 协程的名称。
 * */
public data class CoroutineName(
    /** Returns a user-defined name of this coroutine. */
    public val name: String
) : AbstractCoroutineContextElement(CoroutineName) {
    /** Key for [CoroutineName] instance in the coroutine context. */
    public companion object Key : CoroutineContext.Key<CoroutineName>

    /**
     * Returns a string representation of the object.
     * */
    override fun toString(): String = "CoroutineName($name)"
}
