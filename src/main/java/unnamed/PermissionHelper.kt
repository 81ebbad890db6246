package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Runtime permission requests from an activity or a fragment: name the permissions, and
 * onResult asks for those not yet granted (through a headless fragment and the Activity Result
 * API) and answers (allGranted, grantedList, deniedList).
 */
object PermissionHelper {

    @JvmStatic
    fun createRequest(activity: FragmentActivity) = Request(activity.supportFragmentManager, activity)

    @JvmStatic
    fun of(fragment: Fragment) = Request(fragment.childFragmentManager, fragment.requireContext())

    @JvmStatic
    fun forDialog(dialog: DialogFragment) = of(dialog)

    class Request(private val fragmentManager: FragmentManager, private val context: Context) {
        private var permissions: List<String> = emptyList()

        fun permissions(vararg permissions: String) = apply { this.permissions = permissions.toList() }

        fun request(vararg permissions: String) = permissions(*permissions)

        fun forPermissions(permissions: List<String>) = apply { this.permissions = permissions }

        fun onResult(callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit) {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                callback(true, permissions, emptyList())
                return
            }
            val fragment = RequestFragment()
            fragment.onAnswer = { answers ->
                val granted = permissions.filter { it !in missing || answers[it] == true }
                val denied = permissions.filter { it !in granted }
                callback(denied.isEmpty(), granted, denied)
            }
            fragmentManager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitNowAllowingStateLoss()
            fragment.launcher.launch(missing.toTypedArray())
        }
    }

    /** Headless fragment that holds the permission launcher and removes itself once answered. */
    class RequestFragment : Fragment() {
        var onAnswer: ((Map<String, Boolean>) -> Unit)? = null

        val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
            onAnswer?.invoke(answers)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
