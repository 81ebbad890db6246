package com.eltaria.callmodule.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.telecom.TelecomManager
import java.io.File

/** Phone-side calls of the call show: the default dialer, the call settings, a contact's ringtone. */
object SystemUtil {

    /** Whether this app is the default phone app. */
    @JvmStatic
    fun isDefaultDialer(context: Context): Boolean {
        val telecom = context.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
        return context.packageName == telecom?.defaultDialerPackage
    }

    /** The system page where the default apps (the phone app among them) are chosen. */
    @JvmStatic
    fun openCallSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
    }

    /** Gives the contact the file as its ringtone; false if the contact was not updated. */
    @JvmStatic
    fun setContactRingtone(context: Context, path: String, contactId: String): Boolean {
        return try {
            val values = ContentValues()
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, Uri.fromFile(File(path)).toString())
            val contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId)
            context.contentResolver.update(contact, values, null, null) > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
