package com.eltaria.aiface.adapter.holder

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.eltaria.aiface.R
import com.eltaria.aiface.bean.AIFaceSwapState
import com.eltaria.aiface.databinding.RecycleItemRecordBinding
import unnamed.CacheStrategy
import unnamed.ImageLoader2
import unnamed.PayloadFactory
import unnamed.RouterNavigator
import unnamed.StringDecoder
import unnamed.ViewUtils
import unnamed.trackEvent

class RecordItemViewHolder(val binding: RecycleItemRecordBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * 绑定数据到 ViewHolder
     */
    fun bind(state: AIFaceSwapState) {
        ImageLoader2.with(itemView.context)
            .load(state.templateUrl)
            .transform(CenterCrop())
            .placeholder(R.drawable.icon_template_item_loading)
            .diskCacheStrategy(CacheStrategy.ALL)
            .into(binding.imageView)

        binding.titleView.text = state.templateName
        when (state.status) {
            3 -> {
                binding.statusView.text = StringDecoder.decode("")
                binding.statusView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.statusView.setBackgroundResource(R.drawable.shape_corn100_33fc7968)
                binding.subtitleView.text = StringDecoder.decode("")
                binding.actionView.text = StringDecoder.decode("")
                binding.actionView.setTextColor(Color.BLACK)
                binding.actionView.setBackgroundResource(R.drawable.shape_corn100_fffccf_ffc1dd_9aeaf3)
                binding.actionView.setOnClickListener {
                }
                ViewUtils.decorate(binding.actionView)
            }

            2 -> {
                binding.statusView.text = StringDecoder.decode("")
                binding.statusView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.statusView.setBackgroundResource(R.drawable.shape_corn100_3398ff9a)
                binding.subtitleView.text = state.compsDate
                binding.actionView.text = StringDecoder.decode("")
                binding.actionView.setTextColor(Color.BLACK)
                binding.actionView.setBackgroundResource(R.drawable.shape_corn100_fffccf_ffc1dd_9aeaf3)
                ViewUtils.reset(binding.actionView)
                binding.actionView.setOnClickListener {
                    trackEvent(
                        StringDecoder.decode(""),
                        label = StringDecoder.decode("")
                    )
                    val picComps = state.picComps
                    if (picComps != null && picComps.isNotEmpty()) {
                        RouterNavigator.navigateWithArgs(
                            if (picComps[0].url.endsWith(
                                    StringDecoder.decode("")
                                )
                            ) StringDecoder.decode("")
                            else StringDecoder.decode(""),
                            StringDecoder.decode("") to PayloadFactory.create(state),
                            StringDecoder.decode("") to 5
                        )
                    }
                }
            }

            1 -> {
                binding.statusView.text = StringDecoder.decode("")
                binding.statusView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.statusView.setBackgroundResource(R.drawable.shape_corn100_33fffa98)
                val rank = (state.queueStatus?.rank ?: 1).toString()
                binding.subtitleView.text = SpannableStringBuilder().apply {
                    append(StringDecoder.decode(""))
                    append(rank)
                    setSpan(
                        ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
                        length - rank.length,
                        length,
                        17
                    )
                    append(StringDecoder.decode(""))
                }
                binding.actionView.text = StringDecoder.decode("")
                ViewUtils.reset(binding.actionView)
                binding.actionView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.actionView.setBackgroundResource(R.drawable.shape_corn100_1affffff)
                binding.actionView.setOnClickListener {
                }
            }
        }

    }
}
