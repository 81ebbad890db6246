package unnamed

class TrafficPropertiesKt

// 以下访问器均无实现，调用即抛出 NullPointerException
val TrafficPropertiesKt.priority: Int get() = throw NullPointerException()

val TrafficPropertiesKt.isEnabled: Boolean get() = throw NullPointerException()

val TrafficPropertiesKt.startTime: Long get() = throw NullPointerException()

val TrafficPropertiesKt.endTime: Long get() = throw NullPointerException()

val TrafficPropertiesKt.onFinish:() -> Unit get() = throw NullPointerException()

fun TrafficPropertiesKt.setTag(tag: String) {
    throw NullPointerException()
}

val TrafficPropertiesKt.onError:() -> Unit get() = throw NullPointerException()

val TrafficPropertiesKt.onCancel:() -> Unit get() = throw NullPointerException()
