package com.elravo.flownotify

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.RomUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONException
import org.json.JSONObject

import unnamed.DeviceInfo3
import unnamed.FeatureFlags
import unnamed.NotificationHelper
import unnamed.PreferenceStore4
import unnamed.StringDecoder
import unnamed.AppInfo3

object FlowNotification {

    val channelId = StringDecoder.decode("")

    val groupId = StringDecoder.decode("")

    val groupName = StringDecoder.decode("")

    val extraKey = StringDecoder.decode("")

    val tag = StringDecoder.decode("")

    val lastShownKey = StringDecoder.decode("")

    val trackingTag = StringDecoder.decode("")

    var currentChannelId = StringDecoder.decode("")

    // 是否初始化
    internal var initialized = false

    private var enabled = true
    @JvmStatic
    fun show(application: Application, iconRes: Int, contentIntent: PendingIntent?, listener: NotificationListener?) {
        val remoteViews = createRemoteViews(application)
        scheduleShow(application, remoteViews, iconRes, contentIntent, listener)
    }

    // 初始化
    @Synchronized
    internal fun init(application: Application) {
        if (initialized) return
        initialized = true
        registerCallbacks(application)
    }

    private fun registerCallbacks(application: Application) {
        if (application.packageName != AppInfo3.getCurrentProcessName()) return
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val intent = activity.intent
                if (intent != null && StringDecoder.decode("") == intent.action) {
                    enabled = false
                }

            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }


            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }
        })
    }

    private fun canShowNotification(): Boolean {
        return enabled
                && RomUtils.isVivo()
                && !DeviceInfo3.isRestricted()
                && !TextUtils.isEmpty(DeviceInfo3.getIdentifier())
    }

    private fun isWithinCooldown(): Boolean {
        val lastShownTime = PreferenceStore4.getLong(lastShownKey)
        val currentTime = System.currentTimeMillis()
        // 返回值未使用
        StringDecoder.decode("") + (currentTime - lastShownTime) + StringDecoder.decode("")
        return currentTime - lastShownTime <= 15 * 60 * 1000
    }

    private fun scheduleShow(application: Application, remoteViews: RemoteViews, iconRes: Int, contentIntent: PendingIntent?, listener: NotificationListener?) {
        init(application)
        Handler(Looper.getMainLooper()).postDelayed({
            showNotification(application, iconRes, contentIntent, remoteViews, listener)
        }, 1000)
    }

    private fun showNotification(
            application: Application,
            iconRes: Int,
            contentIntent: PendingIntent?,
            remoteViews: RemoteViews,
            listener: NotificationListener?
    ) {
        if (!FeatureFlags.isEnabled()) {
            // 返回值未使用
            StringDecoder.decode("")
        }
        if (!canShowNotification() || isWithinCooldown()) return
        ensureChannel(application)
        val extra = StringDecoder.decode("")
        val builder = NotificationCompat.Builder(application, currentChannelId)
                .setSmallIcon(iconRes)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setTicker("")
                .setContentTitle("")
                .setAutoCancel(true)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, 0)
                .setExtras(Bundle().apply { putString(extraKey, extra) })
                .setGroup(groupId)
                .setShowWhen(false)
                .setContentIntent(contentIntent).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setCustomContentView(remoteViews)
                    } else {
                        setContent(remoteViews)
                    }
                    if (!RomUtils.isXiaomi())
                        setGroupSummary(true)
                }

        PreferenceStore4.putLong(lastShownKey, System.currentTimeMillis())

        // 返回值未使用
        StringDecoder.decode("")
        track2(StringDecoder.decode(""), "")
        listener?.onNotified()

        NotificationManagerCompat.from(application).notify(40, builder.build())

        NotificationHelper.checkNotificationAfterDelay(application, extra, extraKey) {
            // 返回值未使用
            StringDecoder.decode("")
            StringDecoder.decode("")
            track2(StringDecoder.decode(""), "")
            listener?.onShow()
        }
    }

    private fun ensureChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notifyManager = NotificationManagerCompat.from(context)
            if (notifyManager.getNotificationChannel(channelId) == null) {
                create(notifyManager)
            }
            currentChannelId = NotificationHelper.getVisibleChannelId(notifyManager, this.channelId)
        }
    }

    private fun track2(eventId: String, content: String) {
        try {
            SensorsDataAPI.sharedInstance().track(
                    StringDecoder.decode(""),
                    JSONObject().apply {
                        put(StringDecoder.decode(""), eventId)
                        put(StringDecoder.decode(""), content)
                    }
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun create(manager: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannelGroup(NotificationChannelGroup(groupId, groupId))
            val channel = NotificationChannel(channelId, StringDecoder.decode(""), NotificationManager.IMPORTANCE_HIGH)
            channel.group = groupId
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            manager.createNotificationChannel(channel)
        }
    }

    private fun createRemoteViews(context: Context): RemoteViews {
        return RemoteViews(context.packageName, R.layout.layout_default_flow_notify)
    }

    interface NotificationListener {
        fun onNotified()
        fun onShow()
    }
}
