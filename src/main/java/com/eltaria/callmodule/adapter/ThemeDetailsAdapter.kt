/*
 * Binds a mixed list of ThemeData into a RecyclerView. All six registered view types share one
 * layout, and convert sends type 3 to the ad path and every other type to the video path. The
 * video path fills a VideoItemView with flags held by the adapter, loads a cover, sets the like
 * and mute icons, registers child click ids and notifies the listener once for the pending
 * position. The ad path loads a blurred background, then launches a coroutine on the adapter's
 * main-dispatcher scope that loads a native ad and rebinds it to the activity whenever the row is
 * attached. setVideoItemListener must be called before the pending row binds, or the callback
 * waits for a later bind of that row.
 */
package com.eltaria.callmodule.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.eltaria.callmodule.R
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.ui.view.VideoItemView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyridor.yun.common.base.common.ad.XYAdRequest

import unnamed.AdEventListener3
import unnamed.AdLoadListener
import unnamed.BlurTransformation
import unnamed.CacheStrategy
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider2
import unnamed.ImageLoader3
import unnamed.ImageSize
import unnamed.NativeAdHandler
import unnamed.NativeAdInfo
import unnamed.PushAvailabilityChecker
import unnamed.ThemeFileManager
import unnamed.createScope

/*壁纸主题适配器*/
class ThemeDetailsAdapter(
    data: List<ThemeData>,
    themeDetailsActivity: Activity,
    position: Int,
    isPageFromWallpaer: Boolean,
    isFromTab: Boolean,
    categoryName: String
) :
    BaseMultiItemQuickAdapter<ThemeData, BaseViewHolder>(data) {
    private var activity: Activity? = null
    private var videoItemListener: VideoItemListener? = null
    /**
     * Adapter position whose bind fires onVideoItemBind. It is set to -1 only after the listener
     * is called, so it stays armed while no listener is set.
     */
    private var pendingPosition = 0 // 待定的位置

    private var pageFromWallpaper = false //是否从壁纸页进来的
    lateinit var layoutManager: LinearLayoutManager
    private var recommendStyle = false //是否是推荐主题类型

    private var fromTab = false; // 从TabView点击进来的

    private val likeStates = LongSparseArray<Boolean>()
    /**
     * Runs the ad-loading coroutines. The attach callbacks also launch in it, switching to the io
     * dispatcher.
     */
    private val coroutineScope = (DispatcherProvider2.main()).createScope();
    private var categoryName = ""
    interface VideoItemListener {
        fun onVideoItemBind(videoItemView: VideoItemView, position: Int)

    }


    /**
     * Every type id maps to the same layout, so the type only matters in convert, where 3 means an
     * ad row.
     */
    init {
        this.activity = themeDetailsActivity
        this.pendingPosition = position
        this.pageFromWallpaper = isPageFromWallpaer
        this.fromTab = isFromTab
        this.categoryName = categoryName
        addItemType(0, R.layout.adapter_theme_item)
        addItemType(1, R.layout.adapter_theme_item)
        addItemType(2, R.layout.adapter_theme_item)
        addItemType(8, R.layout.adapter_theme_item)
        addItemType(3, R.layout.adapter_theme_item)
        addItemType(6, R.layout.adapter_theme_item)
    }

    fun setVideoItemListener(listener: VideoItemListener) {
        this.videoItemListener = listener
    }

    fun setRecommendStyle(recommendStyle: Boolean) {
        this.recommendStyle = recommendStyle
    }

    private fun bindVideoItem(holder: BaseViewHolder, item: ThemeData) {
        val videoItemView = holder.itemView as VideoItemView
        videoItemView.recommendStyle = recommendStyle;
        videoItemView.fromTabPage = fromTab
        videoItemView.videoAdapter = this;
        videoItemView.classifyTitle = categoryName;
        // Position at bind time, used for the cover color, the item bind and the pending match.
        // With pendingPosition 4, the callback fires when position 4 binds.
        val index = holder.adapterPosition
        videoItemView.bind(item, index);
        // A color of 0 counts as unset. The derived color is stored on the item, so later binds
        // keep it even if the row moves.
        if (item.coverColor == 0) {
            item.coverColor = BlurTransformation.colorFor(index)
        }
        // 先取壁纸列表的快照，无快照展示在线播放
        val videoSnapShot = item.detailCoverUrl
        // For example, an empty detailCoverUrl makes the video's own URL the cover source.
        val coverPath = if (videoSnapShot.isEmpty()) item.videoUrl else videoSnapShot
        ImageLoader3.with(holder.itemView.context).asBitmap()
            .load(coverPath)
            .centerCrop()
            .diskCacheStrategy(CacheStrategy.ALL)
            .override(ImageSize.defaultSize())
            .into(holder.getView(R.id.view_video_item_cover))
        // The icon follows the global mute state, not anything on this item.
        val voiceSwitchView: ImageView = holder.getView(R.id.view_video_item_voice_switch)
        voiceSwitchView.setImageResource(
            if (VideoItemView.isMutedGlobally()) R.mipmap.ic_view_video_item_voice_close
            else R.mipmap.ic_view_video_item_voice_open
        )
        // Taps on these child views are reported through the adapter's item-child click listener.
        holder.addOnClickListener(R.id.view_video_item_back)
            .addOnClickListener(R.id.view_video_item_set_show_preview)
            .addOnClickListener(R.id.view_video_item_answer)
            .addOnClickListener(R.id.view_video_item_hangup)
            .addOnClickListener(R.id.view_video_item_wallpaper)
            .addOnClickListener(R.id.view_video_item_ring)
            .addOnClickListener(R.id.view_video_item_download)

        val themeDataList = ThemeFileManager.themeList

        // An item shows as liked when ThemeFileManager.themeList contains it by ThemeData
        // equality.
        val likeDrawable = if (themeDataList.isNotEmpty() && themeDataList.contains(item)) {

            R.mipmap.ic_video_like_sel
        } else {

            R.mipmap.ic_video_like_nor
        }
        val item_video_item_like = holder.getView<View>(R.id.view_video_item_like)
        val likeTextView = item_video_item_like as TextView
        likeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, likeDrawable, 0, 0)

        val selected: Boolean = likeStates.get(index.toLong(), false)

        videoItemView.countCurrentTheme();
        videoItemView.countWechatTheme();
        // Clearing pendingPosition makes this a one-time notification.
        if (pendingPosition == index) {
            if (videoItemListener != null) {
                videoItemListener?.onVideoItemBind(videoItemView, index)
                pendingPosition = -1
            }
        }

    }
    @SuppressLint("checkResult")
    private fun bindAdView(holder: BaseViewHolder, item: ThemeData) {
        // The early returns leave any ad views from a previous bind inside the container.
        val container = holder.getView<View>(R.id.item_advertisement_container)
            ?: return
        if (!PushAvailabilityChecker.isAvailable()) {
            return
        }

        val adViewContainer = container as ViewGroup
        val adInfo = NativeAdInfo()
        adViewContainer.removeAllViews()
        adInfo.setContainer(adViewContainer)

        val advertisement = item.advertisement
        // A non-null advertisement supplies redirectId; otherwise item.adId is used. An empty id
        // stops here, after the container has been cleared.
        val adId = advertisement?.redirectId ?:item.adId

        if (adId.isEmpty()) {
            return
        }
        val scope = coroutineScope
        // Loads the ad first, then replaces the attach listener so that reattachment rebinds the
        // loaded handler.
        CoroutineLauncher.launch(scope) {
            val adHandler = NativeAdHandler(
                activity,
                XYAdRequest(adId),
                adInfo,
                holder,
                createAdListener(holder, item),
            )
            adHandler.load()
            // 移除该条目之前绑定的监听，避免重复绑定
            val tag = holder.itemView.getTag(R.id.OnAttachStateChangeListener)
            if (tag is View.OnAttachStateChangeListener) {
                holder.itemView.removeOnAttachStateChangeListener(tag)
            }

            val viewAttachStateChangeListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Each attach launches a new io coroutine for this handler.
                    CoroutineLauncher.launch(scope, context = DispatcherProvider2.io()) {
                        adHandler.bindActivity(activity)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            }
            holder.itemView.setTag(R.id.OnAttachStateChangeListener, viewAttachStateChangeListener)
            holder.itemView.addOnAttachStateChangeListener(viewAttachStateChangeListener)
        }

    }

    /**
     * Every override only calls super, so AdLoadListener decides what happens on each event.
     */
    private fun createAdListener(holder: BaseViewHolder, item: ThemeData): AdEventListener3 {
        return object : AdLoadListener() {
            override fun onAdFailed(errorMsg: String) {
                super.onAdFailed(errorMsg)

            }

            override fun onAdLoaded() {
                super.onAdLoaded()

            }

            override fun onAdShown() {
                super.onAdShown()

            }

            override fun onAdClicked() {
                super.onAdClicked()

            }
        }
    }

    /**
     * Non-ad rows are cast to VideoItemView, so the layout root must be that view.
     */
    override fun convert(holder: BaseViewHolder, item: ThemeData) {

        // 根据类型显示不同的布局
        if (holder.itemViewType == 3) {
            bindAdItem(holder, item);
        } else {
            bindVideoItem(holder, item);
        }
    }

    private fun bindAdItem(holder: BaseViewHolder, item: ThemeData) {
        val picUrlList = item.picUrlList
        // A random URL is picked on each bind, so rebinding the same row can show a different
        // blurred background.
        val backgroundResource =
            if (picUrlList.isNotEmpty()) picUrlList.random() else "";
        ImageLoader3.with(holder.itemView.context).asBitmap()
            .load(backgroundResource)
            .centerCrop()
            .transform(BlurTransformation.create())
            .override(ImageSize.defaultSize())
            .into(holder.getView(R.id.item_advertisement_image))
        // The back button is hidden in recommend style.
        holder.setVisible(R.id.item_advertisement_back, !this.recommendStyle)
            .addOnClickListener(R.id.item_advertisement_back);
        bindAdView(holder, item);
    }

    /**
     * 关闭展示设置按钮
     */
    fun hideShowSetButtons() {
        // Clears the flag only on the data objects. Rows already on screen pick up the change on
        // their next bind.
        if (!VideoItemView.isShowSetButtons()) {
            for (data in getData()) {
                data.isShowSetShowBtn = false;
            }
        }
    }

}
