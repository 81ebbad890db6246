package com.eltaria.aiface.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.adapter.IndexBannerAdapter
import com.eltaria.aiface.adapter.IndexFuncAdapter
import com.eltaria.aiface.bean.BannerBean
import com.eltaria.aiface.bean.IndexFuncBean
import com.eltaria.aiface.databinding.FragmentIndexBinding
import com.youth.banner.indicator.CircleIndicator
import unnamed.RouterNavigator
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.trackSimple

@Route(path = "/aiface/IndexFragment")
class IndexFragment : AbstractFragment<FragmentIndexBinding>() {
    lateinit var funcAdapter: IndexFuncAdapter

    override fun initView() {

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIndexBinding {
        return FragmentIndexBinding.inflate(inflater)
    }

    override fun initData() {
        StatusBarHelper.setStatusBar(requireActivity(),true)
        initBanner()
        initRv()
    }

    fun initBanner() {
        val list = BannerBean.getList()
        binding.banner.setAdapter(IndexBannerAdapter(list))
        binding.banner.apply {
            isAutoLoop(true)
            setIndicator(CircleIndicator(context))
            setScrollBarFadeDuration(3000)
            setIndicatorSelectedColor(Color.WHITE)
            setOnBannerListener { data, position ->
                when (position) {
                    0 -> {
                        RouterNavigator.navigateWithArgs(StringDecoder.decode(""),
                            StringDecoder.decode("") to StringDecoder.decode(""),
                            StringDecoder.decode("") to StringDecoder.decode("")
                        )
                        trackSimple(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                    1 -> {
                        RouterNavigator.navigateWithArgs(StringDecoder.decode(""),
                            StringDecoder.decode("") to StringDecoder.decode(""),
                            StringDecoder.decode("") to StringDecoder.decode("")
                        )
                        trackSimple(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                    2 -> {
                        RouterNavigator.navigateWithArgs(StringDecoder.decode(""),
                            StringDecoder.decode("") to StringDecoder.decode("")
                        )
                        trackSimple(StringDecoder.decode(""), StringDecoder.decode(""))
                    }

                }
            }
            start()
        }
    }

    fun initRv() {
        val adapter = IndexFuncAdapter { position ->
           when(position) {
               0-> {
                   RouterNavigator.navigateWithArgs(StringDecoder.decode(""),
                       StringDecoder.decode("") to StringDecoder.decode(""))

                   trackSimple(StringDecoder.decode(""), StringDecoder.decode(""))
               }
               1-> {
                   RouterNavigator.navigateWithArgs(StringDecoder.decode(""),
                       StringDecoder.decode("") to StringDecoder.decode(""))
                   trackSimple(StringDecoder.decode(""), StringDecoder.decode(""))
               }
               2->{
                   RouterNavigator.navigateWithArgs(StringDecoder.decode(""),
                       StringDecoder.decode("") to StringDecoder.decode(""))
                   trackSimple(StringDecoder.decode(""), StringDecoder.decode(""))
               }
               3->{
                   RouterNavigator.navigateWithArgs(StringDecoder.decode(""),
                       StringDecoder.decode("") to StringDecoder.decode(""))
                   trackSimple(StringDecoder.decode(""), StringDecoder.decode(""))
               }
               4->{
                   RouterNavigator.navigateWithArgs(StringDecoder.decode(""),
                       StringDecoder.decode("") to StringDecoder.decode(""))
                   trackSimple(StringDecoder.decode(""), StringDecoder.decode(""))
               }
               5->{
                   RouterNavigator.navigate(StringDecoder.decode(""))
                   trackSimple(StringDecoder.decode(""), StringDecoder.decode(""))
               }
               6->{
                   RouterNavigator.navigate(StringDecoder.decode(""))
                   trackSimple(StringDecoder.decode(""), StringDecoder.decode(""))
               }
           }
        }.also {
            funcAdapter = it
        }

        val layoutManager = GridLayoutManager(requireContext(),2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // the item at position 6 fills a whole row
                override fun getSpanSize(position: Int): Int {
                   return when(position){
                       6 ->{
                           spanCount
                       }

                       else-> 1
                   }
                 }
            }
        }

        binding.recyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
            adapter.setItems(IndexFuncBean.getList())
        }
    }
}
