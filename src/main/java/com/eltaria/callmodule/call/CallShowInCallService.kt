package com.eltaria.callmodule.call

import android.telecom.Call
import android.telecom.InCallService

/**
 * The default dialer's in-call service (the first commit has none; the dialer role binds it while
 * calls exist): a ringing call opens [CallActivity] with the call-show screen, and when that call
 * is gone the same activity shows the after-call card.
 */
class CallShowInCallService : InCallService() {

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        @Suppress("DEPRECATION")
        if (call.state == Call.STATE_RINGING) {
            CallActivity.show(this, call)
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        if (call === CallActivity.call) {
            CallActivity.show(this, call)
        }
    }
}
