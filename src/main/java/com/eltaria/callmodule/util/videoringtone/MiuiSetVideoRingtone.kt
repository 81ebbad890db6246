package com.eltaria.callmodule.util.videoringtone

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import unnamed.StringDecoder

object MiuiSetVideoRingtone {
    @JvmField
    val ringtoneUri: String =
        StringDecoder.decode("")

    @JvmField
    val ringtoneSettingsKey: String =
        StringDecoder.decode("")

    fun queryRingtonePath(context: Context, function: (Boolean, String?) -> Unit) {
        try {
            context.contentResolver.query(
                Uri.parse(ringtoneUri),
                null,
                null,
                null,
                null
            ).use {
                if (it == null) {
                    function.invoke(false, null)
                    return
                }
                var path = ""
                if (it.moveToFirst()){
                    do {
                        path = it.getString(it.getColumnIndex(StringDecoder.decode("")))
                    } while (it.moveToNext())
                }
                function.invoke(true,path)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            function.invoke(false, null)
        }
    }

    fun setRingtone(activity: Context, filePath: String, block: (Boolean) -> Unit) {
        queryRingtonePath(activity){ isSupport: Boolean, sysPath:String? ->
            if (isSupport){
                try {
                    val intent = Intent(StringDecoder.decode(""))
                    intent.component = ComponentName(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    ) //激活Activity组建

                    intent.addCategory(StringDecoder.decode(""))

                    intent.putExtra(
                        StringDecoder.decode(""),
                        filePath
                    )

                    intent.putExtra(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )

                    intent.putExtra(StringDecoder.decode(""), 2)

                    activity.startActivity(intent)
                    block.invoke(true)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    block.invoke(false)
                }
            } else {
                block.invoke(false)
            }
        }
    }
}
