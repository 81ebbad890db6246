package com.calvevan.major.business.shortcut;

/**
 * Where a launch of the app came from: a home-screen widget, a notification, a launcher shortcut
 * or a pinned shortcut. {@code ShortcutHelper} picks the tracking and the PendingIntent request
 * code by it; its name travels in a shortcut's intent and comes back through {@link #valueOf}.
 */
public enum ShortcutType {
    WIDGET_SCANNER,
    WIDGET_WIFI,
    WIDGET_SCANNER_RED_PACKET,
    WIDGET_TRAFFIC_RED_PACKET,
    WIDGET_WIFI_LINK,
    WIDGET_GREEN_INFO,
    WIDGET_PACKET,
    WIDGET_RISK,
    WIDGET_WIFI_CONNECT,
    WIDGET_FACE_4X1,
    WIDGET_CALL_TIP_4X1,
    WIDGET_CHANGE_AGE_4X1,
    WIDGET_CALL,
    WIDGET_WAKE,
    NOTIFY_IMAGE,
    NOTIFY_FLOW,
    SHORTCUT_SCANNER,
    SHORTCUT_WIFI,
    SHORTCUT_RED_PACKET,
    PIN_SHORT_WIFI
}
