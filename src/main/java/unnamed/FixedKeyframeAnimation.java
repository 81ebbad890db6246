package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public class FixedKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
  public final A value;
  public final ValueCache<A> cache = new ValueCache<>();

  /**
   * A keyframe animation without keyframes whose value is computed by the value holder.
   */
  public FixedKeyframeAnimation(ValueHolder<A> valueHolder) {
    this(valueHolder, null);
  }

  /**
   * A keyframe animation without keyframes whose value is computed by the value holder,
   * using the given value as start and end value.
   */
  public FixedKeyframeAnimation(ValueHolder<A> valueHolder, @Nullable A value) {
    super(Collections.<Keyframe<K>>emptyList());
    setValueHolder(valueHolder);
    this.value = value;
  }

  @Override public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getCurrentValue();
  }

  @Override public void notifyListeners() {
    if (valueHolder != null) {
      super.notifyListeners();
    }
  }

  @Override public A getCurrentValue() {
    return valueHolder.computeValue(0, 0, value, value, getProgress(), getProgress(),
        getProgress());
  }

  @Override public float getEndProgress() {
    return 1f;
  }
}
