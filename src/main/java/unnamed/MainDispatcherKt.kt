package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerContext

@JvmField
val mainDispatcher: AndroidMainDispatcher? = try {
    HandlerContext( Looper.getMainLooper().createHandler(async = true))
} catch (e:Throwable) {
    null
}




@VisibleForTesting
internal fun Looper.createHandler(async: Boolean): Handler {
    return if (async) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN -> try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                ).newInstance(this, null, true)
            } catch (e: NoSuchMethodException) {
                // Fallback to a normal handler.
                Handler(this)
            }
            else -> Handler(this)
        }
    } else Handler(this)
}
