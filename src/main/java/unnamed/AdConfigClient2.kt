package unnamed

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import org.json.JSONObject

/**
 * The ad-config request in the eight-argument form that the IP watch calls
 * (IpChangeReceiver: `requestConfig(false, null, true, null, false, false, null, null)`). It sends
 * what AdConfigClient.requestConfig(listener, errorListener) sends: an encrypted JSON POST with an
 * empty body to the ad-config server's config path (hidden; the logged-in and guest paths alike),
 * signed as AdConfigClient.buildUrl signs it. AdConfigClient itself stays out of the build (its
 * position-config request needs AdManager, which needs ActivationManager); once it is in, this class
 * becomes its subclass and keeps only the eight-argument form. Of the eight arguments the request
 * takes the success and error listeners (the second and fourth); the first commit gives the flags
 * and the last two no meaning, so they change nothing.
 */
class AdConfigClient2(context: Context) : BaseApiClient(context) {

    fun buildUrl(path: String): String =
        ReportDataBuilder.buildSignature(ReportDataBuilder.getLaunchTag(), baseUrl, path)

    fun requestConfig(listener: Response.Listener<JSONObject>?, errorListener: Response.ErrorListener?) {
        val url = if (AppInitializer2.getCurrentSession().isLoggedIn) buildUrl(StringDecoder.decode("")) else buildUrl(StringDecoder.decode(""))
        val request = EncryptedJsonRequestFactory.create(AppInitializer2.getApplicationSafe())
            .setUrl(url).setBody(JSONObject()).setListener(listener).setErrorListener(errorListener).setMethod(1)
            .setRetryPolicy(DefaultRetryPolicy(30000, 3, 1f)).build() as EncryptedJsonRequestFactory
        request.send()
    }

    fun requestConfig(
        flag1: Boolean,
        listener: Response.Listener<JSONObject>?,
        flag2: Boolean,
        errorListener: Response.ErrorListener?,
        flag3: Boolean,
        flag4: Boolean,
        extra1: Any?,
        extra2: Any?,
    ) = requestConfig(listener, errorListener)
}
