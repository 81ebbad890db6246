package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface OverlayService : IProvider {
    fun isFloatingEnabled(): Boolean
    fun isOverlayShowing(): Boolean
    fun bindContext(context: Context)
}
