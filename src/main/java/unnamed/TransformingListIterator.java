package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Iterators;

import java.util.ListIterator;

/**
 * A list iterator that transforms the elements of a backing list iterator. Modification through
 * {@code set} and {@code add} is not supported.
 */
@GwtCompatible
public abstract class TransformingListIterator<F extends Object, T extends Object> extends TransformedIterator<F, T> implements ListIterator<T> {
  public TransformingListIterator(ListIterator<? extends F> backingIterator) {
    super(backingIterator);
  }

  @Override
  public final boolean hasPrevious() {
    return delegate().hasPrevious();
  }

  @Override
  public final T previous() {
    return unwrap(delegate().previous());
  }

  @Override
  public final int nextIndex() {
    return delegate().nextIndex();
  }

  @Override
  public final int previousIndex() {
    return delegate().previousIndex();
  }

  @Override
  public void set(T element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(T element) {
    throw new UnsupportedOperationException();
  }

  public final ListIterator<? extends F> delegate() {
    return Iterators.cast(backingIterator);
  }
}
