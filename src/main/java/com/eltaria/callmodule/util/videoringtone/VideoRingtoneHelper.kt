package com.eltaria.callmodule.util.videoringtone

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import unnamed.RingtoneSetter
import unnamed.RomBrandChecker
import unnamed.StringDecoder

object VideoRingtoneHelper {

    fun runShellCommand(command: String): String? {
        var reader: BufferedReader? = null
        try {
            val process = Runtime.getRuntime().exec(StringDecoder.decode("") + command)
            reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            val s = reader.readLine()
            reader.close()
            return s
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (null != reader) reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 是否支持设置视频铃声
     * 命令输出去掉 V 后的数值小于 140 时支持，无法解析为数值时同样视为支持
     */
    fun isCompatible(): Boolean {
        try {
            val commandOutput = runShellCommand(StringDecoder.decode(""))
            val version = (commandOutput ?: "").replace('V', ' ', true).trim().toInt()
            if (version < 140)
                return true
            else {
                return false
            }
        } catch (e: NumberFormatException) {
            return true
        }
    }

    /**
     * 设置视频到铃声，该方法无返回值
     */

    fun setVideoRingtone(context: Context, filePath: String, callback: (Boolean) -> Unit) {
        if (!FileUtils.isFileExists(filePath)) {
            callback.invoke(false)
            return
        }
        when {
            RomUtils.isXiaomi() -> {
                MiuiSetVideoRingtone.setRingtone(context, filePath, callback)
            }

            RomUtils.isHuawei() || RomBrandChecker.isHuaweiBrand() -> {
                RingtoneSetter.setAsRingtone(context, filePath, callback)
            }

            else -> {
                callback.invoke(false)
            }
        }

    }


    /**
     * 手机是否含有设置视频到系统铃声的能力，目前仅针对华为或小米
     */
    fun isSupported(context: Context): Boolean {
        return when {
            RomUtils.isXiaomi() -> {
                var isSupport = false
                MiuiSetVideoRingtone.queryRingtonePath(context) { support, _ ->
                    isSupport = support
                }
                //查询结果不作为判断依据，以 isCompatible() 为准
                isSupport = isCompatible()
                isSupport
            }
            RomUtils.isHuawei() || RomBrandChecker.isHuaweiBrand() -> {
                //通过版本判断是否有能力设置视频铃声
                try {
                    RingtoneSetter.isRomVersionNewer()
                } catch (e: Exception) {
                    return false
                }
            }
            else -> {
                false
            }
        }
    }
}
