package unnamed

/**
 * 与原子操作关联的节点
 * */
abstract class AtomicOpExecutor {
    lateinit var atomicOp: AtomicOperation<*>
    abstract fun finish(atomicOp: AtomicOperation<*>, result: Any?)
    abstract fun perform(atomicOp: AtomicOperation<*>): Any?
}
