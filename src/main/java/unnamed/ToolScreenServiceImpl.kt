package unnamed

import android.content.Context
import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Route
import com.elravo.toolscreen.utils.CaptureScreenUtils

@Route(path = "/toolscreen/provider/ToolScreenService")
class ToolScreenServiceImpl : OverlayService {
    override fun init(context: Context?) {
    }

    override fun isFloatingEnabled(): Boolean {
        val result = CaptureScreenUtils.Companion.isFloatingEnabled()
        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return result
    }

    override fun isOverlayShowing(): Boolean {
        val result = CaptureScreenUtils.Companion.isOverlayShowing()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
        return result
    }

    override fun bindContext(context: Context) {
        CaptureScreenUtils.Companion.bindContext(context)
        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }
}
