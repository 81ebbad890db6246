package unnamed

import kotlin.BuilderInference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.experimental.ExperimentalTypeInference

/**
 * 使用 BuilderCoroutine 作为协程上下文的协程构建方法
 */
@OptIn(ExperimentalTypeInference::class)
suspend fun <R> runBuilderScope(@BuilderInference block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        // 以调用方的 continuation 创建协程，并由它作为 block 的接收者
        val coroutine = BuilderCoroutine<R>(continuation.context, continuation)
        CoroutineStarter.startOrReturn(coroutine, coroutine, block)
    }
