package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.endValue == null || keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        int startValue = keyframe.startValue;
        int endValue = keyframe.endValue;

        if (valueCallback != null) {
            Integer value =
                    valueCallback.computeValue(
                            keyframe.startProgress,
                            keyframe.endProgress,
                            startValue,
                            endValue,
                            keyframeProgress,
                            getLinearCurrentKeyframeProgress(),
                            getProgress());
            if (value != null) {
                return value;
            }
        }

        return (int) (startValue
                + MiscUtils.clamp(keyframeProgress, 0f, 1f) * (endValue - startValue));
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public int getCurrentValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
