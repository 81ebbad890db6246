package com.zensaza.toolwidgets.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.calvevan.major.business.shortcut.ShortcutParcel
import com.calvevan.major.business.shortcut.ShortcutType
import com.zensaza.toolwidgets.R
import java.util.Calendar
import unnamed.EventTracker
import unnamed.PreferenceStore4
import unnamed.ShortcutHelper
import unnamed.StringDecoder
import unnamed.TimeUtils

class WidgetCall : AppWidgetProvider() {

    override fun onDisabled(context: Context) {
        EventTracker.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            ""
        )
    }

    override fun onEnabled(context: Context) {
        PreferenceStore4.putLong(enabledTimeKey, Calendar.getInstance().timeInMillis)
        EventTracker.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            ""
        )
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        appWidgetIds.forEach {
            val enabledTime = PreferenceStore4.getLong(enabledTimeKey, 0L)
            var clickCount = PreferenceStore4.getLong(clickCountKey, 0L)
            val time = Calendar.getInstance()
            if (enabledTime < TimeUtils.startOfDayMillis(time)) {
                StringDecoder.decode("")
                PreferenceStore4.putLong(clickCountKey, ++clickCount)
                // 时间也更新一下
                PreferenceStore4.putLong(enabledTimeKey, Calendar.getInstance().timeInMillis)
            }
            appWidgetManager.updateAppWidget(it, buildRemoteViews(context, clickCount))
        }
    }

    fun buildRemoteViews(context: Context, clickCount: Long): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.layout_widget_call)
        views.setOnClickPendingIntent(
            R.id.root, ShortcutHelper.createPendingIntent(
                context, ShortcutParcel(
                    ShortcutType.WIDGET_CALL,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    "",
                )
            )
        )
        views.setImageViewResource(R.id.iv_picture, pictureResId(clickCount % 5))
        return views
    }

    fun pictureResId(index: Long): Int {
        return when (index) {
            0L -> R.drawable.icon_widget_call_beauty
            1L -> R.drawable.icon_widget_call_beauty1
            2L -> R.drawable.icon_widget_call_beauty2
            3L -> R.drawable.icon_widget_call_beauty3
            else -> R.drawable.icon_widget_call_beauty4
        }
    }

    companion object {
        val enabledTimeKey: String = StringDecoder.decode("")
        val clickCountKey: String = StringDecoder.decode("")
    }
}
