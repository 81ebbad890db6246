package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class AbstractKeyframeHolder<V, O> implements KeyframeAnimation2<V, O> {
    public final List<Keyframe<V>> values;

    public AbstractKeyframeHolder(V defaultValue) {
        this(Collections.singletonList(new Keyframe<>(defaultValue)));
    }

    public AbstractKeyframeHolder(List<Keyframe<V>> values) {
        this.values = values;
    }

    @Override
    public boolean isStatic() {
        return this.values.isEmpty() || this.values.size() == 1 && this.values.get(0).isStatic();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.values.isEmpty()) {
            sb.append("values=").append(Arrays.toString(this.values.toArray()));
        }

        return sb.toString();
    }

    @Override
    public List<Keyframe<V>> getValues() {
        return this.values;
    }
}
