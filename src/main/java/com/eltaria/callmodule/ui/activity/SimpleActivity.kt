/*
 * Base activity that also serves as a coroutine scope. Its coroutineContext delegates to a scope
 * created when the instance is built, and onDestroy calls cancelScope before the platform
 * teardown. onCreate passes control to the subclass's initView, and subclasses must assign binding
 * before anything reads it.
 */
package com.eltaria.callmodule.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.coroutines.CoroutineContext
import unnamed.CoroutineScope
import unnamed.cancelScope
import unnamed.createDefaultScope

abstract class SimpleActivity<T : ViewBinding>(@LayoutRes val layoutResId: Int) :
    AppCompatActivity(), CoroutineScope {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    private val scope = createDefaultScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDestroy() {
        cancelScope()
        super.onDestroy()
    }

    lateinit var binding: T
}
