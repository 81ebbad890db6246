/*
 * Shows AI face template previews as full-screen pages in a vertical ViewPager2, starting from a
 * list, position, type and category that a caller stores in the companion object before the view
 * is built. Pull-to-refresh and load-more both call loadTemplates with the same type. A single
 * observer uses the loadingMore flag to decide whether results are appended or replace the list.
 * Error events from LiveDataBus lock paging and refresh and show a message, and dismiss events
 * unlock them again. Page selections are counted to show an ad on every tenth selection.
 */
package com.eltaria.aiface.multiface.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.databinding.FragmentMultiFaceDetailListBinding
import com.eltaria.aiface.multiface.adapter.MultiFaceDetailListAdapter
import com.eltaria.aiface.vm.AIFaceTemplateViewModel
import com.eltaria.aiface.vm.TemplateAdViewModel
import unnamed.LiveDataBus
import unnamed.string

class MultiFaceDetailListFragment :
    AbstractFragment<FragmentMultiFaceDetailListBinding>() {
    private val templateViewModel: AIFaceTemplateViewModel by viewModels()
    private val adViewModel: TemplateAdViewModel by viewModels()
    /**
     * Counts page selections, not the current page index, and is never reset, so the count carries
     * on across refreshes and load-more.
     */
    private var currentPage = 0
    private lateinit var adapter: MultiFaceDetailListAdapter
    private var refreshing = false
    private var loadingMore = false
    /**
     * Copy of the companion templateType taken in initView, so later refresh and load-more
     * requests keep using that type even if the companion value changes.
     */
    private var requestedType = -1

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentMultiFaceDetailListBinding {
        return FragmentMultiFaceDetailListBinding.inflate(inflater)
    }

    override fun initData() {
        // For example, if loadingMore is true, a result of five previews is appended and the
        // load-more spinner stops. Otherwise the adapter contents are replaced and the refresh
        // spinner stops. An empty result leaves the pages unchanged, but the spinner still stops.
        templateViewModel.templates.observe(viewLifecycleOwner) { previews ->
            if (loadingMore) {
                if (previews.isNotEmpty()) {
                    adapter.addPreviews(previews)
                }
                loadingMore = false
                binding.refreshLayout.finishLoadMore()
            } else {
                if (previews.isNotEmpty()) {
                    adapter.setPreviews(previews)
                }
                refreshing = false
                binding.refreshLayout.finishRefresh()
            }
        }
        // Fetches only when no previews were handed in through the companion list, which initView
        // has already put into the adapter.
        if (templates.size <= 0) {
            templateViewModel.loadTemplates(templateType)
        }
        // Error messages turn off swiping, refresh and load-more until a dismiss event calls
        // enableInteraction.
        LiveDataBus.observeString(errorEventKey, viewLifecycleOwner) { errorMessage ->
            showErrorState(errorMessage)
        }
        LiveDataBus.observeString(dismissEventKey, viewLifecycleOwner) {
            enableInteraction()
        }
    }

    override fun initView() {
        templateViewModel.setCategoryId(categoryId)
        requestedType = templateType
        adapter = MultiFaceDetailListAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle
        )
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = adapter
        // A negative initialPosition, such as the default -1, keeps the first page. Passing false
        // to setCurrentItem jumps straight to the page without a scroll animation.
        adapter.setPreviews(templates)
        if (initialPosition >= 0) {
            binding.viewPager.setCurrentItem(initialPosition, false)
        }
        with(binding.refreshLayout) {
            setOnRefreshListener {
                refreshing = true
                templateViewModel.loadTemplates(requestedType)
            }
            setOnLoadMoreListener {
                loadingMore = true
                // Issues the same request as refresh. Only the loadingMore flag tells the observer
                // to append the results instead of replacing them.
                templateViewModel.loadTemplates(requestedType)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage++
                // Show an ad after every tenth page selection
                if (currentPage % 10 == 0) {
                    // The empty onFail callback means a failed ad is ignored, and paging goes on.
                    adViewModel.loadAndShowAd(
                        activity = requireActivity(),
                        adPos = "CwQICAw=".string(),
                        showSettingAd = false,
                        settingAdPos = "",
                        showTip = true,
                        tipText = ("1ai436OH1oCU1amo3L+X2YmJ14yV1om72ZuD1r+H0LW31LOO").string(),
                        onFail = { })
                }
            }
        })
    }

    /**
     * Undoes every change that showErrorState makes and clears the loading view.
     */
    private fun enableInteraction() {
        binding.viewPager.isUserInputEnabled = true
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        resetLayoutState()
    }

    private fun showMessage(message: String) {
        binding.loadingView.show(message)
    }

    private fun showErrorState(errorMessage: String) {
        binding.viewPager.isUserInputEnabled = false
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        showMessage(errorMessage)
    }

    private fun resetLayoutState() {
        binding.loadingView.reset()
    }

    companion object {
        private val errorEventKey = "VkJdV0FoXEFYR11nVVxERWtEUkFLXGpEUkZbX1g=".string()
        private val dismissEventKey = ("VkJdV0FoXEFYR11nVVxERWtGVkdNVFBoQldGXFhU").string()
        /**
         * Companion state is shared by every instance and outlives each fragment. getTemplates
         * returns this same list object, so any changes a caller makes to it are shown by the next
         * initView.
         */
        private val templates = ArrayList<AIFaceTemplatePreview>()
        private var initialPosition = -1
        private var templateType = -1
        private var categoryId = -1

        fun getTemplates(): ArrayList<AIFaceTemplatePreview> {
            return templates
        }

        fun setInitialPosition(position: Int) {
            initialPosition = position
        }

        fun setTemplateType(type: Int) {
            templateType = type
        }

        fun setCategoryId(categoryId: Int) {
            this.categoryId = categoryId
        }

        fun updateTemplates(
            newTemplates: List<AIFaceTemplatePreview>,
            newPosition: Int,
            newTemplateType: Int,
            newCategoryId: Int
        ) {
            // Replaces the contents in place, so any references obtained from getTemplates keep
            // pointing at the updated list.
            templates.clear()
            templates.addAll(newTemplates)
            setInitialPosition(newPosition)
            setTemplateType(newTemplateType)
            setCategoryId(newCategoryId)
        }
    }
}
