/*
 * Loads face-template categories and shows them as pages with a matching tab strip. `initView`
 * creates the pager adapter, registers an observer on the view model's category list, requests
 * categories with the argument 4, and then attaches the adapter to the pager. Each new category
 * list refreshes the adapter and rebinds the tabs. Swiping between pages is turned off. Two
 * buttons either open another route or close the host activity.
 */
package com.eltaria.aiface.multiface.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.bean.AIFaceCategoryBean
import com.eltaria.aiface.databinding.FragmentMutilFaceCategoryBinding
import com.eltaria.aiface.multiface.adapter.MultiCategoryPagerAdapter
import com.eltaria.aiface.vm.AIFaceTemplateViewModel

import unnamed.RouterNavigator
import unnamed.StringDecoder

class MultiFaceCategoryFragment :
    AbstractFragment<FragmentMutilFaceCategoryBinding>() {

    /**
     * The view model is scoped to this fragment by `viewModels()`, so it outlives view recreation
     * within the fragment.
     */
    private val viewModel: AIFaceTemplateViewModel by viewModels()
    private lateinit var pagerAdapter: MultiCategoryPagerAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMutilFaceCategoryBinding =
        FragmentMutilFaceCategoryBinding.inflate(inflater)

    override fun initView() {
        // This must be created before the observer is registered, because the observer calls
        // `setCategories` on it. It uses `childFragmentManager` and this fragment's lifecycle, so
        // the page fragments belong to this fragment.
        pagerAdapter = MultiCategoryPagerAdapter(childFragmentManager, lifecycle)
        //2.观察分类数据
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            // 1. 更新 ViewPager Adapter 数据
            pagerAdapter.setCategories(categories)

            // 2. 初始化/更新 TabView
            setupTabs(categories)
        }
        //3.请求分类
        viewModel.requestCategories(4)
        //4.关闭左右滑动
        with(binding) {
            contentPager.isUserInputEnabled = false
        }
        with(binding.contentPager) {
            adapter = pagerAdapter
        }
        binding.recordLayout.setOnClickListener {
            // The route is stored as an encoded string and decoded just before navigating.
            RouterNavigator.navigate(StringDecoder.decode("HFVRX1RUVBtnRFVIa1BUXkZQcldMUENeRU0="))
        }
        binding.backImage.setOnClickListener {
            // This finishes the whole host activity, not only this fragment.
            requireActivity().finish()
        }
    }

    override fun initData() {}

    /**
     * This runs on every category emission, so each refresh rebinds the tabs and resets the
     * selection to the first tab.
     */
    private fun setupTabs(categories: List<AIFaceCategoryBean>) {
        with(binding) {
            categoryTabView.bindViewPager(
                viewPager = contentPager,
                dataItems = categories,
                selectedIndex = 0
            )
        }
    }
}
