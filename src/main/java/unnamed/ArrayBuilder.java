package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Builds arrays, growing the backing array as needed.
 *
 */
public class ArrayBuilder<E> extends CollectionBuilder<E> {
    public Object[] elements = new Object[4];
    public int size = 0;
    public boolean shared;
    // the capacity is not used; the array always starts with four slots
    public ArrayBuilder(int capacity) { }

    public final ArrayBuilder<E> add(E element) {
        Objects.requireNonNull(element);
        ensureCapacity(size + 1);
        elements[size++] = element;
        return this;
    }

    /**
     * Ensures the internal array can hold at least the given number of elements.
     */
    public final void ensureCapacity(int minCapacity) {
        if (elements.length < minCapacity) {
            int newCapacity = elements.length + (elements.length >> 1) + 1;
            if (newCapacity < minCapacity) {
                int signBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = signBit + signBit;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            elements = Arrays.copyOf(elements, newCapacity);
            shared = false;
        }  else if (shared) {
            elements = elements.clone();
            shared = false;
        }
    }
}
