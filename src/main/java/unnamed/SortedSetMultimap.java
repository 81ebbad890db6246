package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Comparator;
import java.util.SortedSet;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public interface SortedSetMultimap<K, V> extends SetMultimap<K, V> {
    SortedSet<V> get(@NullableDecl K key);

    @CanIgnoreReturnValue
    SortedSet<V> removeAll(@NullableDecl Object key);

    @CanIgnoreReturnValue
    SortedSet<V> replaceValues(K key, Iterable<? extends V> values);

    Comparator<? super V> valueComparator();
}
