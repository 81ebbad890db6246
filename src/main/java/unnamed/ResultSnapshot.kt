package unnamed

public data class ResultSnapshot(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: AbstractAdWrapper? = null,
    @JvmField val onCancellation: Function1<Throwable, Unit>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    val isCancelled: Boolean
        get() = cancelCause != null

    fun invokeHandlers(host: ContinuationHost<*>, cause: Throwable) {
        if (cancelHandler != null)
            host.callCancelHandler(cancelHandler, cause)
        if (onCancellation != null)
            host.callOnCancellation(onCancellation, cause)
    }

    override fun toString(): String =
        "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler +
                ", onCancellation=" + onCancellation + ", idempotentResume=" + idempotentResume +
                ", cancelCause=" + cancelCause + ")"
}
