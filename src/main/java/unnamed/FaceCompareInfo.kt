/*
 * Plain holder pairing a face found in an image (id, rect and URL) with the template face it is
 * compared against, including that face's bitmap.
 */
package unnamed

import android.graphics.Bitmap
import com.eltaria.aiface.bean.FaceRect

class FaceCompareInfo(
    imgFaceID: String,
    imgFaceRect: FaceRect,
    imgUrl: String,
    templateFaceID: String,
    templateFaceRect: FaceRect,
    templateFaceBitmap: Bitmap
) {
    /**
     * Image-side values are var and can be replaced after construction; template-side values are
     * fixed.
     */
    var imgFaceId: String
    var imgFaceRect: FaceRect
    var imgUrl: String
    val templateFaceId: String
    val templateFaceRect: FaceRect
    val templateFaceBitmap: Bitmap

    init {
        this.imgFaceId = imgFaceID
        this.imgFaceRect = imgFaceRect
        this.imgUrl = imgUrl
        this.templateFaceId = templateFaceID
        this.templateFaceRect = templateFaceRect
        this.templateFaceBitmap = templateFaceBitmap
    }
}
