/*
 * Gives subclasses a bus listener that calls onDataChanged when its event arrives, and a one-shot
 * load trigger through loadTask that reports completion via setLoadingState.
 */
package com.eltaria.callmodule.fakepage.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blizzard.tool.base.fragment.AbstractFragment
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.LiveDataBus
import unnamed.StringDecoder

abstract class BaseFakeVirtualCallFragment<VB : ViewBinding> :
    AbstractFragment<VB>() {

    // Posted by subclasses; fires the load event only once until loadedFlag is reset
    protected val loadTask = Runnable { triggerLoadOnce() }

    /**
     * Starts true, so loadTask sends nothing until a subclass resets it to false.
     */
    protected val loadedFlag = AtomicBoolean(true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveDataBus.observeString(
            StringDecoder.decode("VkJdV0FoV1VfVmtKXFNFVEdcbFdZVVloRF0="),
            viewLifecycleOwner
        ) { handleRefreshEvent(it) }
    }

    private fun handleRefreshEvent(key: String) {
        onDataChanged()
    }

    protected open fun onDataChanged() = Unit

    private fun triggerLoadOnce() {
        // compareAndSet lets only one run pass per reset, even if loadTask is posted several
        // times; it sends an empty-string event, then clears the loading state.
        if (loadedFlag.compareAndSet(false, true)) {
            LiveDataBus.sendString(
                StringDecoder.decode("VkJdV0FoUlhbQFFnT1xFRUFVX2tbWFlbbkBdQ2tcUFRbXlM="), ""
            )
            setLoadingState(false)
        }
    }

    protected abstract fun setLoadingState(isLoading: Boolean)

}
