package unnamed

/** Kotlin forms of [StringDecoder]: the string unchanged. */
fun String.decode(): String = StringDecoder.decode(this)

fun String.string(): String = StringDecoder.decode(this)
