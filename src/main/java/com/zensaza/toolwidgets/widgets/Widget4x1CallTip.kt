/*
 * Supplies a home-screen widget whose whole root view, when tapped, fires a PendingIntent that
 * ShortcutHelper builds from a ShortcutParcel of type WIDGET_CALL_TIP_4X1. The framework calls
 * onEnabled and onDisabled, which only pass three decoded strings to trackEvent. It also calls
 * onUpdate, which rebuilds the views for each widget ID. No state is kept between calls.
 */
package com.zensaza.toolwidgets.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews

import com.calvevan.major.business.shortcut.ShortcutParcel
import com.calvevan.major.business.shortcut.ShortcutType
import com.zensaza.toolwidgets.R

import unnamed.ShortcutHelper
import unnamed.StringDecoder
import unnamed.trackEvent

class Widget4x1CallTip : AppWidgetProvider() {

    /**
     * The framework runs this once, when the last instance of this provider is removed; its
     * arguments differ from onEnabled's only in the third.
     */
    override fun onDisabled(context: Context) {
        trackEvent(
            StringDecoder.decode("RF1cXlBD1IS71I+83Y6B"),
            StringDecoder.decode("1amd3qGC17uk2rKq35WA1Ii7"),
            StringDecoder.decode("1JOD0KyTWFdbXQ==")
        )
    }

    override fun onEnabled(context: Context) {
        trackEvent(
            StringDecoder.decode("RF1cXlBD1IS71I+83Y6B"),
            StringDecoder.decode("1amd3qGC17uk2rKq35WA1Ii7"),
            StringDecoder.decode("1YOD3L+X1LyE1ZW00KiV")
        )
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // An empty ID array makes no update; each ID gets its own RemoteViews and PendingIntent.
        appWidgetIds.forEach { appWidgetId ->
            val views =
                RemoteViews(context.packageName, R.layout.layout_widget_4x1_call_tip).apply {
                    setOnClickPendingIntent(
                        R.id.root, ShortcutHelper.createPendingIntent(
                            context,
                            ShortcutParcel(
                                ShortcutType.WIDGET_CALL_TIP_4X1,
                                StringDecoder.decode("1amd3qGC17uk2rKq35WA1Ii7"),
                                StringDecoder.decode("HFlZUFsYfFVdXWRZXlA="),
                                ""
                            )
                        )
                    )
                }
            // updateAppWidget replaces the widget's views, so the click handler is reattached on
            // every update.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
