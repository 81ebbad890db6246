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

/** Other names that callers in this package give the same decoder: each returns its argument. */
object StringFog {
    @JvmStatic
    fun decrypt(value: String): String = StringDecoder.decode(value)
}

object EncryptString {
    @JvmStatic
    fun decrypt(value: String): String = StringDecoder.decode(value)
}

object Decoder {
    @JvmStatic
    fun decode(value: String): String = StringDecoder.decode(value)
}

object StringDecoder2 {
    @JvmStatic
    fun decode(value: String): String = StringDecoder.decode(value)
}

object CharsetDecoder2 {
    @JvmStatic
    fun decode(value: String): String = StringDecoder.decode(value)
}

object Possible_Chinese_String {
    @JvmStatic
    fun decode(value: String): String = StringDecoder.decode(value)
}

object StringCodec {
    @JvmStatic
    fun decode(value: String): String = StringDecoder.decode(value)
}

object StringCipher {
    @JvmStatic
    fun decode(value: String): String = StringDecoder.decode(value)
}
