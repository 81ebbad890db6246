/*
 * Loads the category list through a shared view model and hands it to a subclass-provided pager
 * adapter. Each emission of categoriesLiveData goes to the adapter first and then to the
 * subclass's showCategories. The page size passed to loadCategories can be overridden.
 */
package com.eltaria.callmodule.fakepage.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.callmodule.fakepage.adapter.BaseFakeCategoryPagerAdapter
import com.eltaria.callmodule.fakepage.bean.CategoryBean
import com.eltaria.callmodule.fakepage.vm.FakeCallShowListViewModel

abstract class BaseFakeCategoryFragment<VB : ViewBinding, A : BaseFakeCategoryPagerAdapter> : AbstractFragment<VB>() {

    val viewModel: FakeCallShowListViewModel by viewModels()
    lateinit var adapter: A

    abstract fun createAdapter(): A
    abstract fun showCategories(categories: List<CategoryBean>)

    open fun getPageSize(): Int {
        return 11
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before the superclass callback, so the lateinit adapter is set before anything
        // reads it.
        adapter = createAdapter()

        super.onViewCreated(view, savedInstanceState)

        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { categories ->
            adapter.setCategories(categories)
            showCategories(categories)
        }
        // Called after the observer is attached, so the first result goes through setCategories
        // and showCategories.
        viewModel.loadCategories(getPageSize())
    }
}
