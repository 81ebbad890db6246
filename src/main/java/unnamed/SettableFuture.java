package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class SettableFuture<V> extends AbstractFuture.TrustedFuture<V> {

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<V>();
    }

    @CanIgnoreReturnValue
    @Override
    public boolean set(@NullableDecl V value) {
        return super.set(value);
    }

    @CanIgnoreReturnValue
    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
