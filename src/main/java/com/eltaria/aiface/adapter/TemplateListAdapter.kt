/*
 * Shows a RecyclerView list that mixes template preview cards and native ad slots. Both kinds live
 * in items and are told apart by each preview's isAd flag. getItemViewType maps that flag to view
 * type 1 or 2, and onCreateViewHolder inflates the matching binding. onBindViewHolder then either
 * loads the template image and texts, or renders the slot's ad worker into its container once the
 * worker is ready. removeAdAt and insertItem edit single rows and rebind the rows after them,
 * while setItems and addItems refresh the whole list.
 */
package com.eltaria.aiface.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.eltaria.aiface.R
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.databinding.RecycleItemTemplatePreviewBinding
import com.eltaria.callmodule.databinding.RecycleItemThemeAdBinding
import com.cyridor.yun.component.views.style.INativeAdRender
import java.util.Random
import unnamed.AdExcitationBean
import unnamed.AdLoader5
import unnamed.CacheStrategy
import unnamed.ImageLoader2
import unnamed.NativeAdInfo
import unnamed.StringDecoder
import unnamed.ThemeListAdRender

class TemplateListAdapter(
    val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<AIFaceTemplatePreview>()
    var onItemClickListener: ((position: Int, preview: AIFaceTemplatePreview) -> Unit)? = null

    companion object {

        /**
         * The index and bean are ignored, so each ad gets a ThemeListAdRender over the given
         * group.
         */
        fun createAdRender(index: Int, context: Context, group: ViewGroup, bean: AdExcitationBean<*>): INativeAdRender {
            return ThemeListAdRender(context, group)
        }
    }

    override fun getItemCount(): Int = items.size

    // 1 = ad item, 2 = template item
    override fun getItemViewType(position: Int): Int {
        return items[position].run {
            if (isAd) 1 else 2
        }
    }

    // Positions after the first ad item are shifted back by one
    fun getRealPosition(position: Int): Int {
        var adPosition = items.indexOfFirst { it.isAd }
        if (adPosition != -1 && position > adPosition) {
            adPosition = position - 1
        } else {
            adPosition = position
        }
        return adPosition
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val preview = items[position]
        if (holder is TemplatePreviewViewHolder) {
            // The click callback captures the position at bind time. The edits below call
            // notifyItemRangeChanged so that shifted rows bind again with their new positions.
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(position, preview)
            }
            holder.bind(position, preview)
        } else if (holder is AdViewHolder) {
            val ad = NativeAdInfo()
            ad.setContainer(holder.binding.adContainer)
            ad.setRenderFactory{i,c, g, t -> createAdRender(i, c, g, t) }
            // Nothing is shown when the slot has no ad worker or its worker is not ready yet.
            preview.adWorker?.let {
                if (it.isReady()) AdLoader5.Companion.showNativeAd(it, activity, ad)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 2 gets the ad layout.
        val holder = if (viewType == 2){
            TemplatePreviewViewHolder(RecycleItemTemplatePreviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))
        }else AdViewHolder(RecycleItemThemeAdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
        return holder
    }

    fun removeAdAt(position: Int) {
        // Out-of-range positions and rows that are not ads are left untouched.
        if (items.size <= position) return
        val item = items[position]
        if(item.isAd) {
            items.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, items.size - position)
        }
    }

    val contentItems get() = items.filter { !it.isAd }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<AIFaceTemplatePreview>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun insertItem(preview: AIFaceTemplatePreview, position: Int) {
        // A position equal to items.size appends to the end, and any larger position is ignored.
        if (items.size < position) return
        items.add(position, preview)
        notifyItemInserted(position)
        notifyItemRangeChanged(position, items.size - position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<AIFaceTemplatePreview>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    class TemplatePreviewViewHolder(
        val binding: RecycleItemTemplatePreviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, preview: AIFaceTemplatePreview) {

            ImageLoader2.with(itemView.context)
                .load(preview.templateLink)
                .transform(CenterCrop())
                .placeholder(R.drawable.icon_template_item_loading)
                .diskCacheStrategy(CacheStrategy.ALL)
                .into(binding.ivTemplate)
            binding.tvTemplateName.text = preview.templateName
            // The use-count text is regenerated on every bind. It has a whole part from 0 to 10
            // and one decimal from 1 to 9, such as 7.3, followed by a decoded suffix.
            val random = Random()
            binding.tvUseCount.text = "${random.nextInt(11)}.${random.nextInt(9) + 1}" + StringDecoder.decode("14y/3Y+N1YmL1KCQ")
        }
    }

    class AdViewHolder(val binding: RecycleItemThemeAdBinding) : RecyclerView.ViewHolder(binding.root)

}
