package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitDimensionPathValue implements KeyframeAnimation2<PointF, PointF> {
    public final AnimatableFloat startValue;
    public final AnimatableFloat endValue;

    public AnimatableSplitDimensionPathValue(AnimatableFloat startValue, AnimatableFloat endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitPathAnimation(startValue.createAnimation(), endValue.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return startValue.isStatic() && endValue.isStatic();
    }
}
