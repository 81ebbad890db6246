package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * Represents a collection of animations representing properties of a transform.
 */
public class AnimatableTransform implements ShapeSource {
  @Nullable public final PointAnimation anchor;
  @Nullable public final KeyframeAnimation2<PointF, PointF> position;
  @Nullable public final ScaleAnimation scale;
  @Nullable public final SkewAnimation skew;
  @Nullable public final AnimatableFloat rotation;
  @Nullable public final AnimatableFloat opacity;
  @Nullable public final AnimatableFloat startOpacity;
  @Nullable public final AnimatableFloat endOpacity;
  @Nullable public final AnimatableFloat skewAngle;

  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  public AnimatableTransform(
      @Nullable PointAnimation anchor,
      @Nullable KeyframeAnimation2<PointF, PointF> position,
      @Nullable ScaleAnimation scale,
      @Nullable AnimatableFloat rotation,
      @Nullable SkewAnimation skew,
      @Nullable AnimatableFloat skewAngle,
      @Nullable AnimatableFloat opacity,
      @Nullable AnimatableFloat startOpacity,
      @Nullable AnimatableFloat endOpacity) {
    this.anchor = anchor;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.skew = skew;
    this.skewAngle = skewAngle;
    this.opacity = opacity;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
  }

  @Nullable
  public PointAnimation getAnchorPoint() {
    return anchor;
  }

  @Nullable
  public KeyframeAnimation2<PointF, PointF> getPosition() {
    return position;
  }

  @Nullable
  public ScaleAnimation getScale() {
    return scale;
  }

  @Nullable
  public SkewAnimation getSkew() {
    return skew;
  }

  @Nullable
  public AnimatableFloat getSkewAngle() {
    return skewAngle;
  }

  @Nullable
  public AnimatableFloat getRotation() {
    return rotation;
  }

  @Nullable
  public AnimatableFloat getOpacity() {
    return opacity;
  }

  @Nullable
  public AnimatableFloat getStartOpacity() {
    return startOpacity;
  }

  @Nullable
  public AnimatableFloat getEndOpacity() {
    return endOpacity;
  }

  public TransformAnimator createAnimator() {
    return new TransformAnimator(this);
  }

  @Nullable
  @Override
  public ListItem buildContent(LottieDrawable drawable, ShapeSettings m) {
    return null;
  }
}
