/*
 * Exposes a decoded key string and its bytes in the CharsetConstants charset as static fields,
 * both computed once when the companion object is initialized.
 */
package unnamed

class KeyHolder : BaseTrafficRecord() {
    companion object {
        @JvmField
        val ENCODED_KEY = StringDecoder.decode("UFtVF1dbWE5OUkZcF0FYXlgaWllZXlAZRUZVXUdeVkdaUEBdXFoWWlxFUlhRcEZXSRsG")

        /**
         * Must stay declared after ENCODED_KEY, since it is derived from that field during
         * initialization.
         */
        @JvmField
        val KEY_BYTES: ByteArray = ENCODED_KEY.toByteArray(CharsetConstants.CHARSET)

        // Stub that always throws.
        @JvmStatic
        fun readScale(holder: KeyHolder): Float {
            throw NullPointerException()
        }

        // Stub that always throws.
        @JvmStatic
        fun readSize(holder: KeyHolder): Int {
            throw NullPointerException()
        }
    }
}
