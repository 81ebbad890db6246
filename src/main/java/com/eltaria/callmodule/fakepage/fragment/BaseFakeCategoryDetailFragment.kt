/*
 * Drives a paged list for one category inside a pull-to-refresh layout. The category id and name
 * come from the fragment arguments, and a shared view model does the loading. Pull-to-refresh and
 * load-more both call the view model's loadList, each setting its own flag first. A single
 * observer on itemsLiveData uses the isLoadingMore flag to decide whether results are appended or
 * replace the list, and which indicator to finish. Subclasses supply the adapter, the refresh
 * layout and the source type, and can override the page size and prefetch count.
 */
package com.eltaria.callmodule.fakepage.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.callmodule.fakepage.adapter.BaseFakeCategoryDetailListAdapter
import com.eltaria.callmodule.fakepage.vm.FakeCallShowListViewModel
import com.eltaria.callmodule.ui.view.CallShowRefreshFooter
import com.eltaria.callmodule.ui.view.CallShowRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.StringDecoder

abstract class BaseFakeCategoryDetailFragment<VB : ViewBinding, A : BaseFakeCategoryDetailListAdapter> : AbstractFragment<VB>() {

    /**
     * Falls back to 0 when there are no arguments or no int is stored under keyOne.
     */
    val categoryId: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(keyOne, 0) ?: 0 }
    private val categoryName by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(keyTwo, "") ?: "" }

    val viewModel: FakeCallShowListViewModel by viewModels()
    lateinit var adapter: A
    var isLoadingMore = false
    var isRefreshing = false

    abstract fun getSourceType(): Int
    abstract fun createAdapter(): A
    abstract fun getRefreshLayout(): SmartRefreshLayout

    open fun getPageSize(): Int {
        return 11
    }

    open fun getPrefetchCount(): Int {
        return 10
    }

    /**
     * The adapter is assigned before the superclass callback runs, so the lateinit field is
     * already set by the time setup code reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = createAdapter()
        super.onViewCreated(view, savedInstanceState)
        setupRefreshLayout()
        setupObservers()
    }

    fun setupRefreshLayout() {
        getRefreshLayout().apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setRefreshHeader(CallShowRefreshHeader(requireActivity()))
            setRefreshFooter(CallShowRefreshFooter(requireActivity()))
        }
        getRefreshLayout().setOnRefreshListener { 
            isRefreshing = true
            // A refresh always requests page 1.
            viewModel.loadList(categoryId, 1, getSourceType(), getPrefetchCount(), getPageSize())
        }
        getRefreshLayout().setOnLoadMoreListener { 
            isLoadingMore = true
            // Load-more asks the view model for the next page number.
            viewModel.loadList(categoryId, viewModel.getNextPage(), getSourceType(), getPrefetchCount(), getPageSize())
        }
    }

    fun setupObservers() {
        // Any emission while isLoadingMore is false goes to the replace branch, including the
        // first load. An empty result leaves the adapter untouched but still stops the spinner.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            if (isLoadingMore) {
                if (items.isNotEmpty()) {
                    adapter.appendItems(items)
                }
                isLoadingMore = false
                getRefreshLayout().finishLoadMore()
            } else {
                if (items.isNotEmpty()) {
                    adapter.replaceItems(items)
                }
                isRefreshing = false
                getRefreshLayout().finishRefresh()
            }
        }
        
        // First load uses the view model's default page
        viewModel.loadList(categoryId, sourceType = getSourceType(), prefetchCount = getPrefetchCount(), pageSize = getPageSize())
    }

    companion object {
        // Argument keys
        @JvmField
        val keyOne: String = StringDecoder.decode("WFFBZlZWRVFTXEZBZlxT")
        @JvmField
        val keyTwo: String = StringDecoder.decode("WFFBZlZWRVFTXEZBZltWXFE=")
    }
}
