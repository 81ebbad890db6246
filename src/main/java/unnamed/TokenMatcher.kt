package unnamed

object TokenMatcher {
    @JvmField
    val TOKEN_FIRST = StringDecoder.decode("1rug37iV1I2A2oq8")

    @JvmField
    val TOKEN_SECOND = StringDecoder.decode("1bma3Lqm1Kq/")

    @JvmField
    val TOKEN_THIRD = StringDecoder.decode("1LGf3ryw1Yua1pC1")

    @JvmField
    val TOKEN_FOURTH = StringDecoder.decode("1q+G3ryw1oq62pak")

    @JvmField
    val TOKEN_FIFTH = StringDecoder.decode("1bma0bGP")

    @JvmField
    val TOKEN_SIXTH = StringDecoder.decode("BQU=")

    /**
     * Returns `true` if [token] equals [TOKEN_SIXTH] or a second encoded value.
     */
    fun isKnownToken(token: String): Boolean {
        return token == TOKEN_SIXTH ||
                token == StringDecoder.decode("AAU=")
    }

    /** [isKnownToken] under the name some callers use. */
    fun matches(token: String): Boolean = isKnownToken(token)
}
