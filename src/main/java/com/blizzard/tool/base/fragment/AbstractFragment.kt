package com.blizzard.tool.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base fragment of the feature pages: injects the ARouter `@Autowired` arguments and registers
 * launchers in onCreate, inflates the view binding in onCreateView, runs the set-up hooks in
 * onViewCreated (views, listeners, data, observers) and onLazyLoad on the first resume of each
 * view. Subclasses override the hooks under several names; each name is declared here with an
 * empty default and called once.
 */
abstract class AbstractFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
        private set

    private var lazyLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initLauncher()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViews()
        setupViews()
        bindViewActions()
        initListeners()
        bindListeners()
        initClickListeners()
        initData()
        setupData()
        loadInitialData()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
    }

    // The binding; a subclass overrides one of these three names.
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB = createBinding(inflater, container)
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB = onCreateBinding(inflater, container)
    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        throw IllegalStateException(javaClass.name + " inflates no view binding")

    /** Registers activity-result launchers; runs in onCreate, before the fragment is created. */
    open fun initLauncher() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun bindViewActions() {}
    open fun initListeners() {}
    open fun bindListeners() {}
    open fun initClickListeners() {}
    open fun initData() {}
    open fun setupData() {}
    open fun loadInitialData() {}
    open fun observeData() {}
    /** Runs on the first resume after the view is created. */
    open fun onLazyLoad() {}
}
