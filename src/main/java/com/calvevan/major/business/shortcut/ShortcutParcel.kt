package com.calvevan.major.business.shortcut

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a widget, notification or shortcut launch carries to the app: its [type], a [title] for
 * tracking, the route of the page it opens ([content]) and a [subtitle]; [id] tells apart the
 * items of one type (the image notifications).
 */
@Parcelize
data class ShortcutParcel(
    val type: ShortcutType,
    val title: String,
    val content: String,
    val subtitle: String,
    val id: Int = 0
) : Parcelable
