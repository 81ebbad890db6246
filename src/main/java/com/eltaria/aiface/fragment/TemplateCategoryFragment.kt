package com.eltaria.aiface.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.adapter.TemplateCategoryPagerAdapter
import com.eltaria.aiface.bean.AIFaceCategoryBean
import com.eltaria.aiface.databinding.FragmentTemplateCategoryBinding
import com.eltaria.aiface.vm.AIFaceTemplateViewModel
import unnamed.RouterNavigator
import unnamed.StringDecoder

@Route(path = "/aiface/TemplateCategoryFragment")
class TemplateCategoryFragment : AbstractFragment<FragmentTemplateCategoryBinding>() {

    private val viewModel by viewModels<AIFaceTemplateViewModel>()
    lateinit var pagerAdapter: TemplateCategoryPagerAdapter
    var categoryName: String = ""
        private set

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTemplateCategoryBinding {
        return FragmentTemplateCategoryBinding.inflate(inflater)
    }

    override fun initViews() {
        categoryName = arguments?.getString(StringDecoder.decode("")) ?: ""
        // Both values are built and then discarded
        StringDecoder.decode("")
        StringDecoder.decode("") + categoryName
        pagerAdapter = TemplateCategoryPagerAdapter(childFragmentManager, lifecycle)
        viewModel.getCategories().observe(viewLifecycleOwner) {
            pagerAdapter.setCategories(it)
            selectTab(it)
        }
        viewModel.loadCategories()
        binding.viewPager.setUserInputEnabled(false)
        binding.viewPager.adapter = pagerAdapter
        binding.helpButton.setOnClickListener {
            RouterNavigator.navigate(StringDecoder.decode(""))
        }
    }

    private fun selectTab(categories: List<AIFaceCategoryBean>) {
        var itemIndex: Int = categories.indexOfFirst { it.name == categoryName }
        itemIndex = if (itemIndex == -1) 0 else itemIndex
        binding.tabView.bindViewPager(binding.viewPager, categories, itemIndex)
        binding.viewPager.setCurrentItem(itemIndex, true)
    }

    override fun initData() {
    }
}
