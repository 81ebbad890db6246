package com.zensaza.toolwidgets.widgets

import android.appwidget.AppWidgetProvider

/**
 * A widget that [unnamed.WidgetPinManager] looks for on the home screen and may ask the launcher
 * to pin; this build has no view of its own for it, so it draws nothing.
 */
class WifiWidget : AppWidgetProvider()
