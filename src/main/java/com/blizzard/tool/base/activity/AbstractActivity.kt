package com.blizzard.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils

/**
 * Base activity of the feature screens: injects the ARouter `@Autowired` extras, inflates the
 * view binding and shows it, then runs the set-up hooks in order (status bar, views, listeners,
 * data, observers, ad, after-setup). Subclasses override the hooks under several names; each name
 * is declared here with an empty default and called once.
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        initView()
        initViews()
        setupViews()
        setupTabs()
        initListener()
        initData()
        observeViewModel()
        loadAd()
        onAfterSetup()
    }

    override fun onDestroy() {
        releaseResources()
        onDestroyed()
        super.onDestroy()
    }

    // The binding; a subclass overrides one of these four names.
    open fun inflateBinding(inflater: LayoutInflater): VB = getViewBinding(inflater)
    open fun getViewBinding(inflater: LayoutInflater): VB = getBinding(inflater)
    open fun getBinding(inflater: LayoutInflater): VB = inflateViewBinding(inflater)
    open fun inflateViewBinding(inflater: LayoutInflater): VB =
        throw IllegalStateException(javaClass.name + " inflates no view binding")

    /** Transparent status bar with the content laid out behind it (the layouts' FakeStatusBar fills that strip). */
    open fun initStatusBar() {
        BarUtils.transparentStatusBar(this)
    }

    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun setupTabs() {}
    open fun initListener() {}
    open fun initData() {}
    open fun observeViewModel() {}
    open fun loadAd() {}
    open fun onAfterSetup() {}
    open fun releaseResources() {}
    open fun onDestroyed() {}
}
