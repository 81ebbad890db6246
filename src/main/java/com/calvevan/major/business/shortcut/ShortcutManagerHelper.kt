package com.calvevan.major.business.shortcut

import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import unnamed.ShortcutHelper

/**
 * The app's pinned launcher shortcut: asks the launcher to pin one (its intent is the one
 * [ShortcutHelper.buildIntent] makes for a parcel of the given type), and keeps whether it is
 * pinned (a launch through it says so, or the launcher lists it).
 */
object ShortcutManagerHelper {

    private const val PREFS = "shortcut_pin"
    private const val KEY_PINNED = "pinned"

    /** Records whether the pin shortcut is on the home screen. */
    @JvmStatic
    fun pinShortcut(context: Context, pinned: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PINNED, pinned).apply()
    }

    /** Whether shortcut [id] is pinned: recorded so, or among the launcher's pinned shortcuts. */
    @JvmStatic
    fun isPinned(context: Context, id: String): Boolean {
        if (context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PINNED, false)) {
            return true
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return false
        val manager = context.getSystemService(ShortcutManager::class.java) ?: return false
        return manager.pinnedShortcuts.any { it.id == id }
    }

    /**
     * Asks the launcher to pin shortcut [id], shown as [label] with [iconRes], that opens the app
     * with a [type] parcel. False when the launcher can't pin or no intent can be made.
     */
    @JvmStatic
    fun requestPin(context: Context, id: String, type: ShortcutType, iconRes: Int, label: String): Boolean {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) return false
        val intent = ShortcutHelper.buildIntent(context, ShortcutParcel(type, label, "", "")) ?: return false
        val info = ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(label)
            .setIcon(IconCompat.createWithResource(context, iconRes))
            .setIntent(intent)
            .build()
        return ShortcutManagerCompat.requestPinShortcut(context, info, null)
    }
}
