/*
 * Builds explicit Intents for a given component class and fills their extras from key-value pairs,
 * sending each value to the Intent.putExtra overload that matches its runtime type. start and
 * createIntent both go through putExtras, and start then launches the result through the supplied
 * Context. A value of any type with no matching branch makes putExtras throw
 * IllegalAccessException naming the key and the value's class.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object ActivityStarter {

    @JvmStatic
    fun start(context: Context, c: Class<out Activity>, vararg pairs: Pair<String, Any?>) {
        context.startActivity(createIntent(context, c, *pairs))
    }

    /**
     * T is unbounded, so any component class is accepted, not only activities, and the Intent
     * targets that class explicitly.
     */
    @JvmStatic
    fun <T> createIntent(context: Context, c: Class<out T>, vararg pairs: Pair<String, Any?>): Intent {
        val intent = Intent(context, c)
        // With no pairs the intent is returned without any extras added.
        if (pairs.isNotEmpty()) {
            putExtras(intent, *pairs)
        }
        return intent
    }

    @JvmStatic
    fun putExtras(intent: Intent, vararg pairs: Pair<String, Any?>): Unit = with(intent) {
        pairs.forEach {
            val value = it.second
            when (value) {
                // A bare null fits several putExtra overloads, so the cast selects the
                // Serializable one and stores a null extra under the key.
                null -> putExtra(it.first, null as Serializable?)
                is Int -> putExtra(it.first, value)
                is Long -> putExtra(it.first, value)
                is CharSequence -> putExtra(it.first, value)
                is String -> putExtra(it.first, value)
                is Float -> putExtra(it.first, value)
                is Double -> putExtra(it.first, value)
                is Char -> putExtra(it.first, value)
                is Short -> putExtra(it.first, value)
                is Boolean -> putExtra(it.first, value)
                // Object arrays come before Serializable, which every array is
                is Array<*> -> when {
                    // isArrayOf tests the array's runtime component type, not its elements, so an
                    // Array<Any> that holds only strings falls through to the throw below.
                    value.isArrayOf<CharSequence>() -> putExtra(it.first, value)
                    value.isArrayOf<String>() -> putExtra(it.first, value)
                    value.isArrayOf<Parcelable>() -> putExtra(it.first, value)
                    else -> throw IllegalAccessException(
                        StringDecoder.decode("elpMXFtDEVFMR0ZZGQ==") + it.first +
                            StringDecoder.decode("E1xZShVAQ1taVBRMQEVSEQ==") + value::class.java.name
                    )
                }
                is Serializable -> putExtra(it.first, value)
                is Bundle -> putExtra(it.first, value)
                is Parcelable -> putExtra(it.first, value)
                is IntArray -> putExtra(it.first, value)
                is LongArray -> putExtra(it.first, value)
                is FloatArray -> putExtra(it.first, value)
                is DoubleArray -> putExtra(it.first, value)
                is CharArray -> putExtra(it.first, value)
                is ShortArray -> putExtra(it.first, value)
                is BooleanArray -> putExtra(it.first, value)
                else -> throw IllegalAccessException(
                    StringDecoder.decode("elpMXFtDEVFMR0ZZGQ==") + it.first +
                        StringDecoder.decode("E1xZShVAQ1taVBRMQEVSEQ==") + value::class.java.name
                )
            }
        }
        // The explicit Unit gives the with block a value that matches the declared return type.
        Unit
    }
}
