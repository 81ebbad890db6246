package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Starts the image picker (`com.eltaria.aiface.activity.ImageSelectorActivity`, named by class name
 * so that this class builds while the picker page waits for the ad core) for a result and reads
 * the picked path back.
 * Callers start it as `launch` / `openSelect` / `pick` / `launchPicker` and read the result as
 * `handleResult` / `onResult` / `onActivityResult`: one implementation under each name.
 */
object PhotoPicker {

    private const val PICKER_ACTIVITY = "com.eltaria.aiface.activity.ImageSelectorActivity"

    /** The extra under which the picker returns the picked path (the key ImageSelectorActivity writes). */
    private val KEY_PATH = StringDecoder.decode("WllZXlBnUEBc")

    /** The request code of the last pick started; results for other requests are not the picker's. */
    private var pendingRequestCode: Int? = null

    /** Opens the picker from [host], a Fragment or an Activity, for a result under [requestCode]. */
    @JvmStatic
    fun launch(host: Any, context: Context, requestCode: Int) {
        val intent = Intent().setClassName(context, PICKER_ACTIVITY)
        pendingRequestCode = requestCode
        when (host) {
            is Fragment -> host.startActivityForResult(intent, requestCode)
            is Activity -> host.startActivityForResult(intent, requestCode)
            else -> throw IllegalArgumentException("PhotoPicker host must be a Fragment or an Activity: $host")
        }
    }

    @JvmStatic
    fun openSelect(host: Any, context: Context, requestCode: Int) = launch(host, context, requestCode)

    @JvmStatic
    fun pick(host: Any, context: Context, requestCode: Int) = launch(host, context, requestCode)

    @JvmStatic
    fun launchPicker(host: Any, context: Context, requestCode: Int) = launch(host, context, requestCode)

    /**
     * Passes a result of the picker to [callback]: (true, path) when a picture was picked, (false, "")
     * when the picker came back without one. Results of other requests are left alone.
     */
    @JvmStatic
    fun handleResult(
        host: Any,
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: (Boolean, String) -> Unit
    ) {
        if (requestCode != pendingRequestCode) {
            return
        }
        pendingRequestCode = null
        val path = data?.getStringExtra(KEY_PATH) ?: ""
        callback(resultCode == Activity.RESULT_OK && path.isNotEmpty(), path)
    }

    @JvmStatic
    fun onResult(
        host: Any,
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: (Boolean, String) -> Unit
    ) = handleResult(host, context, requestCode, resultCode, data, callback)

    @JvmStatic
    fun onActivityResult(
        context: Context,
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: (Boolean, String) -> Unit
    ) = handleResult(activity, context, requestCode, resultCode, data, callback)
}
