package unnamed

import kotlin.reflect.KProperty

class Preference<T>(
    private val key: String,
    private val defaultValue: T
) {
    private fun putValue(name: String, value: T) {
        when (value) {
            is Int -> PreferenceStore4.putInt(name, value)
            is Long -> PreferenceStore4.putLong(name, value)
            is String -> PreferenceStore4.putString(name, value)
            is Float -> PreferenceStore4.putFloat(name, value)
            is Double -> PreferenceStore4.putDouble(name, value)
            is Boolean -> PreferenceStore4.putBoolean(name, value)
            else -> throw IllegalArgumentException(StringDecoder.decode("") + value + StringDecoder.decode(""))
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    private fun readValue(name: String, default: T): Any {
        return when (default) {
            is Int -> PreferenceStore4.getInt(name, default)
            is Long -> PreferenceStore4.getLong(name, default)
            is String -> PreferenceStore4.getString(name, default)
            is Float -> PreferenceStore4.getFloat(name, default)
            is Double -> PreferenceStore4.getDouble(name, default)
            is Boolean -> PreferenceStore4.getBoolean(name, default)
            else -> throw IllegalArgumentException(StringDecoder.decode("") + default + StringDecoder.decode(""))
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putValue(key, value)

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        readValue(key, defaultValue) as T
}

/** A Long kept in [PreferenceStore4], as a delegated property. */
typealias LongPreference = Preference<Long>
