package com.eltaria.aiface.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.activity.TemplateDetailListActivity
import com.eltaria.aiface.adapter.TemplateListAdapter
import com.eltaria.aiface.bean.AIFaceCategoryBean
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.databinding.FragmentTemplateListBinding
import com.eltaria.aiface.multiface.activity.MultiFaceDetailListActivity
import com.eltaria.aiface.multiface.fragment.MultiFaceDetailListFragment
import com.eltaria.aiface.vm.AIFaceTemplateViewModel
import com.eltaria.callmodule.ui.view.CallShowRefreshFooter
import com.eltaria.callmodule.ui.view.CallShowRefreshHeader
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.AdLoadListener
import unnamed.AdLoader5
import unnamed.Analytics
import unnamed.StringDecoder

class TemplateListFragment : AbstractFragment<FragmentTemplateListBinding>() {

    private var isRefreshing = false
    private var isLoadingMore = false
    private var mAdHandler: XYAdHandler? = null
    override fun onDestroyView() {
        super.onDestroyView()
        mAdHandler?.destroy()
    }

    private val categoryId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(KEY_CATEGORY_ID) ?: 0 }
    private val position by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(KEY_POSITION) ?: 0 }
    private val categoryName by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_CATEGORY_NAME) }
    private val source by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_SOURCE) as? String ?: DEFAULT_STRING }
    private val viewModel: AIFaceTemplateViewModel by viewModels()
    private lateinit var adapter: TemplateListAdapter

    private var isFirstLoad = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTemplateListBinding {
        return FragmentTemplateListBinding.inflate(inflater)
    }

    override fun initView() {
        setupRefreshLayout()
        adapter = TemplateListAdapter(requireActivity()).apply {
            onItemClickListener = { mPosition, _ ->
                openTemplate(mPosition)
            }
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
            itemAnimator = null
            setItemViewCacheSize(6)
            adapter = this@TemplateListFragment.adapter
        }
    }

    private fun setupRefreshLayout() {

        binding.refreshLayout.apply {
            setOnRefreshListener {
                isRefreshing = true
                loadTemplates()
            }
            setRefreshHeader(CallShowRefreshHeader(requireActivity()))
            setRefreshFooter(CallShowRefreshFooter(requireActivity()))
            setOnLoadMoreListener {
                if (viewModel.currentPage() >= viewModel.pageCount()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    isLoadingMore = true
                    viewModel.fetchTemplates(categoryId)
                }
            }
        }
    }

    private fun loadAd(adPosId: String, pos: Int): XYAdHandler? {
        var adHandler: XYAdHandler? = null
        adHandler = AdLoader5.load(requireContext(), XYAdRequest(adPosId), null, object :
            AdLoadListener() {
            override fun onAdLoaded() {
                adapter.run {
                    if (contentItems.isEmpty()) {
                        return
                    }
                    // Placeholder item that carries the loaded ad into the list
                    insertItem(
                        AIFaceTemplatePreview(
                            itemList = ArrayList(),
                            isAd = true,
                            mainId = 1,
                            adWorker = adHandler
                        ), pos
                    )
                }
            }

            override fun onAdFailed(message: String?) {
                super.onAdFailed(message)
            }

            override fun onAdClosed() {
                adapter.removeAdAt(pos)
            }
        })
        adHandler?.apply {
            AdLoader5.registry.register(this)
        }
        return adHandler
    }


    override fun initData() {
        observeViewModel()
    }

    private fun observeViewModel() {

        viewModel.getTemplateList().observe(viewLifecycleOwner) { templates ->

            if (isLoadingMore) {
                if (templates.isNotEmpty()) {
                    adapter.addItems(templates)
                }
                isLoadingMore = false
                binding.refreshLayout.finishLoadMore()
            } else {
                if (templates.isNotEmpty()) {
                    isFirstLoad = false

                    adapter.setItems(templates)
                }
                isRefreshing = false
                binding.refreshLayout.finishRefresh()
                mAdHandler = loadAd(StringDecoder.decode(""), 3)
            }


        }
        loadTemplates()
    }

    private fun loadTemplates() {
        viewModel.fetchTemplates(categoryId, 0,)
    }

    private fun openTemplate(position: Int) {
        if (source == MULTI_FACE_TYPE) {
            MultiFaceDetailListFragment.updateTemplates(
                adapter.contentItems,
                adapter.getRealPosition(position),
                categoryId,
                viewModel.currentPage()
            )
            val intent = Intent(requireContext(), MultiFaceDetailListActivity::class.java)
            startActivity(intent)
        } else {
            TemplateDetailListFragment.setData(
                adapter.contentItems,
                adapter.getRealPosition(position),
                categoryId,
                viewModel.currentPage()
            )
            val intent = Intent(requireContext(), TemplateDetailListActivity::class.java)
            startActivity(intent)
        }


    }

    companion object {

        @JvmField
        val KEY_CATEGORY_ID: String = StringDecoder.decode("")

        @JvmField
        val KEY_CATEGORY_NAME: String = StringDecoder.decode("")

        @JvmField
        val KEY_POSITION: String = StringDecoder.decode("")


        @JvmField
        val KEY_SOURCE: String = StringDecoder.decode("")

        @JvmField
        val DEFAULT_STRING: String = StringDecoder.decode("")

        @JvmField
        val MULTI_FACE_TYPE: String = StringDecoder.decode("")


        fun putArguments(
            fragment: TemplateListFragment,
            bean: AIFaceCategoryBean,
            position: Int,
            source: String = DEFAULT_STRING
        ) {

            Analytics.withArguments(
                fragment,
                KEY_CATEGORY_ID to bean.id,
                KEY_CATEGORY_NAME to bean.name,
                KEY_POSITION to position,
                KEY_SOURCE to source
            )
        }
    }
}
