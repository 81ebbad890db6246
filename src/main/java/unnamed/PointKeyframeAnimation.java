/*
 * Interpolates points between a keyframe's start and end values. An optional value callback may
 * supply the result instead. Otherwise x and y are each blended linearly by the keyframe progress
 * into one reused PointF.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<PointF> {

  /**
   * The same object is returned on every interpolated call, so a caller that keeps a result must
   * copy it before the next call.
   */
  public final PointF tempPoint = new PointF();

  public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    // Both endpoints are required, even when a value callback is set.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    PointF startPoint = keyframe.startValue;
    PointF endPoint = keyframe.endValue;

    if (valueCallback != null) {
      PointF value = valueCallback.computeValue(
              keyframe.startFrame,
              keyframe.endFrame,
              startPoint,
              endPoint,
              keyframeProgress,
              getStartProgress(),
              getEndProgress());
      // A null from the callback falls through to plain linear interpolation.
      if (value != null) {
        return value;
      }
    }

    // For example, start (0,10), end (100,30) and progress 0.25 give (25,15).
    tempPoint.set(
            startPoint.x + keyframeProgress * (endPoint.x - startPoint.x),
            startPoint.y + keyframeProgress * (endPoint.y - startPoint.y));

    return tempPoint;
  }
}
