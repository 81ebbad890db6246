package unnamed

/** [DeviceInfoJson.withIdentifierPrefix] as an extension on the path, the form Kotlin callers use. */
fun String.withIdentifierPrefix(): String = DeviceInfoJson.withIdentifierPrefix(this)
