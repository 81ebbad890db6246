package com.eltaria.callmodule.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionManager
import com.alibaba.fastjson.JSONObject
import com.blizzard.tool.network.response.IResponse
import com.eltaria.callmodule.data.model.PhoneNumberInfo
import unnamed.ApiConfig
import unnamed.NetRequest

/**
 * Phone-side helpers of the incoming-call screen: where a number is registered (asked of the app's
 * server) and which SIM slot a phone account is.
 */
object SystemUtil {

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
