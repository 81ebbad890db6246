package com.eltaria.aiface.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.adapter.FaceListAdapter
import com.eltaria.aiface.adapter.TemplateDetailListAdapter
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.database.bean.UserFaceDataBean
import com.eltaria.aiface.databinding.FragmentTemplateDetailListBinding
import com.eltaria.aiface.vm.AIFaceTemplateViewModel
import com.eltaria.aiface.vm.TemplateAdViewModel
import unnamed.AppDatabase
import unnamed.StringDecoder
import unnamed.TokenMatcher
import unnamed.UserFaceRepository
import unnamed.ViewAnimator
import unnamed.LiveDataBus
import unnamed.ViewUtils

class TemplateDetailListFragment : AbstractFragment<FragmentTemplateDetailListBinding>() {

    private val templateViewModel by viewModels<AIFaceTemplateViewModel>()
    private val adViewModel by viewModels<TemplateAdViewModel>()

    private lateinit var pagerAdapter: TemplateDetailListAdapter
    private lateinit var firstListAdapter: FaceListAdapter
    private lateinit var secondListAdapter: FaceListAdapter

    private var isLoadingMore = false
    private var pageNumber = 0

    private var loadedCategoryId: Int = -1

    private var isFirstListEmpty = true
    private var isSecondListEmpty = true
    private var isBothEmpty = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTemplateDetailListBinding = FragmentTemplateDetailListBinding.inflate(inflater)

    override fun initData() {
        templateViewModel.pages.observe(viewLifecycleOwner) { list ->
            when (isLoadingMore) {
                true -> {
                    if (list.isNotEmpty()) {
                        pagerAdapter.addItems(list)
                    }
                    isLoadingMore = false
                    binding.refreshLayout.finishLoadMore()
                }

                false -> {
                    if (list.isNotEmpty()) {
                        pagerAdapter.setItems(list)
                    }
                    isRefreshing = false
                    binding.refreshLayout.finishRefresh()
                }
            }
        }

        AppDatabase.getDatabase(requireContext())?.getUserFaceDao()?.getAllLive()
            ?.observe(this) {
                firstListAdapter.setItems(it)
                isFirstListEmpty = it.isEmpty()
                updateEmptyState()
            }

        UserFaceRepository.getDatabase(requireContext())?.getUserFaceDao()?.getAllLive()
            ?.observe(this) {
                secondListAdapter.setItems(it)
                isSecondListEmpty = it.isEmpty()
                updateEmptyState()
            }

        if (templates.size <= 0) {
            templateViewModel.loadTemplates(categoryId)
        }

        LiveDataBus.observeString(errorEventKey, viewLifecycleOwner) {
            showErrorState(it)
        }

        LiveDataBus.observeString(enableEventKey, viewLifecycleOwner) {
            enableInteraction()
        }

        LiveDataBus.observeString(StringDecoder.decode(""), viewLifecycleOwner) {
            adViewModel.loadInsertAd(
                requireActivity(),
                StringDecoder.decode("")
            )
        }
    }

    override fun initView() {
        templateViewModel.setPageIndex(pageIndex)
        loadedCategoryId = categoryId
        updateCategoryLayout()

        pagerAdapter = TemplateDetailListAdapter(childFragmentManager, lifecycle)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter.setItems(templates)
        if (initialPosition >= 0) {
            binding.viewPager.setCurrentItem(initialPosition, false)
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
        binding.filterButton.setOnClickListener {
            if (binding.editToggle.text == StringDecoder.decode("")) {
                Companion.tag = StringDecoder.decode("")
                LiveDataBus.sendInt(
                    StringDecoder.decode(""),
                    binding.viewPager.currentItem
                )
            }
        }

        binding.tagFilterButton.setOnClickListener {
            if (binding.editToggle.text == StringDecoder.decode("")) {
                Companion.tag = StringDecoder.decode("")
                LiveDataBus.sendInt(
                    StringDecoder.decode(""),
                    binding.viewPager.currentItem
                )
            }
        }

        firstListAdapter = FaceListAdapter(
            itemClickListener = { isFirstList: Boolean, bean: UserFaceDataBean ->
                if (!isFirstList) {
                    AppDatabase.handleBean(requireContext(), bean)
                }
            }
        )

        binding.firstList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.firstList.adapter = firstListAdapter

        binding.editToggle.setOnClickListener {
            if (binding.editToggle.text == StringDecoder.decode("")) {
                firstListAdapter.setEditMode(true)
                secondListAdapter.setEditMode(true)
                binding.editToggle.text = StringDecoder.decode("")
            } else {
                firstListAdapter.setEditMode(false)
                secondListAdapter.setEditMode(false)
                binding.editToggle.text = StringDecoder.decode("")
            }
        }

        secondListAdapter = FaceListAdapter(
            StringDecoder.decode(""),
            itemClickListener = { isFirstList: Boolean, bean: UserFaceDataBean ->
                if (!isFirstList) {
                    UserFaceRepository.handleBean(requireContext(), bean)
                }
            }
        )

        binding.secondList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.secondList.adapter = secondListAdapter

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageNumber++
                // Show an ad on every tenth page change
                if (pageNumber % 10 == 0) {
                    adViewModel.loadAndShowAdWithResult(
                        requireActivity(),
                        StringDecoder.decode(""),
                        false,
                        "",
                        true,
                        StringDecoder.decode(""),
                        { _ -> }
                    )
                }
            }
        })
    }

    private fun updateCategoryLayout() {
        val isSpecialCategory = TokenMatcher.matches(loadedCategoryId.toString())
        if (isSpecialCategory) {
            ViewUtils.hide(binding.categoryLayout)
        } else {
            ViewUtils.show(binding.categoryLayout)
        }
        StringDecoder.decode("")
        val categoryText = StringDecoder.decode("") +
                isSpecialCategory + StringDecoder.decode("") + loadedCategoryId
    }

    private fun updateEmptyState() {
        isBothEmpty = isFirstListEmpty && isSecondListEmpty
        if (!isBothEmpty) {
            ViewUtils.show(binding.editToggle)
        } else {
            if (binding.editToggle.text == StringDecoder.decode("")) {
                firstListAdapter.setEditMode(false)
                secondListAdapter.setEditMode(false)
                binding.editToggle.text = StringDecoder.decode("")
            }
            ViewUtils.hide(binding.editToggle)
        }
    }

    private var isRefreshing = false
    private fun onRefresh() {
        isRefreshing = true
        templateViewModel.loadTemplates(loadedCategoryId)
    }

    private fun onLoadMore() {
        isLoadingMore = true
        templateViewModel.loadTemplates(loadedCategoryId)
    }

    private fun showErrorState(errorMsg: String) {
        binding.viewPager.isUserInputEnabled = false
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        showStatusText(errorMsg)
    }

    private fun enableInteraction() {
        binding.viewPager.isUserInputEnabled = true
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        resetStatusView()
    }

    private fun showStatusText(text: String) {
        binding.statusView.setStatusText(text)
    }

    private fun resetStatusView() {
        binding.statusView.reset()
    }

    companion object {
        private val templates = arrayListOf<AIFaceTemplatePreview>()
        private var initialPosition = -1
        private var categoryId = -1
        private var pageIndex = -1
        private var tag = StringDecoder.decode("")

        private val errorEventKey = StringDecoder.decode("")
        private val enableEventKey = StringDecoder.decode("")

        fun getTemplates(): ArrayList<AIFaceTemplatePreview> = templates

        fun setInitialPosition(position: Int) {
            initialPosition = position
        }

        fun setCategoryId(id: Int) {
            categoryId = id
        }

        fun setPageIndex(index: Int) {
            pageIndex = index
        }

        fun setData(
            templates: List<AIFaceTemplatePreview>,
            initialPosition: Int,
            categoryId: Int,
            pageIndex: Int,
        ) {
            getTemplates().clear()
            getTemplates().addAll(templates)
            setInitialPosition(initialPosition)
            setCategoryId(categoryId)
            setPageIndex(pageIndex)
        }

        fun getTag(): String {
            return tag
        }

        val currentServiceState: String get() = tag
    }
}
