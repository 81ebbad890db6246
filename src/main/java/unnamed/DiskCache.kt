package unnamed

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fills CacheManager2's store: save downloads a url into its file (waiting at most the given
 * seconds to connect and between reads), touch marks a cached file as just used.
 */
class DiskCache(context: Context) {

    private val store: CacheStore get() = CacheManager2.getStore()

    fun save(key: String, timeoutSeconds: Int) {
        val target = store.fileFor(key)
        val part = java.io.File(target.path + ".part")
        try {
            val connection = URL(key).openConnection() as HttpURLConnection
            connection.connectTimeout = timeoutSeconds * 1000
            connection.readTimeout = timeoutSeconds * 1000
            connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            part.renameTo(target)
            store.trim()
        } catch (e: Exception) {
            part.delete()
        }
    }

    fun touch(key: String) {
        val file = store.fileFor(key)
        if (file.isFile) file.setLastModified(System.currentTimeMillis())
    }
}
