package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/*
 * Fragment arguments: key-value pairs put into a fragment's arguments bundle (through
 * Bundle.putPair), under the names the pages call (putArgs, applyArguments, withArguments, args,
 * FragmentArgs.withArgs), and the params delegate that reads one back.
 */

/** Puts each pair into this fragment's arguments, keeping the arguments it already has. */
fun Fragment.putArgs(vararg pairs: Pair<String, Any?>) {
    val bundle = arguments ?: Bundle()
    pairs.forEach { bundle.putPair(it) }
    arguments = bundle
}

fun Fragment.applyArguments(vararg pairs: Pair<String, Any?>) = putArgs(*pairs)

fun Fragment.withArguments(vararg pairs: Pair<String, Any?>) = putArgs(*pairs)

fun Fragment.args(vararg pairs: Pair<String, Any?>) = putArgs(*pairs)

/**
 * A property read from the fragment's arguments under [key] at each access; [default] when the
 * arguments hold no value of the property's type there (as Bundle's typed getters answer).
 */
inline fun <reified T> params(key: String, default: T? = null): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ ->
        @Suppress("DEPRECATION")
        val value = fragment.arguments?.get(key)
        @Suppress("UNCHECKED_CAST")
        (if (value != null && value is T) value else default) as T
    }

object FragmentArgs {
    @JvmStatic
    fun withArgs(fragment: Fragment, vararg pairs: Pair<String, Any?>) = fragment.putArgs(*pairs)
}
