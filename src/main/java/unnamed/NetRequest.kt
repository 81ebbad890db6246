package unnamed

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blizzard.tool.network.response.IResponse
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One request to the app's servers: its params go as a JSON object in a POST body; the server
 * answers an envelope `{"code", "msg", "data"}`. On an HTTP 2xx answer the callback gets the
 * envelope's data (a string, a JSON object or a JSON array), otherwise the HTTP status and the
 * answer's text. The request runs on a network thread and the callback is called there.
 */
class NetRequest(val url: String) {

    val params = LinkedHashMap<String, Any?>()

    fun addParam(key: String, value: Any?): NetRequest {
        params[key] = value
        return this
    }

    fun <T> enqueue(callback: IResponse<T>) {
        executor.execute { run(callback) }
    }

    fun <T> execute(callback: IResponse<T>) = enqueue(callback)

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(callback: IResponse<T>) {
        val status: Int
        val text: String
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(JSON.toJSONString(params).toByteArray(Charsets.UTF_8)) }
            status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
        } catch (e: Exception) {
            callback.onFailure("-1", e.toString())
            return
        }
        if (status !in 200..299) {
            callback.onFailure(status.toString(), text)
            return
        }
        val data = try {
            JSON.parseObject(text).get("data")
        } catch (e: Exception) {
            callback.onFailure(status.toString(), e.toString())
            return
        }
        callback.onSuccess(data as T)
    }

    companion object {
        private val executor: ExecutorService = Executors.newCachedThreadPool()

        @JvmStatic
        fun create(url: String): NetRequest = NetRequest(url)
    }
}

/** The same request builder under the name the theme feed uses (`HttpRequests.create(url)`). */
typealias HttpRequests = NetRequest

/** Hands on a built request (`HttpClient.request(RequestFactory.create(url))`). */
object HttpClient {
    @JvmStatic
    fun request(request: NetRequest): NetRequest = request
}

/** Creates a request to a url (not RemoteFetcher.RequestFactory, the ad layer's Volley factory). */
object RequestFactory {
    @JvmStatic
    fun create(url: String): NetRequest = NetRequest(url)
}

/**
 * The theme requests of ThemeDataRepository: the server address with a path, the params of a
 * request bean (its fields by name), and the call.
 */
object RequestBuilder2 {
    @JvmStatic
    fun buildUrl(path: String): String = ServerConfig.getHost() + "/" + path

    @JvmStatic
    fun buildParams(data: Any): Map<String, Any?> = JSON.toJSON(data) as JSONObject

    @JvmStatic
    fun createCall(url: String, params: Map<String, Any?>): NetRequest {
        val request = NetRequest(url)
        params.forEach { (key, value) -> request.addParam(key, value) }
        return request
    }
}

/** The base addresses of the app's servers: the server_host setting (ServerConfig). */
object ApiConfig {
    @JvmStatic
    fun getBaseUrl(): String = ServerConfig.getHost()
}

object ApiServer {
    @JvmStatic
    fun baseUrl(): String = ServerConfig.getHost()
}

/** The theme server's endpoints below a base address; their paths are hidden. */
object ApiUrls {
    @JvmStatic
    fun themeList(base: String): String = base + "/" + StringDecoder.decode("")

    @JvmStatic
    fun resolve(host: String): String = host + "/" + StringDecoder.decode("")
}

/** Whether the device has a network connection. */
object NetworkState {
    @JvmStatic
    fun isConnected(): Boolean = com.blankj.utilcode.util.NetworkUtils.isConnected()
}

/** The theme server paths that the app's config selects for the category and theme requests; both are hidden. */
object ConfigLabels {
    @JvmStatic
    fun selectLabel(): String = StringDecoder.decode("")

    @JvmStatic
    fun selectTitle(): String = StringDecoder.decode("")
}
