package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import com.blankj.utilcode.util.RomUtils
import java.io.File
import java.lang.reflect.Field

object RingtoneSetter {
    @JvmField
    val label: String = StringDecoder.decode("")

    @JvmField
    val videoUri: Uri =
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    fun setAsRingtone(context: Context, filePath: String, onResult: (Boolean) -> Unit) {
        //系统版本低于基准版本时不设置铃声
        if (!isRomVersionNewer()) {
            StringDecoder.decode("")
            onResult(false)
            return
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                StringDecoder.decode("")
                onResult(false)
                return
            }
        }

        val ringtoneFile = File(filePath)
        val title = ringtoneFile.name

        val ringtoneCursor = context
            .contentResolver
            .query(
                videoUri,
                null,
                StringDecoder.decode(""),
                arrayOf(ringtoneFile.name),
                null
            )
        StringDecoder.decode("") + ringtoneCursor?.count

        var isRingtoneFileExsistInSystem = false

        var ringtoneUri: Uri? = null

        if (ringtoneCursor != null
            &&
            ringtoneCursor.moveToFirst()
            &&
            ringtoneCursor.count > 0
        ) {

            do {
                val dataIndex = ringtoneCursor
                    .getColumnIndex(StringDecoder.decode(""))

                val fileSize = ringtoneCursor
                    .getLong(
                        ringtoneCursor
                            .getColumnIndex(
                                StringDecoder.decode("")
                            )
                    )
                if (fileSize == ringtoneFile.length()) {
                    val ringtoneId = ringtoneCursor.getString(dataIndex)
                    ringtoneUri = ContentUris.withAppendedId(videoUri, ringtoneId.toLong())
                    isRingtoneFileExsistInSystem = true
                    break
                }
            } while (ringtoneCursor.moveToNext())
        }
        ringtoneCursor?.close()
        if (!isRingtoneFileExsistInSystem) {
            val folderPath =
                Environment.DIRECTORY_MOVIES.toString() + File.separator + context.packageName + "/"
            val filePath = Environment.getExternalStorageDirectory()
                .toString() + File.separator + context.packageName + File.separator + StringDecoder.decode("") + File.separator + title

            val newRingtoneValues = ContentValues()
            newRingtoneValues.put(StringDecoder.decode(""), title)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                newRingtoneValues.put(StringDecoder.decode(""), folderPath)
            } else {
                newRingtoneValues.put(StringDecoder.decode(""), filePath)
            }
            newRingtoneValues.put(StringDecoder.decode(""), StringDecoder.decode(""))
            try {
                val newRingtoneUri = context.contentResolver.insert(videoUri, newRingtoneValues)
                ringtoneUri = newRingtoneUri
                newRingtoneUri?.let {
                    context.contentResolver.openOutputStream(it).use { output ->
                        output?.write(ringtoneFile.readBytes())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ringtoneUri = null
            }
        }

        StringDecoder.decode("") + ringtoneUri
        if (ringtoneUri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_RINGTONE, ringtoneUri
            )
            try {
                Settings.System.putString(context.contentResolver, StringDecoder.decode(""), ringtoneUri.toString())
                Settings.System.putString(context.contentResolver, StringDecoder.decode(""), ringtoneUri.toString())
            }catch (e:Exception){
             e.printStackTrace()
            }

            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                getRingtoneType(), ringtoneUri
            )
            onResult(true)
        } else {
            onResult(false)
        }
    }

    fun findField(clazz: Class<*>?, name: String): Field? {
        var field: Field? = null
        try {
            if (clazz != null) {
                field = clazz.getDeclaredField(name)
                field.isAccessible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return field
    }

    //通过反射读取铃声类型，找不到类时为8，读取失败时为0
    fun getRingtoneType(): Int {
        var result = 8
        try {
            val cls: Class<*> = Class.forName(StringDecoder.decode(""))
            val intField = getFieldValue(cls, StringDecoder.decode(""), cls.interfaces)
            result = if (intField is Int) intField else 0
        } catch (ignored: ClassNotFoundException) {
        }
        return result
    }

    fun isRomVersionNewer(): Boolean {

        val romInfo = RomUtils.getRomInfo()?:return false
        val versionInfo: String = romInfo.version
        val onlineVersionInfo = StringDecoder.decode("") // 基准版本

        val newArr = versionInfo.split(StringDecoder.decode("")).toTypedArray()
        val oldArr = onlineVersionInfo.split(StringDecoder.decode("")).toTypedArray()

        val n = newArr.size.coerceAtMost(oldArr.size)
        var diff: Int? = null
        for (i in 0 until n) {
            diff = newArr[i].length - oldArr[i].length
            if (diff != 0) {
                break
            }
            diff = newArr[i].compareTo(oldArr[i])
            if (diff != 0) {
                break
            }
        }
        return if (diff != null) diff >= 0 else newArr.size - oldArr.size > 0


    }

    fun getFieldValue(clazz: Class<*>?, fieldName: String, o: Any?): Any? {
        try {
            val `object` = findField(clazz, fieldName)
            if (`object` != null) {
                return `object`[o]
            }
        } catch (ignored: IllegalAccessException) {
        } catch (ignored: IllegalArgumentException) {
        }
        return null
    }
}
