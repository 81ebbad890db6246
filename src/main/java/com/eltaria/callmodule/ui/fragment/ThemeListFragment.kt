package com.eltaria.callmodule.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.callmodule.R
import com.eltaria.callmodule.adapter.ThemeListAdapter
import com.eltaria.callmodule.data.model.Advertisement
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.databinding.FragmentThemeListBinding
import com.eltaria.callmodule.dialog.DefaultCallTipDialog
import com.eltaria.callmodule.ui.activity.ThemeDetailAct
import com.eltaria.callmodule.ui.view.CallShowRefreshFooter
import com.eltaria.callmodule.ui.view.CallShowRefreshHeader
import com.eltaria.callmodule.ui.view.CustomGridLayoutManager
import com.eltaria.callmodule.ui.view.LoadFailView
import com.eltaria.callmodule.util.SystemUtil
import com.eltaria.callmodule.util.videoringtone.VideoRingtoneHelper
import com.eltaria.callmodule.vm.CommonPageListViewModel
import com.eltaria.callmodule.vm.ThemeListViewModel
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.ActivityStarter
import unnamed.AdLoadListener
import unnamed.AdLoader5
import unnamed.EventReporter
import unnamed.FeatureFlags3
import unnamed.FeatureToggle
import unnamed.LiveDataBus
import unnamed.MmkvStore
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.PreferenceStore4
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.SettingsLauncher
import unnamed.StringDecoder
import unnamed.args
import unnamed.params
import unnamed.trackEvent

// The binding's views under the names this page reads them by.
private val FragmentThemeListBinding.refreshLayout get() = listRefresh
private val FragmentThemeListBinding.themeRecyclerView get() = rvThemeList

class ThemeListFragment : AbstractFragment<FragmentThemeListBinding>() {

    // region --- Properties ---
    private lateinit var adapter: ThemeListAdapter
    private val viewModel: ThemeListViewModel by viewModels()
    private lateinit var gridLayoutManager: GridLayoutManager
    private var adHandler: XYAdHandler? = null
    private var floatAdHandler: XYAdHandler? = null

    private val titleArg: String? by params(StringDecoder.decode(""))
    private val categoryId: Int by params(StringDecoder.decode(""), 0)
    private val initialPage: Int by params(StringDecoder.decode(""), 1)
    private val pageOffset: Int by params(StringDecoder.decode(""), 1)
    private val sourceTag: String by params(StringDecoder.decode(""), "")
    private val showAd: Boolean by params(StringDecoder.decode(""), true)
    private val isVideo: Boolean by params(StringDecoder.decode(""), true)
    private val autoPlay: Boolean by params(StringDecoder.decode(""), true)
    private val sortType: Int by params(StringDecoder.decode(""), 0)

    private var loadingMore = false
    private var refreshing = true
    private var needRefresh = true
    private var firstLoad = true
    private var pendingRingtoneCheck = true
    private val skipRingtoneCheck = FeatureToggle.shouldSkipRingtoneCheck()
    private var needsSettingsCheck = false

    private val themeList = mutableListOf<ThemeData>()
    // endregion

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThemeListBinding {
        return FragmentThemeListBinding.inflate(inflater, container, false)
    }

    override fun onLazyLoad() {
        initObserve()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListeners() {
        syncViewModel()
        binding.loadFailView.setOnRefreshListener(object : LoadFailView.OnRefreshListener {
            override fun onRefresh() {
                viewModel.reload(viewModel.sourceTag, 1)
            }
        })
        initSmartRefresh()
        initRecyclerView()
    }

    private fun initObserve() {
        binding.loadingView.show(StringDecoder.decode(""))

        // 收到该键的事件后刷新首项展示
        LiveDataBus.observeInt(prefKey, viewLifecycleOwner) {
            refreshFirstItem()
        }

        viewModel.themeLiveData.observe(viewLifecycleOwner) { themes ->
            binding.refreshLayout.setEnableLoadMore(true)
            StringDecoder.decode("")
            StringDecoder.decode("") + themes.size

            if (themes.isEmpty()) {
                if (refreshing) {
                    binding.refreshLayout.finishRefresh()
                    refreshing = false
                }
                if (loadingMore) {
                    binding.refreshLayout.finishLoadMore()
                    loadingMore = false
                }
                return@observe
            }

            if (firstLoad) {
                firstLoad = false
                viewModel.onFirstLoad()
            }
            binding.loadingView.hide()

            when {
                refreshing -> {
                    themeList.clear()
                    themeList.addAll(themes)
                    adapter.setThemes(themes)
                    binding.refreshLayout.finishRefresh()
                    refreshing = false
                    adHandler = loadAd(StringDecoder.decode(""), 3) {}
                }
                loadingMore -> {
                    themeList.addAll(themes)
                    adapter.appendThemes(themes)
                    binding.refreshLayout.finishLoadMore()
                    loadingMore = false
                    FeatureFlags3.setCount(FeatureFlags3.getCount() + 1)
                    FeatureFlags3.getCount()
                    maybeShowPermissionTip()
                }
            }
        }

        viewModel.loadPage(initialPage)

        LiveDataBus.observeString(StringDecoder.decode(""), this) {
            viewModel.resetPaging()
        }

        LiveDataBus.observeString(StringDecoder.decode(""), this) {
            FeatureFlags3.setPendingCount(0)
            FeatureFlags3.showTip(StringDecoder.decode(""), requireActivity()) {}
        }
    }

    private fun maybeShowPermissionTip() {
        if (FeatureFlags3.getCount() < 3) return
        FeatureFlags3.setCount(0)
        FeatureFlags3.showTip(StringDecoder.decode(""), requireActivity()) {
            FeatureFlags3.setCount(0)
        }
    }

    private fun syncViewModel() {
        viewModel.setStartPage(initialPage)
        viewModel.setInitialPage(initialPage)
        viewModel.setPageOffset(pageOffset)
        viewModel.setPageOffsetFlag(pageOffset)
    }

    private fun loadAd(
        adPosition: String,
        slot: Int,
        successHandler: (() -> Unit)? = null
    ): XYAdHandler? {
        var handler: XYAdHandler? = null
        handler = AdLoader5.loadAd(requireContext(), XYAdRequest(adPosition), null, object : AdLoadListener() {
            override fun onAdClosed() {
                adapter.removeAd(slot)
            }

            override fun onAdFailed(errorMsg: String?) {
                super.onAdFailed(errorMsg)
                successHandler?.invoke()
            }

            override fun onAdLoaded() {
                if (themeList.isNotEmpty()) {
                    val cloneTheme = themeList[0].clone()
                    cloneTheme.advertisement = Advertisement().apply {
                        pageType = slot
                    }
                    cloneTheme.adWorker = handler
                    adapter.insertTheme(cloneTheme, slot)
                    successHandler?.invoke()
                }
            }
        })
        handler?.let { AdLoader5.release(it) }
        return handler
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSmartRefresh() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setRefreshHeader(CallShowRefreshHeader(requireActivity()))
        binding.refreshLayout.setRefreshFooter(CallShowRefreshFooter(requireActivity()))
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setItemClicked(true)
                loadingMore = true
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showLong(StringDecoder.decode(""))
                    binding.refreshLayout.finishLoadMore()
                } else {
                    viewModel.loadPage(viewModel.sourceTag)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setItemClicked(true)
                refreshing = true
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showLong(StringDecoder.decode(""))
                    binding.refreshLayout.finishRefresh()
                } else {
                    viewModel.reload(viewModel.sourceTag, 1)
                }
            }
        })
    }

    private fun initRecyclerView() {
        val layoutManager = CustomGridLayoutManager(activity, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == 7) layoutManager.spanCount else 1
            }
        }
        gridLayoutManager = layoutManager

        binding.themeRecyclerView.setHasFixedSize(true)
        binding.themeRecyclerView.itemAnimator = null
        binding.themeRecyclerView.setItemViewCacheSize(6)
        binding.themeRecyclerView.layoutManager = gridLayoutManager
        val bigMarginH = resources.getDimensionPixelOffset(R.dimen.base_dp_12)
        val bigMarginV = resources.getDimensionPixelOffset(R.dimen.base_dp_8)
        binding.themeRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(bigMarginH / 2, bigMarginV / 2, bigMarginH / 2, bigMarginV / 2)
            }
        })

        adapter = ThemeListAdapter(requireActivity())
        adapter.setDisplayFlags(isVideo, autoPlay)
        adapter.setOnItemClickListener { theme, position ->
            trackEvent(
                StringDecoder.decode(""),
                sourceTag,
                StringDecoder.decode("")
            )
            onItemClick(position, theme)
        }

        binding.themeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> setItemClicked(true)
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        try {
                            // 已到最后一页则不再加载
                            if (viewModel.isLastPage()) return
                            val lastVisible = gridLayoutManager.findLastVisibleItemPosition()
                            if (lastVisible > themeList.size - 4) {
                                loadingMore = true
                                viewModel.loadNextPage()
                            }
                        } catch (e: Exception) {}
                    }
                }
            }
        })

        binding.themeRecyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        if (pendingRingtoneCheck) {
            pendingRingtoneCheck = false
            showRingtoneTip()
        }
        if (needsSettingsCheck && SystemUtil.isDefaultDialer(requireActivity())) {
            needsSettingsCheck = false
        }
    }

    private fun showRingtoneTip() {
        if (skipRingtoneCheck) return
        if (SystemUtil.isDefaultDialer(requireActivity())
            || RomUtils.isOppo()
            || VideoRingtoneHelper.isSupported(requireContext())
        ) return

        MmkvStore.setTimestamp(System.currentTimeMillis())
        val dialog = DefaultCallTipDialog(1, requireActivity())
        val dialogBinding = dialog.showBinding()
        dialogBinding.grantButton.setOnClickListener {
            dialog.dismiss()
            if (!SystemUtil.isDefaultDialer(requireActivity())) {
                SettingsLauncher.openNotificationSettings(requireActivity())
            } else {
                SystemUtil.openCallSettings(requireActivity())
            }
        }
        dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
    }

    private fun onItemClick(position: Int, theme: ThemeData, isFromAd: Boolean = false) {
        if (PreferenceStore4.getBoolean(prefKey, true)) {
            refreshFirstItem()
            LiveDataBus.sendInt(prefKey, 0)
        }
        setItemClicked(true)

        if (!isFromAd) {
            trackPageView()
        }
        CommonPageListViewModel.setCurrentIndex(pageOffset)

        // 获取广告在当前列表中的索引
        val adIndex = adapter.themes.indexOfFirst { it.advertisement != null }
        // 计算去掉广告后的位置（只计算一个广告场景）
        var adjustedPosition = if (adIndex != -1 && position > adIndex) position - 1 else position

        val adsInList = adapter.themes.filter { it.advertisement != null }.toMutableList()
        if (adsInList.size == 2) {
            // 处理双广告场景
            var adjustedIndex = -1
            for (i in adapter.themes.indices.reversed()) {
                if (adapter.themes[i].advertisement != null) {
                    val idx = i
                    if (idx != -1 && position > idx) {
                        adjustedIndex = idx
                    }
                    break
                }
            }
            if (adjustedIndex != -1 && position > adjustedIndex) {
                adjustedPosition--  // 减1给第二个广告
            }
        }

        val filteredList = adapter.themes.filter { it.advertisement == null }.toMutableList()
        if (adapter.themes.isNotEmpty()) {
            ThemeListViewModel.themeList.clear()
            ThemeListViewModel.themeList.addAll(filteredList)
        }
        val detailType = if (isVideo) StringDecoder.decode("") else StringDecoder.decode("")
        ActivityStarter.start(requireActivity(), ThemeDetailAct::class.java,
            StringDecoder.decode("") to initialPage,
            StringDecoder.decode("") to adjustedPosition,
            StringDecoder.decode("") to ThemeListViewModel.pageType(),
            StringDecoder.decode("") to viewModel.sortType,
            StringDecoder.decode("") to detailType,
            StringDecoder.decode("") to theme.id,
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to isVideo,
            StringDecoder.decode("") to showAd,
            StringDecoder.decode("") to autoPlay,
            StringDecoder.decode("") to sourceTag
        )
    }

    private fun trackPageView() {
        EventReporter.report(10738, StringDecoder.decode(""))
    }

    private fun refreshFirstItem() {
        PreferenceStore4.putBoolean(prefKey, false)
        adapter.notifyItemChanged(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adHandler?.destroy()
        floatAdHandler?.destroy()
    }

    companion object {
        private val prefKey = StringDecoder.decode("")

        @Volatile
        private var itemClicked = false

        fun setItemClicked(value: Boolean) {
            itemClicked = value
        }

        fun isItemClicked(): Boolean = itemClicked

        fun newInstance(
            title: String,
            categoryId: Int,
            initialPage: Int,
            sourceTag: String,
            pageOffset: Int,
            autoPlay: Boolean,
            isVideo: Boolean,
            showAd: Boolean,
            sortType: Int
        ): ThemeListFragment {
            val fragment = ThemeListFragment()
            fragment.args(
                StringDecoder.decode("") to title,
                StringDecoder.decode("") to categoryId,
                StringDecoder.decode("") to initialPage,
                StringDecoder.decode("") to sourceTag,
                StringDecoder.decode("") to pageOffset,
                StringDecoder.decode("") to autoPlay,
                StringDecoder.decode("") to isVideo,
                StringDecoder.decode("") to showAd,
                StringDecoder.decode("") to sortType
            )
            return fragment
        }
    }
}
