/*
 * Feeds BannerBean entries to the banner widget. Each page inflates banner_item and gets two
 * images: a static drawable and an animated GIF.
 */
package com.eltaria.aiface.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.R
import com.eltaria.aiface.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter
import unnamed.ImageLoader2

class IndexBannerAdapter(list: List<BannerBean>) :
    BannerAdapter<BannerBean, RecyclerView.ViewHolder>(list) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item, parent, false)
        return BannerViewHolder(view)
    }

    /**
     * The holder parameter is nullable, and the is-check skips both null and foreign holder types.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder?, data: BannerBean, position: Int, size: Int) {
        if (holder is BannerViewHolder) {
            holder.bind(data)
        }
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if banner_item lacks either id, so the layout must define iv_img
         * and video_view.
         */
        val bannerImage: ImageView = itemView.requireViewById(R.id.iv_img)
        val videoView: ImageView = itemView.requireViewById(R.id.video_view)

        fun bind(bean: BannerBean) {
            bannerImage.setImageResource(bean.imgResId)
            // The GIF comes from a raw resource id and goes into the second ImageView, using the
            // image view's context for the loader.
            ImageLoader2.with(bannerImage.context).asGif().load(bean.bannerGifRawId).into(videoView)
        }
    }

}
