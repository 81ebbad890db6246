package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@Suppress("unused")
public open class ExceptionHolder(
    @JvmField public val cause: Throwable,
    handled: Boolean = false
) {
    @JvmField
    @Volatile
    public var _handled = if (handled) 1 else 0
    val handled: Boolean get() = _handled != 0
    fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)
    override fun toString(): String = "${classSimpleName(this)}[$cause]"

    companion object {
        @JvmField
        val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder::class.java, "_handled")
    }
}
