package unnamed

import android.content.Context
import android.provider.MediaStore

/** Lists the device's pictures from MediaStore, newest first, as picker tiles of style 1. */
class MediaImageScanner {

    fun queryImages(context: Context): List<ImageItem> {
        val images = mutableListOf<ImageItem>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val path = cursor.getString(column)
                if (!path.isNullOrEmpty()) {
                    images.add(ImageItem(path, 1))
                }
            }
        }
        return images
    }
}
