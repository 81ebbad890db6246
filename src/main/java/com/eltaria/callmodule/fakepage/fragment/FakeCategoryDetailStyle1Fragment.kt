package com.eltaria.callmodule.fakepage.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltaria.callmodule.databinding.FragmentFakeCategoryDetailStyle1Binding
import com.eltaria.callmodule.fakepage.adapter.BaseFakeCategoryDetailListAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 假页面分类详情业务类型一基类。
 */
abstract class FakeCategoryDetailStyle1Fragment<A : BaseFakeCategoryDetailListAdapter> :
    BaseFakeCategoryDetailFragment<FragmentFakeCategoryDetailStyle1Binding, A>() {

    /**
     * 获取下拉刷新控件。
     *
     * @return 下拉刷新控件
     */
    override fun getRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    /**
     * 创建视图绑定实例。
     *
     * @param inflater LayoutInflater
     * @param container 父容器
     * @return 视图绑定实例
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFakeCategoryDetailStyle1Binding = FragmentFakeCategoryDetailStyle1Binding.inflate(inflater)

}
