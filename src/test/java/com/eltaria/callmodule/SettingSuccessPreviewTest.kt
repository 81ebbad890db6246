package com.eltaria.callmodule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.calvevan.major.AppRunner
import com.blankj.utilcode.util.AppUtils
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.ui.activity.SettingSuccessPreviewActivity
import com.eltaria.callmodule.ui.media.VideoPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Setting-success preview: the app's name and the applied theme's player; back does nothing; both
 * buttons close with RESULT_OK; the player's load is reported on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class SettingSuccessPreviewTest {

    private fun preview(): ActivityController<SettingSuccessPreviewActivity> {
        val theme = ThemeData(id = "t001", videoUrl = "http://127.0.0.1:18080/callshow/files/video.mp4")
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingSuccessPreviewActivity::class.java)
            .putExtra(SettingSuccessPreviewActivity.themeDataExtra, theme)
            .putExtra(SettingSuccessPreviewActivity.sourceExtra, "test")
        return Robolectric.buildActivity(SettingSuccessPreviewActivity::class.java, intent)
    }

    private fun start(): SettingSuccessPreviewActivity = preview().setup().get()

    @Test
    fun showsTheAppAndClosesWithResultOk() {
        val activity = start()
        assertEquals(AppUtils.getAppName(), activity.binding.tvName.text.toString())
        assertTrue(activity.binding.playerViewParent.getChildAt(0) is VideoPlayerView)

        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        activity.binding.tvChange.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val other = start()
        other.binding.tvWatchOther.performClick()
        assertTrue(other.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(other).resultCode)
    }

    /**
     * The player can't open the theme's video (none is registered here): its background start
     * reports the load on the main thread, where the loading view starts its animation.
     */
    @Test
    fun aVideoThePlayerCannotOpenIsReportedOnTheMainThread() {
        val controller = preview().create()
        val player = controller.get().binding.playerViewParent.getChildAt(0) as VideoPlayerView
        val startLoading = player.loadCompleteListener
        var reportedOnMain: Boolean? = null
        player.loadCompleteListener = {
            reportedOnMain = Looper.myLooper() == Looper.getMainLooper()
            startLoading?.invoke()
        }
        controller.start().resume().visible()
        AppRunner.waitUntil { reportedOnMain != null }
        assertEquals(true, reportedOnMain)
    }
}
