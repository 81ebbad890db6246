package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.StateFlowImpl

internal class StateFlowSlot : FrameProcessor<StateFlowImpl<*>>() {
    @Volatile
    private var _state: Any? = null // null | reserved | ready | waiting continuation

    fun signalPending() {
        while (true) {
            val state = _state ?: return // slot is free -- nothing to signal
            if (state === SlotMarkers.ready()) return // already signalled -- done
            if (state === SlotMarkers.reserved()) { // nobody is waiting
                if (GuardedResumer.compareAndSet(this, state, SlotMarkers.ready())) return // marked as ready
            } else {
                // a waiter is suspended: clear the state and wake it up
                if (!GuardedResumer.compareAndSet(this, state, SlotMarkers.reserved())) continue // retry
                (state as ContinuationHost<Unit>).resume(Unit) // resume it
                return
            }
        }
    }

    override fun process(impl: StateFlowImpl<*>): Boolean {
        if (_state != null) return false // already locked
        _state = SlotMarkers.reserved() // locked
        return true
    }

    override fun createContinuations(impl: StateFlowImpl<*>): Array<Continuation<Unit>> {
        // free the slot
        _state = null
        return ContinuationArrays.EMPTY
    }

    fun takePending(): Boolean {
        val oldState = GuardedResumer.getAndSet(this, SlotMarkers.reserved())!!
        assert { oldState !is ContinuationHost<*> } // must not be called while a waiter is suspended
        return oldState === SlotMarkers.ready()
    }

    suspend fun awaitPending(): Unit = suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        val cancellable = ContinuationHost(cont.intercepted(), 1)
        cancellable.initCancellability() // init cancellability for this suspend function
        assert { _state !is ContinuationHost<*> } // only one waiter at a time
        if (!GuardedResumer.compareAndSet(this, SlotMarkers.reserved(), cancellable)) {
            // already signalled -- resume right away
            assert { _state === SlotMarkers.ready() }
            cancellable.resume(Unit)
        }
        cancellable.getResult()
    }

    companion object {
        private val GuardedResumer = AtomicReferenceFieldUpdater.newUpdater(
            StateFlowSlot::class.java,
            Any::class.java,
            "_state"
        )
    }
}
