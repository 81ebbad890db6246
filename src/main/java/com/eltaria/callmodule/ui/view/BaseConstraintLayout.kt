package com.eltaria.callmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * A ConstraintLayout that shows one view binding: on construction a subclass creates [binding] in
 * [onPreInit], its root is added to this layout, then [init] wires the views.
 */
abstract class BaseConstraintLayout<VB : ViewBinding> : ConstraintLayout {

    lateinit var binding: VB

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onPreInit()
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        init(context, attrs)
    }

    /** The layout that [binding] inflates. */
    abstract fun getLayoutId(): Int

    /** Creates [binding]. */
    open fun onPreInit() {}

    /** Wires the views once the binding's root is in this layout. */
    open fun init(context: Context, attrs: AttributeSet?) {}
}
