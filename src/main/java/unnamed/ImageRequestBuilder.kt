/*
 * Declares a chained image-request builder. Each configuring call returns a builder, and into ends
 * the chain with an ImageView target.
 */
package unnamed

import android.widget.ImageView

// 图片加载库接口
 interface ImageRequestBuilder {
    fun load(url: Any?): ImageRequestBuilder
    fun placeholder(resId: Any?): ImageRequestBuilder
    fun error(resId: Int): ImageRequestBuilder
    fun transform(transformation: BaseMarker): ImageRequestBuilder
    fun thumbnail(thumbnailUrl: Any?): ImageRequestBuilder
    fun size(width: Int, height: Int): ImageRequestBuilder
    fun into(imageView: ImageView)
}
