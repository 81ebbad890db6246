package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** A multimap that maps keys to a set of values. */
@GwtCompatible
public interface SetValueMultimap<K, V> extends ValueMultimap<K, V> {
  Set<V> get(@NullableDecl K key);

  @CanIgnoreReturnValue
  Set<V> removeAll(@NullableDecl Object key);

  @CanIgnoreReturnValue
  Set<V> replaceValues(K key, Iterable<? extends V> values);

  Set<Map.Entry<K, V>> entries();
}
