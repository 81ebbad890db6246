/*
 * Prepares an ImageCropView by wrapping the bitmap as its drawable, applying the mask color and
 * setting the initial crop rectangle.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.ColorInt
import com.image.scanner.widget.imagecrop.view.ImageCropView

object CropViewHelper {

    fun setupCropView(
        context: Context,
        currentBitmap: Bitmap,
        rect: Rect,
        @ColorInt maskColor: Int?,
        cropView: ImageCropView
    ) {
        cropView.setImageDrawable(BitmapDrawable(context.resources, currentBitmap))
        // maskColor may be null and is passed on unchanged.
        cropView.setMaskColor(maskColor)
        cropView.setInitRect(rect)
    }
}
