package unnamed

import android.content.Context
import com.android.volley.Response
import org.json.JSONObject

/**
 * AdConfigClient's ad-config request in the eight-argument form that the IP watch calls
 * (IpChangeReceiver: `requestConfig(false, null, true, null, false, false, null, null)`). Of the
 * eight arguments the request takes the success and error listeners (the second and fourth); the
 * first commit gives the flags and the last two no meaning, so they change nothing.
 */
class AdConfigClient2(context: Context) : AdConfigClient(context) {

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
