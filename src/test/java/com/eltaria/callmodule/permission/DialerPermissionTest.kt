package com.eltaria.callmodule.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.eltaria.callmodule.R
import com.eltaria.callmodule.dialog.PermissionDisagreeTipsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.ThemeAdManager

/**
 * Default dialer and the call screen's permissions: SpecialPermissionFragment asks for the dialer
 * role or opens the default-apps settings and hands the answer to its callback; the permission
 * dialogs ask for runtime permissions.
 */
@RunWith(RobolectricTestRunner::class)
class DialerPermissionTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        ThemeAdManager.permissions = emptyList()
        ThemeAdManager.callback = null
    }

    private fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Job: the dialer role's name is hidden (""), and RoleManager refuses an empty role name, so the
     * request stops at the fragment's first question (isRoleAvailable), before anything is asked.
     */
    @Test
    fun theDialerRequestStopsAtTheHiddenRoleName() {
        val activity = activity()
        val results = mutableListOf<Int>()
        SpecialPermissionFragment.newInstance(activity.supportFragmentManager, true) { _, result, _ -> results += result }
        val refused = assertThrows(IllegalArgumentException::class.java) { ShadowLooper.idleMainLooper() }
        assertEquals("roleName cannot be null or empty", refused.message)
        assertTrue(refused.stackTrace.any { it.methodName == "setupData" })
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(results.isEmpty())
    }

    /** A fragment that is not enabled asks nothing; a request's result reaches the callback as it came. */
    @Test
    fun aResultReachesTheCallbackAndADisabledFragmentAsksNothing() {
        val activity = activity()
        val results = mutableListOf<Triple<Int, Int, Intent?>>()
        val fragment = SpecialPermissionFragment.newInstance(activity.supportFragmentManager, false) { request, result, data ->
            results += Triple(request, result, data)
        }
        ShadowLooper.idleMainLooper()
        assertFalse(fragment.isEnabled)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(results.isEmpty())

        val data = Intent().putExtra("answer", 1)
        @Suppress("DEPRECATION")
        fragment.onActivityResult(2345, Activity.RESULT_CANCELED, data)
        assertEquals(listOf(Triple(2345, Activity.RESULT_CANCELED, data as Intent?)), results)
    }

    /** Answers the activity's last runtime-permission request: each permission granted or not. */
    private fun answer(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        if (granted) {
            shadowOf(app).grantPermissions(*request.requestedPermissions)
        }
        val results = IntArray(request.requestedPermissions.size) {
            if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun thePermissionDialogsAskForRuntimePermissions() {
        // CallshowPermissionManager: the phone's way of asking (here not Huawei or Xiaomi)
        var activity = activity()
        val answers = mutableListOf<Boolean>()
        CallshowPermissionManager.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS) { answers += it }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(activity, true)
        assertEquals(listOf(true), answers)

        // PermissionAsKDialog: asks for each permission it is handed in turn, then reports the end
        activity = activity()
        val events = mutableListOf<String>()
        ThemeAdManager.permissions = listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
        ThemeAdManager.callback = object : ThemeAdManager.Callback {
            override fun onNext() {
                events += "next"
            }

            override fun onFinish() {
                events += "finish"
            }
        }
        val dialog = PermissionAsKDialog()
        dialog.showIn(activity)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(activity, true)
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(activity, false)
        assertEquals(listOf("next"), events)
        assertFalse(dialog.isAdded)

        // PermissionTipsDialog shows its message over the request
        activity = activity()
        val tips = PermissionTipsDialog()
        activity.supportFragmentManager.beginTransaction().add(tips, "tips").commitNow()
        tips.setMessage("<b>READ_PHONE_STATE</b>")
        assertEquals("READ_PHONE_STATE", tips.requireView().findViewById<TextView>(R.id.tv_permission_toast)!!.text.toString())

        // PermissionDisagreeTipsDialog closes on its button
        val disagree = PermissionDisagreeTipsDialog(activity)
        disagree.show()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog() === disagree)
        disagree.binding.confirmButton.performClick()
        assertFalse(disagree.isShowing)
    }
}
