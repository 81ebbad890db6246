package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter navigation by route, as `RouterNavigator.x` for Kotlin and Java callers. */
object RouterNavigator {

    @JvmStatic
    fun navigate(route: String, vararg args: Pair<String, Any?>) {
        if (args.isEmpty()) {
            ARouter.getInstance().build(route).navigation()
        } else {
            navigateWithArgs(route, *args)
        }
    }

    @JvmStatic
    fun navigateWithArgs(route: String, vararg args: Pair<String, Any?>) {

        val bundle = Bundle().apply { for (pair in args) putPair(pair) }

        ARouter.getInstance().build(route).with(bundle).navigation()
    }

    @JvmStatic
    fun getFragment(route: String): Fragment? {
        return ARouter.getInstance().build(route).navigation() as Fragment?
    }
}

fun ARouter.navigateForResult(fragment: Fragment, postcard: Postcard, requestCode: Int) {
    LogisticsCenter.completion(postcard)

    val intent = Intent(fragment.requireContext(), postcard.destination)
    intent.putExtras(postcard.extras)

    fragment.startActivityForResult(intent, requestCode)
}
