package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
internal open class MinHeap<T> where T : HeapNode, T : Comparable<T> {
    var size: Int
        get() = _size
        set(value) {
            _size = value
        }
    val isEmpty: Boolean get() = size == 0

    fun peekSafe(): T? = synchronized(this) { peek() }

    @JvmField
    var heap: Array<T?>? = null

    @Volatile
    @JvmField
    var _size = 0

    @PublishedApi
    internal fun peek(): T? = heap?.get(0)

    // Creates the backing array on first use and doubles it when it is full.
    @Suppress("UNCHECKED_CAST")
    fun ensureCapacity(): Array<T?> {
        val current = heap
        return when {
            current == null -> (arrayOfNulls<HeapNode>(4) as Array<T?>).also { heap = it }
            size >= current.size -> current.copyOf(size * 2).also { heap = it }
            else -> current
        }
    }

    @PublishedApi
    internal fun add(element: T) {
        if (ASSERTIONS_ENABLED && element.heap != null) throw AssertionError()
        element.heap = this
        val array = ensureCapacity()
        val idx = size
        size = idx + 1
        array[idx] = element
        element.index = idx
        siftUp(idx)
    }

    fun remove(element: T): Boolean = synchronized(this) {
        val heap = element.heap ?: return false
        val index = element.index
        if (ASSERTIONS_ENABLED && index < 0) throw AssertionError()
        removeAt(index)
        true
    }

    @Suppress("UNCHECKED_CAST")
    @PublishedApi
    internal fun removeAt(index: Int): T {
        if (ASSERTIONS_ENABLED && size <= 0) throw AssertionError()
        val nodes = heap!!
        size = size - 1
        if (index < size) {
            swap(index, size)
            val parentIndex = (index - 1) / 2
            if (index > 0 && nodes[index]!! < nodes[parentIndex]!!) {
                swap(index, parentIndex)
                siftUp(parentIndex)
            } else {
                siftDown(index)
            }
        }
        val result = nodes[size]!!
        if (ASSERTIONS_ENABLED && result.heap !== this) throw AssertionError()
        result.heap = null
        result.index = -1
        nodes[size] = null
        return result
    }

    fun swap(i: Int, j: Int) {
        val nodes = heap!!
        val nodeJ = nodes[j]!!
        val nodeI = nodes[i]!!
        nodes[i] = nodeJ
        nodes[j] = nodeI
        nodeJ.index = i
        nodeI.index = j
    }

    fun siftUp(i: Int) {
        var n = i
        while (n > 0) {
            val nodes = heap!!
            val p = (n - 1) / 2
            val parent = nodes[p]!!
            val current = nodes[n]!!
            if (parent <= current) return
            swap(n, p)
            n = p
        }
    }

    fun siftDown(i: Int) {
        var k = i
        while (true) {
            var j = 2 * k + 1
            if (j >= size) return
            val nodes = heap!!
            if (j + 1 < size && nodes[j + 1]!! < nodes[j]!!) j++
            if (nodes[k]!! <= nodes[j]!!) return
            swap(k, j)
            k = j
        }
    }

    fun poll(): T? = synchronized(this) { if (size > 0) removeAt(0) else null }

}
