package unnamed;

import androidx.annotation.RestrictTo;

public class ValueCache<V> {
    public float left;
    public float top;
    public V startValue;
    public V endValue;
    public float pivotY;
    public float pivotX;
    public float rotation;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ValueCache<V> setValues(float left, float top, V startValue, V endValue, float pivotY, float pivotX, float rotation) {
        this.left = left;
        this.top = top;
        this.startValue = startValue;
        this.endValue = endValue;
        this.pivotY = pivotY;
        this.pivotX = pivotX;
        this.rotation = rotation;
        return this;
    }
}
