package com.eltaria.aiface.multiface.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.R
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.databinding.FragmentMultiFaceDetailBinding
import unnamed.CacheStrategy
import unnamed.FragmentArgs
import unnamed.ImageLoader2

/**
 * One page of the group-photo template pager: the template's picture (its first item). Written
 * for the template browser (AI face 3), which opens this pager for group-photo categories; the
 * face pairing and the swap start are the group-photo swap's own (AI face 4).
 */
class MultiFaceDetailFragment : AbstractFragment<FragmentMultiFaceDetailBinding>() {

    val preview: AIFaceTemplatePreview? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable(PREVIEW_KEY) as? AIFaceTemplatePreview
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMultiFaceDetailBinding =
        FragmentMultiFaceDetailBinding.inflate(inflater)

    override fun initView() {
        val link = preview?.itemList?.firstOrNull()?.templateLink ?: preview?.templateLink ?: return
        ImageLoader2.with(this)
            .load(link)
            .placeholder(R.drawable.icon_template_item_loading)
            .diskCacheStrategy(CacheStrategy.ALL)
            .into(binding.image)
    }

    companion object {
        private const val POSITION_KEY = "position"
        private const val PREVIEW_KEY = "templateData"

        fun putArguments(fragment: MultiFaceDetailFragment, preview: AIFaceTemplatePreview, position: Int) {
            FragmentArgs.withArgs(fragment, POSITION_KEY to position, PREVIEW_KEY to preview)
        }
    }
}
