package unnamed

import kotlin.jvm.JvmField
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Holds either a received value or a [Closed] marker carrying the close cause.
 */
@InternalCoroutinesApi
public inline class ChannelResult<out T>
@PublishedApi internal constructor(
    @PublishedApi internal val holder: Any?
) {
    companion object

    public val isClosed: Boolean get() = holder is Closed

    @Suppress("UNCHECKED_CAST")
    public fun getOrThrow(): T = if (holder is Closed) error("Channel was closed") else holder as T

    public fun exceptionOrNull(): Throwable? =
        if (holder is Closed) holder.cause else error("Channel was not closed")

    public override fun toString(): String =
        when (holder) {
            is Closed -> holder.toString()
            else -> "Value($holder)"
        }

    internal class Closed(
        @JvmField val cause: Throwable?
    ) {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }
}
