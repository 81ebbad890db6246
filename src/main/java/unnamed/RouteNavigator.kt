/*
 * Opens an ARouter route built from a URI string. Null or empty input is ignored, and any
 * exception thrown while building or navigating is caught and printed.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {

    /**
     * 路由跳转
     * @param uri         跳转标记
     * @param context     源 context
     */
    fun navigate(uri: String?, context: Context?) {
        if (uri == null || uri.isEmpty()) return
        try {
            ARouter.getInstance()
                .build(Uri.parse(uri))
                .navigation(context, object : NavCallback() {
                    // The arrival and lost hooks add nothing beyond NavCallback's own behavior;
                    // context may be null and is handed straight to ARouter.
                    override fun onArrival(postcard: Postcard) {
                        // 路由到达后触发回调
                    }

                    override fun onLost(postcard: Postcard) {
                        super.onLost(postcard)
                        // 路由丢失后触发回调
                    }
                })
        } catch (e: Exception) {
            // Failures are only printed, so callers get no signal that navigation did not happen.
            e.printStackTrace()
        }
    }
}
