package unnamed

data class CodeMessage(
    val code: Int,
    val msg: String
) {
    override fun toString(): String =
        StringDecoder.decode("") + code + StringDecoder.decode("") + msg + ")"
}
