package com.eltaria.callmodule.fakepage.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

abstract class BaseFakeCategoryTabView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
):TabLayout(context,attributeSet) {

    /**
     * 子类覆写返回layout 的id
     */
    abstract fun getLayoutId(): Int


    var mOnTabSelectedListener: OnTabSelectedListener? = null

    fun setOnTabSelectListener(onTabSelectedListener: OnTabSelectedListener) {
        mOnTabSelectedListener = onTabSelectedListener
    }
}
