package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.calvevan.major.business.shortcut.ShortcutManagerHelper
import com.calvevan.major.business.shortcut.ShortcutParcel
import com.calvevan.major.business.shortcut.ShortcutType
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

object ShortcutHelper {
    @JvmField
    val EXTRA_PARCEL = StringDecoder.decode("")
    @JvmField
    val EXTRA_TYPE = StringDecoder.decode("")
    @JvmField
    val EXTRA_TITLE = StringDecoder.decode("")
    @JvmField
    val EXTRA_CONTENT = StringDecoder.decode("")
    @JvmField
    val EXTRA_SUBTITLE = StringDecoder.decode("")

    @JvmField
    val TARGET_CLASS_NAME = StringDecoder.decode("")

    @JvmField
    val ALT_TARGET_CLASS_NAME = StringDecoder.decode("")

    @JvmStatic
    fun resolveParcel(context: Context, intent: Intent?): ShortcutParcel? {
        val parcel = intent?.getParcelableExtra<ShortcutParcel>(EXTRA_PARCEL) ?: parseParcel(intent)
        dispatchShortcut(context, intent, parcel)
        return parcel
    }

    @JvmStatic
    fun trackClick(parcel: ShortcutParcel) {
        val route = if (!TextUtils.isEmpty(parcel.content)) {
            parcel.content
        } else {
            StringDecoder.decode("")
        }
        RouterNavigator.navigateWithArgs(route, EXTRA_PARCEL to parcel)
    }

    @JvmStatic
    fun buildIntent(context: Context, parcel: ShortcutParcel): Intent? {
        return try {
            val targetClass = Class.forName(TARGET_CLASS_NAME)
            Intent(context, targetClass).apply {
                action = StringDecoder.decode("")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(EXTRA_TYPE, parcel.type.name)
                putExtra(EXTRA_TITLE, parcel.title)
                putExtra(EXTRA_CONTENT, parcel.content)
                putExtra(EXTRA_SUBTITLE, parcel.subtitle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun parseParcel(intent: Intent?): ShortcutParcel? {
        if (intent == null) return null
        val typeValue = intent.getStringExtra(EXTRA_TYPE)
        val title = intent.getStringExtra(EXTRA_TITLE)
        val content = intent.getStringExtra(EXTRA_CONTENT) ?: ""
        val subTitle = intent.getStringExtra(EXTRA_SUBTITLE) ?: ""
        return if (typeValue != null && title != null) {
            ShortcutParcel(ShortcutType.valueOf(typeValue), title, content, subTitle)
        } else {
            null
        }
    }

    @JvmStatic
    fun dispatchShortcut(context: Context, intent: Intent?, parcel: ShortcutParcel?) {
        if (parcel == null) return

        when (parcel.type) {
            ShortcutType.WIDGET_SCANNER,
            ShortcutType.WIDGET_WIFI,
            ShortcutType.WIDGET_SCANNER_RED_PACKET,
            ShortcutType.WIDGET_TRAFFIC_RED_PACKET,
            ShortcutType.WIDGET_WIFI_LINK,
            ShortcutType.WIDGET_GREEN_INFO,
            ShortcutType.WIDGET_PACKET,
            ShortcutType.WIDGET_RISK,
            ShortcutType.WIDGET_WIFI_CONNECT,
            ShortcutType.WIDGET_FACE_4X1,
            ShortcutType.WIDGET_CALL_TIP_4X1,
            ShortcutType.WIDGET_CHANGE_AGE_4X1,
            ShortcutType.WIDGET_CALL -> {
                EventTracker.track(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    parcel.title,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    ""
                )
            }
            ShortcutType.WIDGET_WAKE -> {
                EventTracker.track(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    parcel.title,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    ""
                )
            }
            ShortcutType.NOTIFY_IMAGE -> {
                EventReporter.report(StringDecoder.decode(""), parcel.id.toString())
            }
            ShortcutType.NOTIFY_FLOW -> {
                EventReporter.report(StringDecoder.decode(""), "")
            }
            ShortcutType.SHORTCUT_SCANNER,
            ShortcutType.SHORTCUT_WIFI -> {
                StatisticsTracker.trackEventDetailed(StringDecoder.decode(""), parcel.title)
            }
            ShortcutType.SHORTCUT_RED_PACKET -> {
                StatisticsTracker.trackEventDetailed(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            ShortcutType.PIN_SHORT_WIFI -> {
                ShortcutManagerHelper.pinShortcut(context, true)
                StatisticsTracker.trackEventDetailed(StringDecoder.decode(""), status = StringDecoder.decode(""))
            }
            else -> {}
        }
    }

    @JvmStatic
    fun buildParcelIntent(context: Context, parcel: ShortcutParcel): Intent? {
        return try {
            val targetClass = Class.forName(TARGET_CLASS_NAME)
            Intent(context, targetClass).apply {
                action = StringDecoder.decode("")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(EXTRA_PARCEL, parcel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun createPendingIntent(context: Context, parcel: ShortcutParcel): PendingIntent? {
        val intent = buildParcelIntent(context, parcel) ?: return null
        val requestCode = getRequestCode(parcel)
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return pendingIntent
    }

    fun getRequestCode(parcel: ShortcutParcel): Int {
        return when (parcel.type) {
            ShortcutType.WIDGET_SCANNER -> 2003
            ShortcutType.WIDGET_WIFI -> 2009
            ShortcutType.WIDGET_SCANNER_RED_PACKET -> 2010
            ShortcutType.WIDGET_TRAFFIC_RED_PACKET -> 2011
            ShortcutType.WIDGET_WIFI_LINK -> 2012
            ShortcutType.WIDGET_GREEN_INFO -> 2014
            ShortcutType.WIDGET_PACKET -> 2015
            ShortcutType.WIDGET_RISK -> 2016
            ShortcutType.WIDGET_WIFI_CONNECT -> 2017
            ShortcutType.WIDGET_CALL -> 2018
            ShortcutType.WIDGET_FACE_4X1 -> 2019
            ShortcutType.WIDGET_CALL_TIP_4X1 -> 2020
            ShortcutType.NOTIFY_IMAGE -> 1999
            ShortcutType.NOTIFY_FLOW -> 2022
            ShortcutType.WIDGET_CHANGE_AGE_4X1 -> 2021
            else -> {
                throw IllegalArgumentException(StringDecoder.decode(""))
            }
        }
    }
}
