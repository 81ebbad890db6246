package unnamed;

import com.google.android.gms.internal.common.zzu;

/**
 * Indexed iterator over a {@code zzu} list.
 */
public final class ListView<E> extends AbstractIndexedIterator<E> {
    public final zzu<E> backing;

    public ListView(zzu<E> backing, int index) {
        super(backing.size(), index);
        this.backing = backing;
    }

    @Override
    public final E get(int index) {
        return backing.get(index);
    }
}
