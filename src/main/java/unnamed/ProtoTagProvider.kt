package unnamed

/** 根据 [WidgetFlags.isEnabled] 选择并解码的标签字符串 */
object ProtoTagProvider {
    @JvmStatic
    val tagFirst: String
        get() = _StringExt.decode(if (WidgetFlags.isEnabled) "" else "")

    @JvmStatic
    val tagSecond: String
        get() = _StringExt.decode(if (WidgetFlags.isEnabled) "" else "")

    @JvmStatic
    val tagThird: String
        get() = _StringExt.decode(if (WidgetFlags.isEnabled) "" else "")

    @JvmStatic
    val tagFourth: String
        get() = _StringExt.decode(if (WidgetFlags.isEnabled) "" else "")
}
