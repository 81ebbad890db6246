package com.eltaria.callmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltaria.callmodule.databinding.FragmentCommonClassifyBinding
import com.eltaria.callmodule.fakepage.bean.CategoryBean
import com.eltaria.callmodule.repository.ThemeDataRepository
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import unnamed.hide
import unnamed.show

/**
 * The categories tab: the theme server's categories of one group, one tab each, each tab a
 * ThemeListFragment of that category. With no categories (the request failed) it shows one list,
 * of its default category under its own title.
 */
class CommonClassifyFragment : SimpleFragment<FragmentCommonClassifyBinding>() {

    private val categories = mutableListOf<CategoryBean>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentCommonClassifyBinding.inflate(inflater, container, false)
    }

    override fun initView() {
    }

    override fun initData() {
        val args = requireArguments()
        binding.loadingView.show("")
        launch {
            val loaded = ThemeDataRepository().requestRealPageCategory(args.getInt(KEY_GROUP))
            if (view == null) {
                return@launch
            }
            binding.loadingView.hide()
            categories.clear()
            categories.addAll(loaded)
            if (categories.isEmpty()) {
                categories.add(CategoryBean(args.getInt(KEY_CATEGORY_ID), args.getString(KEY_TITLE, "")))
            } else {
                binding.tabLayout.show()
            }
            setupPager(args)
        }
    }

    private fun setupPager(args: Bundle) {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = categories.size

            override fun createFragment(position: Int): Fragment {
                val category = categories[position]
                return ThemeListFragment.newInstance(
                    category.name,
                    category.id,
                    1,
                    args.getString(KEY_SOURCE, ""),
                    args.getInt(KEY_PAGE_OFFSET),
                    args.getBoolean(KEY_AUTO_PLAY),
                    args.getBoolean(KEY_VIDEO),
                    true,
                    0
                )
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = categories[position].name
        }.attach()
    }

    companion object {
        private const val KEY_TITLE = "CommonClassifyFragment.title"
        private const val KEY_GROUP = "CommonClassifyFragment.group"
        private const val KEY_CATEGORY_ID = "CommonClassifyFragment.categoryId"
        private const val KEY_SOURCE = "CommonClassifyFragment.source"
        private const val KEY_PAGE_OFFSET = "CommonClassifyFragment.pageOffset"
        private const val KEY_AUTO_PLAY = "CommonClassifyFragment.autoPlay"
        private const val KEY_VIDEO = "CommonClassifyFragment.video"

        /**
         * The categories of [group] (the theme server's category group), each a theme list with
         * [source], [pageOffset], [autoPlay] and [isVideo]; [categoryId] and [title] make the one
         * list shown when there are no categories.
         */
        fun newInstance(
            title: String,
            group: Int,
            categoryId: Int,
            source: String,
            pageOffset: Int,
            autoPlay: Boolean,
            isVideo: Boolean,
        ): CommonClassifyFragment = CommonClassifyFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putInt(KEY_GROUP, group)
                putInt(KEY_CATEGORY_ID, categoryId)
                putString(KEY_SOURCE, source)
                putInt(KEY_PAGE_OFFSET, pageOffset)
                putBoolean(KEY_AUTO_PLAY, autoPlay)
                putBoolean(KEY_VIDEO, isVideo)
            }
        }
    }
}
