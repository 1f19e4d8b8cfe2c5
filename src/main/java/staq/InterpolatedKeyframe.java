/*
 * Value callback that passes a keyframe's progress through an interpolator, then lets subclasses
 * blend the fixed start and end values by the resulting fraction.
 */
package staq;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/** Value callback that returns values by interpolating between a start and end value. */
public abstract class InterpolatedKeyframe<T> extends ValueCallback<T> {
  public final T startValue;
  public final T endValue;
  public final Interpolator interpolator;

  /**
   * Defaults to a linear interpolator, so the keyframe's progress is used unchanged.
   */
  public InterpolatedKeyframe(T startValue, T endValue) {
    this(startValue, endValue, new LinearInterpolator());
  }

  public InterpolatedKeyframe(T startValue, T endValue, Interpolator interpolator) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
  }

  public abstract T interpolate(T startValue, T endValue, float interpolation);

  @Override
  public T getValue(KeyframeData<T> keyframe) {
    // Only the interpolation is read from the keyframe; the start and end values come from this
    // object's stored fields.
    float interpolation = interpolator.getInterpolation(keyframe.getInterpolation());
    return interpolate(startValue, endValue, interpolation);
  }
}
