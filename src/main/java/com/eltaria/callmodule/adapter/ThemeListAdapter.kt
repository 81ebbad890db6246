/*
 * Drives a RecyclerView of ThemeData rows, each shown either as a theme card or as one of two
 * native ad layouts. getItemViewType picks the layout from the row's advertisement,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. Theme cards get
 * a blurred cover image and a click callback, while ad rows hand their container and a render
 * factory to AdLoader. The themes list is the shared state: each mutator changes it first and then
 * sends the matching notify call, so the RecyclerView's positions stay in step.
 */
package com.eltaria.callmodule.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.databinding.ItemThemeListBinding
import com.eltaria.callmodule.databinding.RecycleItemThemeAdBinding
import com.eltaria.callmodule.databinding.RecycleItemThemeBigFlowAdBinding
import com.cyridor.yun.component.views.style.INativeAdRender
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.AdExcitationBean
import unnamed.AdLoader
import unnamed.BlurTransformation
import unnamed.CacheStrategy
import unnamed.ImageLoader
import unnamed.ImageSize
import unnamed.NativeAdInfo
import unnamed.PreferenceStore
import unnamed.RequestConfig
import unnamed.StringDecoder
import unnamed.ThemeBigAdRender
import unnamed.ThemeListAdRender
import unnamed.ViewAnimator
import unnamed.ViewUtils

class ThemeListAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every adapter callback; since it is internal, code elsewhere in the module
     * can change it directly, and such changes send no notify call.
     */
    internal val themes = mutableListOf<ThemeData>()

    inner class ThemeViewHolder(
        val binding: ItemThemeListBinding,
        var adHandler: XYAdHandler? = null
    ) : RecyclerView.ViewHolder(binding.root)

    class ThemeAdViewHolder(val binding: RecycleItemThemeAdBinding) : RecyclerView.ViewHolder(binding.root)

    class ThemeBigAdViewHolder(val binding: RecycleItemThemeBigFlowAdBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows with no advertisement give 5, ads with pageType 3 give 6, and any other ad gives 7.
     * onCreateViewHolder matches 5 and 6 exactly and sends every other value, including 7, to the
     * big ad holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (themes[position].advertisement != null) {
            if (themes[position].advertisement?.pageType == 3) {
                6
            } else {
                7
            }
        } else {
            5
        }
    }

    companion object {
        /**
         * Given to NativeAdInfo as its render factory, so the ad code builds a ThemeListAdRender
         * inside the parent it supplies.
         */
        fun createAdRender(index: Int, context: Context, parent: ViewGroup, adBean: AdExcitationBean<*>?): INativeAdRender {
            return ThemeListAdRender(context, parent)
        }

        fun createBigAdRender(index: Int, context: Context, parent: ViewGroup, adBean: AdExcitationBean<*>?): INativeAdRender {
            return ThemeBigAdRender(context, parent)
        }
    }

    override fun getItemCount() = themes.size

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theme = themes[position]
        when (holder) {
            is ThemeViewHolder -> {
                // Only the first row can show the lottie view, and only while the stored flag is
                // true, which defaults to true when nothing is stored. Other rows hide it
                // explicitly because a recycled holder keeps its earlier visibility.
                if (position == 0) {
                    val isPlay = PreferenceStore.getBoolean(StringDecoder.decode("UFVUVWpeQmtHW1tPZlJCWFBR"), true)
                    if (isPlay) {
                        ViewUtils.show(holder.binding.lottieView)
                    } else {
                        ViewUtils.hide(holder.binding.lottieView)
                    }
                } else {
                    ViewUtils.hide(holder.binding.lottieView)
                }
                ViewUtils.hide(holder.binding.adContainer)
                ViewAnimator.animateTitle(holder.binding.titleView)
                // Releases any handler this recycled holder may still carry from an earlier bind.
                holder.adHandler?.destroy()

                // The size override uses the root's current width and height, which are 0 before
                // the first layout pass.
                ImageLoader.with(holder.itemView.context)
                    .asBitmap()
                    .load(theme.detailCoverUrl)
                    .transform(BlurTransformation.create())
                    .override(holder.binding.root.width, holder.binding.root.height)
                    .applyOptions(ImageSize.create())
                    .diskCacheStrategy(CacheStrategy.ALL)
                    .applyConfig(RequestConfig().apply { setSize(80) })
                    .into(holder.binding.titleView)

                // The lambda captures theme and position at bind time; insertTheme and removeAd
                // rebind the shifted rows, so these captured positions are refreshed.
                holder.binding.root.setOnClickListener {
                    onItemClickListener?.invoke(theme, position)
                }
            }

            is ThemeAdViewHolder -> {
                // Clears views left by an earlier bind so a recycled container never shows two
                // ads.
                holder.binding.adContainer.removeAllViews()
                val adInfo = NativeAdInfo().apply {
                    setContainer(holder.binding.adContainer)
                    setRenderFactory { index, context, parent, adBean ->
                        ThemeListAdapter.createAdRender(index, context, parent, adBean)
                    }
                }
                // A worker that is null or not ready loads nothing, and the container stays empty.
                theme.adWorker.let {
                    if (it?.isReady() == true)
                    AdLoader.load(it,activity, adInfo)
                }

            }

            is ThemeBigAdViewHolder -> {
                // Same flow as the small ad row, but the factory builds the big-layout render.
                holder.binding.adContainer.removeAllViews()
                val adInfo = NativeAdInfo().apply {
                    setContainer(holder.binding.adContainer)
                    setRenderFactory { index, context, parent, adBean ->
                        ThemeListAdapter.createBigAdRender(index, context, parent, adBean)
                    }
                }
                theme.adWorker.let {
                    if (it?.isReady() == true)
                        AdLoader.load(it,activity, adInfo)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            5 -> ThemeViewHolder(ItemThemeListBinding.inflate(LayoutInflater.from(parent.context)))
            6 -> ThemeAdViewHolder(RecycleItemThemeAdBinding.inflate(LayoutInflater.from(parent.context)))
            else -> ThemeBigAdViewHolder(RecycleItemThemeBigFlowAdBinding.inflate(LayoutInflater.from(parent.context)))
        }
    }

    var isCompactMode: Boolean = false
    var isAdVisible: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun setThemes(list: List<ThemeData>) {
        // A full refresh is used because the count and view type of every row may change.
        themes.clear()
        themes.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * Only stores the two flags; it triggers no rebind.
     */
    fun setDisplayFlags(compact: Boolean, adVisible: Boolean) {
        isCompactMode = compact
        isAdVisible = adVisible
    }

    fun getThemes(): List<ThemeData> {
        // Returns a copy, so callers can't change the adapter's list without a notify call.
        return mutableListOf<ThemeData>().apply { addAll(themes) }
    }

    private var onItemClickListener: ((ThemeData, Int) -> Unit)? = null

    fun setOnItemClickListener(block: (ThemeData, Int) -> Unit) {
        onItemClickListener = block
    }

    fun insertTheme(data: ThemeData, index: Int) {
        // An index equal to size appends, and a larger one is ignored: with 4 rows, index 4
        // inserts at the end and index 5 returns.
        if (themes.size < index) return
        themes.add(index, data)
        notifyItemInserted(index)
        // Rebinds every shifted row; e.g. inserting at 2 into 4 rows leaves 5, so rows 2 to 4 are
        // refreshed.
        notifyItemRangeChanged(index, themes.size - index)
    }

    fun removeAd(index: Int) {
        // Out-of-range indexes and rows without an advertisement are left untouched.
        if (themes.size <= index) return
        if (themes[index].advertisement != null) {
            themes.removeAt(index)
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, themes.size - index)
        }

    }

    fun appendThemes(list: List<ThemeData>) {
        // Read before adding, so the new range starts at the old size: 10 rows plus 3 notifies
        // positions 10 to 12, and an empty list notifies zero items.
        val startIndex = themes.size
        themes.addAll(list)
        notifyItemRangeInserted(startIndex, list.size)
    }
}
