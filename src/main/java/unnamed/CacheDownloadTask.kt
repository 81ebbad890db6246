/*
 * Pre-fetches the start of a video through a local caching proxy, so that a chosen percentage of
 * it is cached before it is needed. start submits the task to an executor once. run reports
 * onStart, then resume checks the cache state and calls download only when the cached bytes fall
 * short of the target. download reads from the proxy URL until the target byte count is reached or
 * cancel sets the flag, and reports the outcome through DownloadListener. run clears started and
 * cancelled at the end, so the same task can be started again.
 */
package unnamed

import com.danikula.videocache.ProxyCacheException

import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService

class CacheDownloadTask : Runnable {
    internal lateinit var proxy: CacheStore
    internal var url: String = ""
    /**
     * Share of the file to pre-fetch, from 0 to 100. For example, 30 on a 10,000-byte file gives a
     * target of 3,000 bytes.
     */
    var percent: Int = 0
    private var started: Boolean = false
    private var cancelled: Boolean = false
    lateinit var listener: DownloadListener

    override fun run() {
        if (this::listener.isInitialized) {
            listener.onStart()
        }
        if (!cancelled) {
            resume()
        }

        started = false
        cancelled = false
    }

    fun download(downloadSize: Long) {
        // Dividing by 100.0 keeps the integer percent from truncating to 0. With downloadSize
        // 10,000 and percent 30, endSize is 3,000.
        val endSize = (downloadSize * (percent / 100.0)).toInt()
        var connection: HttpURLConnection? = null
        try {
            connection = URL(proxy.getProxyUrl(url)).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.setRequestProperty(
                StringDecoder.decode("YVVWXlA="),
                String.format(StringDecoder.decode("UU1MXEYKFFAZFlA="), 0, endSize)
            )

            val buffer = BufferedInputStream(connection.inputStream)
            val buff = ByteArray(8192)
            var length = -1
            var read = 0
            // Reading stops once length reaches endSize or cancel has set the flag, and both cases
            // report onSuccess. Because length starts at -1, it stays -1 only if the first read
            // hits end of stream.
            while ((buffer.read(buff)).also { read = it } != -1) {
                length += read
                if (cancelled || length >= endSize) {
                    listener.onSuccess()
                    break
                }
            }

            // 一个字节都没有读到：删除缓存文件并回调失败
            if (length == -1) {
                val cacheFile = proxy.getCacheFile(url)
                if (cacheFile.exists()) {
                    cacheFile.delete()
                }
                listener.onFail(-1, url)
            }

        } catch (e: Exception) {
            // Any connection, timeout or read failure reports code -2. The finally block still
            // disconnects and calls onFinish, so onFinish follows every download attempt.
            listener.onFail(-2, url)
        } finally {
            connection?.disconnect()
            listener.onFinish()
        }
    }

    fun resume() {
        try {
            val info = proxy.getCacheInfo(url)
            val cacheStatus = info.status
            // Only an incomplete cache is topped up. The cache file length is the size the
            // percentage applies to, and download runs only if the available bytes are below that
            // share.
            if (!cacheStatus.source.isCompleted()) {
                val size = cacheStatus.file.length()
                val downloaded = cacheStatus.source.available()
                val downloadSize = Math.abs(size)
                if (downloaded < downloadSize * (percent / 100.0))
                    download(downloadSize)
            }
        } catch (e: ProxyCacheException) {
            e.printStackTrace()
        }

    }

    fun cancel() {
        // cancelled is set only while the task is started, so cancelling an idle task does not
        // stop a later start. onCancel is reported either way.
        if (started) {
            cancelled = true
        }
        if (this::listener.isInitialized) {
            listener.onCancel()
        }
    }

    fun start(service: ExecutorService) {
        // Prevents a second submit until run resets started.
        if (started) return
        started = true
        try {
            service.submit(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    interface DownloadListener {
        fun onStart()
        fun onSuccess()
        fun onFail(code: Int, msg: String)
        fun onCancel()
        fun onFinish()
    }
}
