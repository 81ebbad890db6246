package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import com.bumptech.glide.load.DataSource
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.load.engine.GlideException
import java.io.File

/**
 * Image request listener that copies the loaded file to external storage
 * and triggers the media scanner.
 */
class MediaScanListener(
    private val callback: (Boolean) -> Unit,
    private val context: Context
) : ImageRequestListener<File> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: ImageTarget<File>?,
        isFirstResource: Boolean
    ): Boolean {
        DelayedExecutor.runOnMainThread { notifyScanFailed(callback) }
        return false
    }

    override fun onResourceReady(
        resource: File,
        model: Any?,
        target: ImageTarget<File>,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val cacheFile = resource
        val dir = File(
            Environment.getExternalStorageDirectory(),
            StringDecoder.decode("")
        )
        if (!dir.exists()) dir.mkdirs()
        val destName = System.currentTimeMillis().toString() +
            StringDecoder.decode("")
        val destFile = File(dir, destName)
        val copied = FileUtils.copy(cacheFile, destFile)
        val targetPath = cacheFile.toString()
        if (copied && targetPath.isNotEmpty()) {
            DelayedExecutor.runOnMainThread { notifyScanSucceeded(callback) }
            MediaScannerConnection.scanFile(
                context, arrayOf(destFile.absolutePath), null
            ) { path, uri -> sendMediaScannedBroadcast(context, path, uri) }
        } else {
            DelayedExecutor.runOnMainThread { notifyScanSkipped(callback) }
        }
        return false
    }

    companion object {
        private fun notifyScanFailed(callback: (Boolean) -> Unit) = callback(false)
        private fun notifyScanSucceeded(callback: (Boolean) -> Unit) = callback(true)
        private fun notifyScanSkipped(callback: (Boolean) -> Unit) = callback(false)

        private fun sendMediaScannedBroadcast(context: Context, path: String?, uri: Uri?) {
            val intent = Intent(
                StringDecoder.decode("")
            )
            intent.data = uri
            context.sendBroadcast(intent)
        }
    }
}
