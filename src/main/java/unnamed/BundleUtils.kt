@file:JvmName("BundleUtils")

package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.Pair

fun Bundle.putPair(p: Pair<String, Any?>) {
    when (p.second) {
        is Int -> putInt(p.first, p.second as Int)
        is Long -> putLong(p.first, p.second as Long)
        is CharSequence -> putCharSequence(p.first, p.second as CharSequence?)
        is String -> putString(p.first, p.second as String?)
        is Float -> putFloat(p.first, p.second as Float)
        is Double -> putDouble(p.first, p.second as Double)
        is Char -> putChar(p.first, p.second as Char)
        is Short -> putShort(p.first, p.second as Short)
        is Boolean -> putBoolean(p.first, p.second as Boolean)
        is Serializable -> putSerializable(p.first, p.second as Serializable?)
        is Bundle -> putBundle(p.first, p.second as Bundle?)
        is Parcelable -> putParcelable(p.first, p.second as Parcelable?)
        is IntArray -> putIntArray(p.first, p.second as IntArray?)
        is LongArray -> putLongArray(p.first, p.second as LongArray?)
        is FloatArray -> putFloatArray(p.first, p.second as FloatArray?)
        is DoubleArray -> putDoubleArray(p.first, p.second as DoubleArray?)
        is CharArray -> putCharArray(p.first, p.second as CharArray?)
        is ShortArray -> putShortArray(p.first, p.second as ShortArray?)
        is BooleanArray -> putBooleanArray(p.first, p.second as BooleanArray?)
        else -> throw IllegalArgumentException(
            StringDecoder.decode("") + p.first + StringDecoder.decode("") + p.second!!.javaClass.name
        )
    }
}
