/*
 * Shows a vertically paged list of ThemeData videos with pull-to-refresh and load-more, driven by
 * FakeCallShowListViewModel. Companion fields shared by every instance seed the first page, the
 * start position and the category before the view is built. Categories from the view model lead to
 * a page-1 load of the matching category. Each video list either replaces or extends the adapter's
 * items and closes the matching indicator. Two bus events lock and unlock user input, and
 * subclasses supply the adapter and source type.
 */
package com.eltaria.callmodule.fakepage.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.databinding.FragmentBaseFakeVideoListBinding
import com.eltaria.callmodule.fakepage.adapter.BaseFakeVideoListAdapter
import com.eltaria.callmodule.fakepage.bean.CategoryBean
import com.eltaria.callmodule.fakepage.vm.FakeCallShowListViewModel
import com.eltaria.callmodule.ui.view.CallShowRefreshFooter
import com.eltaria.callmodule.ui.view.CallShowRefreshHeader
import unnamed.LiveDataBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.StringDecoder

abstract class BaseFakeVideoListFragment<A : BaseFakeVideoListAdapter> :
    AbstractFragment<FragmentBaseFakeVideoListBinding>() {

    companion object {

        /**
         * Read in initView as the first page, so it must be filled before the view is created; if
         * it is non-empty, observeData skips its initial refresh.
         */
        @JvmField
        val themeDataList = ArrayList<ThemeData>()

        /**
         * -1 means no start page; any value of 0 or more jumps there without animation, e.g. 3
         * opens the fourth item.
         */
        @JvmField
        var initialPosition = -1

        /**
         * A categories result must contain this id for handleCategories to load videos; it is also
         * the category used for load-more.
         */
        @JvmField
        var allCategoryId = -1

        /**
         * Handed to viewModel.setCategory when the view is set up.
         */
        @JvmField
        var categoryTag = -1

        @JvmField
        val reloadEventKey = StringDecoder.decode("VkJdV0FoV1VfVmtOUFFSXmtYWkdMZkVWREdRbEdbS1pbXQ==")

        @JvmField
        val unlockEventKey = StringDecoder.decode("VkJdV0FoV1VfVmtOUFFSXmtYWkdMZkdSQkFZVmtLWkdYXVg=")

    }

    private var isRefreshing = false
    /**
     * Decides how the next video list is used: while true it is appended and the footer closes,
     * otherwise it replaces the items and the header closes.
     */
    private var isLoadingMore = false

    lateinit var adapter: A

    private var categoryId = -1

    /**
     * The same size is sent for refresh, load-more and the first category load; subclasses may
     * override it.
     */
    protected open fun getPageSize() = 11

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaseFakeVideoListBinding {
        return FragmentBaseFakeVideoListBinding.inflate(inflater)
    }

    override fun initView() {
        viewModel.setCategory(categoryTag)
        categoryId = allCategoryId

        adapter = createAdapter()
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        binding.viewPager.setAdapter(adapter)
        // Seeded items show at once, before any result from the view model arrives.
        adapter.setItems(themeDataList)

        if (initialPosition >= 0) {
            binding.viewPager.setCurrentItem(initialPosition, false)
        }

        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setRefreshHeader(CallShowRefreshHeader(requireActivity()))
            setRefreshFooter(CallShowRefreshFooter(requireActivity()))
            setOnRefreshListener { handleRefresh(it) }
            setOnLoadMoreListener { handleLoadMore(it) }
        }
    }

    private fun handleRefresh(refreshLayout: RefreshLayout) {
        isRefreshing = true
        viewModel.refresh(getPageSize())
    }

    private fun handleLoadMore(refreshLayout: RefreshLayout) {
        isLoadingMore = true
        // The page number comes from viewModel.getPage(), so the view model keeps the paging
        // position.
        viewModel.loadVideos(
            categoryId, viewModel.getPage(),
            sourceType = getSourceType(),
            pageSize = getPageSize()
        )
    }

    private val viewModel by viewModels<FakeCallShowListViewModel>()

    private fun handleCategories(categories: List<CategoryBean>) {
        if (categories.isNotEmpty()) {
            for (category in categories) {
                // Videos load from page 1 only when the list has a category equal to
                // allCategoryId; otherwise the refresh ends without loading.
                if (category.id == allCategoryId) {
                    categoryId = category.id

                    viewModel.loadVideos(
                        categoryId, 1,
                        sourceType = getSourceType(),
                        pageSize = getPageSize()
                    )
                    return
                }
            }
            // With no matching category nothing is loaded, so the refresh header is closed here
            // instead of by handleVideoList.
            isRefreshing = false
            binding.refreshLayout.finishRefresh()
        } else {
            isRefreshing = false
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun handleVideoList(videoList: MutableList<ThemeData>) {
        if (isLoadingMore) {
            // An empty result keeps the current items, e.g. a load-more returning 0 videos only
            // closes the footer.
            if (videoList.isNotEmpty()) {
                adapter.appendItems(videoList)
            }
            isLoadingMore = false
            binding.refreshLayout.finishLoadMore()
        } else {
            if (videoList.isNotEmpty()) {
                adapter.setItems(videoList)
            }
            isRefreshing = false
            binding.refreshLayout.finishRefresh()
        }
    }

    abstract fun getSourceType(): Int

    abstract fun createAdapter(): A

    override fun observeData() {

        viewModel.getVideoList().observe(viewLifecycleOwner) { handleVideoList(it) }
        viewModel.getCategories().observe(viewLifecycleOwner) { categories: List<CategoryBean> ->
            handleCategories(categories)
        }
        // With seeded items the page shows them as they are until the user pulls to refresh.
        if (themeDataList.size <= 0) {
            viewModel.refresh(getPageSize())
        }
        LiveDataBus.observeString(reloadEventKey, viewLifecycleOwner) { handleReloadEvent(it) }
        LiveDataBus.observeString(unlockEventKey, viewLifecycleOwner) { handleUnlockEvent(it) }
    }

    private fun handleUnlockEvent(key: String) {
        enableInput()
    }

    private fun enableInput() {
        binding.viewPager.setUserInputEnabled(true)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
    }

    private fun handleReloadEvent(key: String) {
        disableInput()
    }

    /**
     * Stops page swiping and both pull gestures until the unlock event calls enableInput; the
     * event's string payload is ignored.
     */
    private fun disableInput() {
        binding.viewPager.setUserInputEnabled(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }
}
