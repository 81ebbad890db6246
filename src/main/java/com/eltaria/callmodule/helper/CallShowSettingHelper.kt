package com.eltaria.callmodule.helper

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.ui.activity.SettingSuccessPreviewActivity
import com.eltaria.callmodule.vm.ThemeShowViewModel
import unnamed.RingtoneSetter

/**
 * Sets a theme as the call show, for everyone, with its ringtone: the page's ThemeShowViewModel
 * downloads the theme video and sets it (DownVideoCollectorWithContext: the video ringtone where
 * the phone has one, the current theme). When that worked, a ring file that the model recorded on
 * the theme goes to RingtoneSetter and the success preview opens. The listeners hear whether it
 * worked; they are dropped with the page (this is a lifecycle observer of it).
 */
class CallShowSettingHelper : LifecycleObserver {

    private val listeners = mutableListOf<(Boolean) -> Unit>()

    /** The one listener of the result. */
    fun setOnSettingChanged(listener: (Boolean) -> Unit) {
        listeners.clear()
        listeners.add(listener)
    }

    fun addCallback(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun startSetting(activity: FragmentActivity, source: String, theme: ThemeData) =
        applyTheme(activity, source, theme)

    fun applyTheme(activity: FragmentActivity, source: String, theme: ThemeData) {
        val model = ViewModelProvider(activity)[ThemeShowViewModel::class.java]
        model.saveTheme(theme)
        model.contacts.clear()
        model.setHasMore(true)
        val result = model.setThemeLiveData
        // The live data keeps its last value; a value there already is an earlier setting's.
        var stale = result.value != null
        result.observe(activity, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (stale) {
                    stale = false
                    return
                }
                result.removeObserver(this)
                onResult(activity, source, model.currentTheme, value)
            }
        })
        model.applyTheme(activity)
    }

    private fun onResult(activity: FragmentActivity, source: String, theme: ThemeData, success: Boolean) {
        if (success) {
            if (theme.ringtone.isNotEmpty()) {
                RingtoneSetter.setAsRingtone(activity, theme.ringtone) {}
            }
            if (!activity.isFinishing) {
                activity.startActivity(
                    Intent(activity, SettingSuccessPreviewActivity::class.java)
                        .putExtra(SettingSuccessPreviewActivity.themeDataExtra, theme)
                        .putExtra(SettingSuccessPreviewActivity.sourceExtra, source)
                )
            }
        }
        listeners.toList().forEach { it(success) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        listeners.clear()
    }
}
