package unnamed

import java.security.SecureRandom

/**
 * Utility for generating random strings.
 */
object RandomStringGenerator {
    @JvmField
    val charPool: String = CharsetDecoder2.decode("")
    @JvmField
    val altCharPool: String = CharsetDecoder2.decode("")
    @JvmField
    val spareCharPool: String = CharsetDecoder2.decode("")
    @JvmField
    val reserveCharPool: String = CharsetDecoder2.decode("")
    @JvmField
    val otherCharPool: String = CharsetDecoder2.decode("")

    fun randomUpperPoolChar(): Char = randomPoolChar().uppercaseChar()

    fun randomChar(pool: String): Char {
        val rnd = SecureRandom()
        return pool[rnd.nextInt(pool.length)]
    }

    fun randomString(length: Int): String {
        val sb = StringBuilder()
        val rnd = SecureRandom()
        repeat(length) {
            sb.append(
                when (rnd.nextInt(3)) {
                    0 -> randomPoolChar()
                    1 -> randomUpperPoolChar()
                    else -> randomOtherChar()
                }
            )
        }
        return sb.toString()
    }

    fun randomPoolChar(): Char = randomChar(charPool)

    fun randomOtherChar(): Char = randomChar(otherCharPool)
}
