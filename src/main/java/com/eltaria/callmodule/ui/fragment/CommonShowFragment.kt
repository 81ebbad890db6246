/*
 * Shows a theme list for the first category once the fragment first becomes visible. When first
 * visible it reads the preview flag, shows the loading view and asks LazyHomeViewModel for
 * categories. The first category's id and name go into CommonPageListViewModel, which then loads a
 * page. When the theme list arrives, the loading view is hidden and a ThemeShowFragment is added
 * to fragment_container, built from that keyword, search text and preview flag.
 */
package com.eltaria.callmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.eltaria.callmodule.R
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.data.model.WallPaperCategoryBean
import com.eltaria.callmodule.databinding.FragmentCommonShowBinding
import com.eltaria.callmodule.vm.CommonPageListViewModel
import com.eltaria.callmodule.vm.LazyHomeViewModel
import unnamed.FeatureToggle
import unnamed.StringDecoder

/**
 * 包装类Fragment
 *
 * 包装ThemeShowFragment页面，结合CommonPageListViewModel数据初始化页面
 */
class CommonShowFragment : SimpleFragment<FragmentCommonShowBinding>() {
    companion object {
        //生成实例
        fun newInstance(isPreview: Boolean): CommonShowFragment {
            // The flag is stored under the same key that onFirstVisible reads back; if the keys
            // differ, the flag falls back to false.
            return CommonShowFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(StringDecoder.decode("V1VMWGpEXkFGUFFnX0dYXGtAUlY="), isPreview)
                }
            }
        }

        /**
         * 处理分类列表
         *
         * 根据第一个分类设置分页参数并加载下一页
         */
        private fun handleCategoryList(fragment: CommonShowFragment, categoryList: List<WallPaperCategoryBean>?) {
            // A null or empty category list does nothing, so no page is requested.
            categoryList?.takeIf { it.isNotEmpty() }?.let { categoryList ->
                val firstCategory = categoryList[0]
                // keyword and searchText are read back in handleThemeList to build the child page,
                // so they must be set before loadNextPage runs.
                fragment.commonPageVm.keyword = firstCategory.id.toString()
                fragment.commonPageVm.searchText = firstCategory.name
                fragment.commonPageVm.pageStep = 1
                // pageSize takes pageType, so this requests page step 1 with a size of 1.
                fragment.commonPageVm.pageSize = fragment.pageType
                fragment.commonPageVm.loadNextPage()
            }
        }

        /**
         * 处理主题列表
         *
         * 结束加载状态，主题列表不为空时添加主题展示页面
         */
        private fun handleThemeList(fragment: CommonShowFragment, list: List<ThemeData>?) {
            // Loading ends on every emission, including null or empty lists, before the list is
            // checked.
            fragment.binding.loadingView.hideLoading()
            fragment.commonPageVm.loading = false

            list?.takeIf { it.isNotEmpty() }?.let {

                // 首项为空时不添加页面
                it.firstOrNull() ?: return
                // The theme argument is the decoded string only while FeatureToggle.isEnabled() is
                // true; otherwise it is empty.
                val theme = if (FeatureToggle.isEnabled()) StringDecoder.decode("cQ==") else ""
                // add is used rather than replace, so each non-empty emission puts another
                // ThemeShowFragment into the container. The commit runs at once and does not throw
                // if state is already saved.
                fragment.childFragmentManager.beginTransaction()
                    .add(
                        R.id.fragment_container,

                        ThemeShowFragment.newInstance(
                            fragment.commonPageVm.keyword,
                            0,
                            theme,
                            1,
                            fragment.pageType,
                            StringDecoder.decode("V1VMWGpEXkFGUFFnTV1SXFE="),
                            "",
                            StringDecoder.decode("1amd3qGC1pO0"),
                            false,
                            false,
                            fragment.isPreviewMode,
                            fragment.commonPageVm.searchText
                        )
                    ).commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Stays false until onFirstVisible reads the arguments.
     */
    private var isPreviewMode = false
    private val commonPageVm by viewModels<CommonPageListViewModel>()
    private val lazyHomeVm by viewModels<LazyHomeViewModel>()


    /**
     * One value serves as the category load type, the page size and the ThemeShowFragment
     * argument.
     */
    private val pageType = 1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentCommonShowBinding.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Must be read before observeData, because handleThemeList passes it to the child page.
        this.isPreviewMode = arguments?.getBoolean(StringDecoder.decode("V1VMWGpEXkFGUFFnX0dYXGtAUlY="), false) ?: false
        observeData()
    }

    private fun observeData() {
        lazyHomeVm.categoryLiveData?.observe(this) { categoryList ->
            handleCategoryList(this, categoryList)
        }
        // Shown before the category request and hidden only in handleThemeList.
        binding.loadingView.showLoading(StringDecoder.decode("1r6Y0YiK1YyZHRoW"))
        lazyHomeVm.loadCategories(pageType)

        // LiveData hands the latest value to a new active observer, so a theme list set before
        // this call is still delivered.
        commonPageVm.getThemeLiveData().observe(viewLifecycleOwner) { list ->
            handleThemeList(this, list)
        }
    }

    override fun initView() {
    }
}
