/*
 * Base fragment that gets its ViewBinding from a subclass and calls initView, then initData, once
 * the view exists. It keeps a single visible flag that is true only while the fragment is resumed,
 * not hidden, has a true user visible hint and any SimpleFragment parent is visible. Changes to
 * that flag call onFirstVisible once, then onVisible or onInvisible, and pass down to child
 * SimpleFragments. Each lifecycle hook also reports to FragmentTrackHelper. The delegated
 * coroutine scope is cancelled in onDestroy.
 */
package com.eltaria.callmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import kotlinx.coroutines.CoroutineScope
import unnamed.cancelScope
import unnamed.createDefaultScope

/**
 *  说明：Fragment基类
 *
 *  基类封装
 */
abstract class SimpleFragment<V : ViewBinding>: Fragment(), CoroutineScope by createDefaultScope() {
    //标记Fragment是否可见
    private var isVisibleNow: Boolean = false
    //标记Fragment是否第一次显示
    private var isFirstShow:Boolean = true
    //ViewBinding实例
    lateinit var binding: V
    /**
     * Created on the first getViewModel call and reused after that; it is scoped to this fragment.
     */
    private lateinit var viewModelProvider:ViewModelProvider
    /**
     * onCreateView方法
     *
     * 进行ViewBinding绑定，并返回binding的根布局View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        // Subclasses must assign binding here, or reading binding.root throws
        // UninitializedPropertyAccessException.
        inflateBinding(inflater,container)
        return binding.root
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?)
    override fun onDestroy() {
        // 取消作用域内的任务
        cancelScope()
        super.onDestroy()
    }

    /**
     * 第一次显示时调用
     */
    protected open fun onFirstVisible() {}

    /**
     * Fragment可见时调用
     */
    protected open fun onVisible() {}

    /**
     * Fragment不可见时调用
     */
    protected open fun onInvisible() {}

    /**
     * 用于初始化Fragment内部逻辑
     */
    abstract fun initView()

    /** Loads the page's data; runs after initView. */
    open fun initData() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again goes through markVisible, which checks the resumed, hint and
        // parent conditions again.
        if (hidden) {
            markInvisible()
        } else {
            markVisible()
        }
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onPause() {
        super.onPause()
        markInvisible()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs after super.onResume, so isResumed is already true when markVisible checks it.
        markVisible()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, and both run after the binding and root view exist.
        initView()
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint may be set before the fragment is resumed; markVisible then does nothing, and
        // onResume picks the fragment up later.
        if (isVisibleToUser) {
            markVisible()
        } else {
            markInvisible()
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    /**
     * 标记某一页面不可见，通知子视图不可见
     */
    protected fun markInvisible() {
        // The guard makes repeated calls do nothing, so onInvisible fires only once per change.
        if (isVisibleNow) {
            isVisibleNow = false
            onInvisible()
            notifyChildrenInvisible()
        }
    }

    /**
     * 通知所有子Fragment当前不可见
     */
    private fun notifyChildrenInvisible() {
        // Only direct children are visited; each one passes the call on to its own children.
        childFragmentManager.fragments.forEach {
            if (it is SimpleFragment<*>) {
                it.markInvisible()
            }
        }
    }

    /**
     * 标记某一页面可见，通知子视图可见
     */
    protected fun markVisible() {
        // A child never becomes visible while its SimpleFragment parent is not visible. For
        // example, a child resumed under a hidden parent stays invisible until the parent's
        // notifyChildrenVisible calls it again.
        if(parentFragment !is SimpleFragment<*> || ((parentFragment as SimpleFragment<*>).checkVisibleNow())) {
            if(isResumed && !isHidden && userVisibleHint &&!isVisibleNow){
                isVisibleNow = true
                // The flag is cleared first, so onFirstVisible fires once per instance and before
                // onVisible.
                if(isFirstShow){
                    isFirstShow=false
                    onFirstVisible()
                }
                onVisible()
                // Children are notified after isVisibleNow is set, because their markVisible
                // checks this parent's checkVisibleNow.
                notifyChildrenVisible()
            }
        }
    }

    private fun notifyChildrenVisible() {
        childFragmentManager.fragments.forEach {
            if (it is SimpleFragment<*>) {
                it.markVisible()
            }
        }
    }

    /**
     * 通过类型获取对应类型的ViewModel实例
     *
     * @param c 要获取 ViewModel 的类类型
     * @return 获取到的 ViewModel 实例
     */
    protected open fun<T:ViewModel> getViewModel(c:Class<T>):T {
        if(!::viewModelProvider.isInitialized){
            viewModelProvider= ViewModelProvider(this)
        }
        // Repeat calls with the same class return the same ViewModel while this fragment's store
        // lives.
        return viewModelProvider[c]
    }

    /**
     * Child fragments call this to decide whether they may become visible.
     */
    protected open fun checkVisibleNow(): Boolean {
        return isVisibleNow
    }
}
