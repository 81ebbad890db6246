package com.eltaria.callmodule.call

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.Call
import android.telecom.DisconnectCause
import android.telecom.InCallService
import android.telecom.ParcelableCall
import android.telecom.TelecomManager
import com.android.internal.telecom.IInCallAdapter
import com.android.internal.telecom.IInCallService
import java.lang.reflect.Proxy
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * Telecom's side of the default dialer's in-call service, as the system plays it: it binds the
 * service, hands it an adapter, adds calls and updates their state. Asked to reject or answer
 * through the adapter, it ends or connects the call as Telecom does. [requests] lists what the
 * service asked for.
 */
class FakeTelecom(service: InCallService) {

    val requests = mutableListOf<String>()
    private val calls = mutableMapOf<String, ParcelableCall>()
    private val binder: IInCallService

    init {
        // Robolectric's InCallService shadow makes a Phone without the service's listener; clear it so
        // that the binding makes the Phone, as Telecom's binding does.
        ReflectionHelpers.setField(service, "mPhone", null)
        binder = IInCallService.Stub.asInterface(service.onBind(Intent(InCallService.SERVICE_INTERFACE)))
        val adapter = Proxy.newProxyInstance(IInCallAdapter::class.java.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, args ->
            when (method.name) {
                "rejectCall" -> {
                    requests += "reject " + args[0]
                    update(args[0] as String, Call.STATE_DISCONNECTED, DisconnectCause(DisconnectCause.REJECTED))
                }
                "answerCall" -> {
                    requests += "answer " + args[0]
                    update(args[0] as String, Call.STATE_ACTIVE, null)
                }
            }
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as IInCallAdapter
        binder.setInCallAdapter(adapter)
        ShadowLooper.idleMainLooper()
    }

    /** An incoming call from the number starts ringing. */
    fun ring(id: String, number: String, createdAt: Long) {
        val call = ParcelableCall.ParcelableCallBuilder()
            .setId(id)
            .setState(Call.STATE_RINGING)
            .setHandle(Uri.fromParts("tel", number, null))
            .setHandlePresentation(TelecomManager.PRESENTATION_ALLOWED)
            .setCallerDisplayNamePresentation(TelecomManager.PRESENTATION_ALLOWED)
            .setCreationTimeMillis(createdAt)
            .setCallDirection(Call.Details.DIRECTION_INCOMING)
            .setCannedSmsResponses(emptyList())
            .setChildCallIds(emptyList())
            .setConferenceableCallIds(emptyList())
            .setExtras(Bundle())
            .setIntentExtras(Bundle())
            .createParcelableCall()
        calls[id] = call
        binder.addCall(call)
    }

    /** The caller hangs up. */
    fun hangUp(id: String) = update(id, Call.STATE_DISCONNECTED, DisconnectCause(DisconnectCause.REMOTE))

    private fun update(id: String, state: Int, cause: DisconnectCause?) {
        val builder = ParcelableCall.ParcelableCallBuilder.fromParcelableCall(calls.getValue(id)).setState(state)
        if (cause != null) {
            builder.setDisconnectCause(cause)
        }
        val call = builder.createParcelableCall()
        calls[id] = call
        binder.updateCall(call)
    }
}
