package com.eltaria.callmodule.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Settings
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import com.alibaba.fastjson.JSONObject
import com.blizzard.tool.network.response.IResponse
import com.eltaria.callmodule.data.model.PhoneNumberInfo
import java.io.File
import unnamed.ApiConfig
import unnamed.NetRequest

/**
 * Phone-side calls of the call show: the default dialer, the call settings, a contact's ringtone,
 * where a number is registered (asked of the app's server) and which SIM slot a phone account is.
 */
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

    /** The server path of the number lookup (the first commit names none: the stand-in's own). */
    const val PHONE_AREA_PATH = "/api/phone/area"

    fun interface OnPhoneNumberInfoLoadedListener {
        fun onLoaded(info: PhoneNumberInfo)
    }

    /**
     * Asks the server where the number is registered; the listener hears the answer on the main
     * thread, and nothing when the lookup fails.
     */
    @JvmStatic
    fun lookupPhoneNumber(context: Context, number: String, listener: OnPhoneNumberInfoLoadedListener) {
        if (number.isEmpty()) {
            return
        }
        val main = Handler(Looper.getMainLooper())
        NetRequest.create(ApiConfig.getBaseUrl() + PHONE_AREA_PATH)
            .addParam("number", number)
            .enqueue(object : IResponse<JSONObject> {
                override fun onSuccess(data: JSONObject) {
                    val info = PhoneNumberInfo(data.getString("province") ?: "", data.getString("city") ?: "")
                    main.post { listener.onLoaded(info) }
                }

                override fun onFailure(code: String, msg: String) {
                }
            })
    }

    /** The SIM slot (from 0) of the phone account with this id, or -1 when no active SIM has it. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getSimSlotIndex(accountId: String, context: Context): Int {
        val subscriptions = SubscriptionManager.from(context).activeSubscriptionInfoList ?: return -1
        val info = subscriptions.firstOrNull {
            it.subscriptionId.toString() == accountId || it.iccId == accountId
        }
        return info?.simSlotIndex ?: -1
    }
}
