package com.eltaria.callmodule.call

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.Call
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.RomUtils
import com.eltaria.callmodule.R
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.databinding.ActivityCallBinding
import unnamed.CallShowHelper
import unnamed.ThemeDataRepository2
import unnamed.ThemeFileManager

/**
 * The call screen that [CallShowInCallService] opens: while the call rings, the call-show screen
 * (CallView, or VivoCallView on vivo) with the current call-show theme's video behind the
 * caller's number (the default blurred wallpaper when no theme is set, in memory or in the theme
 * store); accept and reject answer the call. Once the call has ended, the after-call card
 * (IdleView) with the number and the time the call came in, to call back or send a message.
 */
class CallActivity : AppCompatActivity() {

    companion object {
        /** The call on screen; the service hands it over here, since a Call can't go in an Intent. */
        @JvmStatic
        var call: Call? = null
            private set

        fun show(context: Context, call: Call) {
            this.call = call
            context.startActivity(
                Intent(context, CallActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
    }

    val binding = ActivityCallBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rootView = layoutInflater.inflate(R.layout.activity_call, null) as LinearLayout
        setContentView(binding.root)
        showCall()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showCall()
    }

    private fun showCall() {
        val call = call ?: return finish()
        val number = call.details.handle?.schemeSpecificPart ?: ""
        @Suppress("DEPRECATION")
        when {
            call.state == Call.STATE_DISCONNECTED -> showAfterCall(call, number)
            binding.root.childCount == 0 -> showRinging(call, number)
        }
    }

    private fun showRinging(call: Call, number: String) {
        // The theme that setting a call show made current (CallShowHelper.setCurrentTheme), or, in a
        // fresh process, the theme store's current one; its video is the file that setting it wrote
        // for the call show to play.
        val theme = ThemeFileManager.currentTheme ?: storedTheme()
        val type = if (theme != null) 0 else 1
        val video = theme?.let { CallShowHelper.videoFileName(it.id) }
        val view: View = if (RomUtils.isVivo()) {
            VivoCallView(this).apply {
                setType(type)
                setVideoSource(video)
                setPhoneNumber(number)
            }
        } else {
            CallView(this).apply {
                setType(type)
                setVideoSource(video)
                setPhoneNumber(number)
                setOnUserActionListener(object : CallView.OnUserActionListener {
                    override fun onAccept() {
                        call.answer(VideoProfile.STATE_AUDIO_ONLY)
                    }

                    override fun onReject() {
                        call.reject(false, null)
                    }
                })
            }
        }
        binding.root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** The theme store's current theme; none where the store can't open (ObjectBox's native library doesn't load). */
    private fun storedTheme(): ThemeData? = try {
        ThemeDataRepository2.findCurrentTheme()
    } catch (e: LinkageError) {
        null
    }

    private fun showAfterCall(call: Call, number: String) {
        binding.root.removeAllViews()
        val card = IdleView(this)
        card.phoneNumberText.text = number
        card.callTimeText.text = DateFormat.format("HH:mm", call.details.creationTimeMillis)
        card.setOnUserActionListener(object : IdleView.OnUserActionListener {
            override fun onClose() {
                finish()
            }

            @SuppressLint("MissingPermission")
            override fun onCall() {
                getSystemService(TelecomManager::class.java)!!.placeCall(Uri.fromParts("tel", number, null), null)
                finish()
            }

            override fun onSms() {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null)))
                finish()
            }

            override fun onAdClick() {
                finish()
            }
        })
        binding.root.addView(card, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
