package unnamed

import android.content.Context

/**
 * Loads the image at the given path, saves a copy to external storage
 * and reports the result to the callback.
 */
object MediaScanHelper {
    fun scanMediaFile(context: Context, path: String, callback: (Boolean) -> Unit) {
        ImageLoader2.with(context)
            .asFile()
            .load(path)
            .listener(MediaScanListener(callback, context))
            .submit()
    }
}
