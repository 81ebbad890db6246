package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueHolder<T> {
    @Nullable
    public T value;
    @Nullable
    public BaseKeyframeAnimation<?, ?> baseKeyframeAnimation;
    public final ValueCache<T> callback = new ValueCache<>();

    public ValueHolder(@Nullable T t2) {
        this.value = t2;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final void setDelegate(@Nullable BaseKeyframeAnimation<?, ?> baseKeyframeAnimation2) {
        this.baseKeyframeAnimation = baseKeyframeAnimation2;
    }

    @Nullable
    public T getValue(ValueCache<T> valueCache) {
        return this.value;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final T getValueInternal(float f, float f2, T t, T t2, float f3, float f4, float f5) {
        this.callback.setValues(f, f2, t, t2, f3, f4, f5);
        return getValue(this.callback);
    }
}
