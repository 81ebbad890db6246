package unnamed

/** Kotlin forms of [StringDecoder]: the string unchanged. */
fun String.decode(): String = StringDecoder.decode(this)

fun String.string(): String = StringDecoder.decode(this)

/** The form `"…".isDebug()` that WidgetPinManager uses: the string unchanged. */
fun String.isDebug(): String = StringDecoder.decode(this)

fun decodeString(value: String): String = StringDecoder.decode(value)

/** The form `_StringExt.decode("")` that some Kotlin callers use. */
object _StringExt {
    @JvmStatic
    fun decode(value: String): String = StringDecoder.decode(value)
}
