/*
 * A mutable holder for one keyframe's start and end frames, values, progress and interpolation,
 * filled in a single call and read back through getters.
 */
package staq;

import androidx.annotation.RestrictTo;

public class KeyframeData<T> {
  public float startFrame;
  public float endFrame;
  public T startValue;
  public T endValue;
  public float startProgress;
  public float endProgress;
  public float interpolation;

  /**
   * Overwrites every field and returns this, so one instance can be refilled and passed along
   * repeatedly; startValue and endValue are stored as the given references, not copies.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public KeyframeData<T> set(
      float startFrame,
      float endFrame,
      T startValue,
      T endValue,
      float startProgress,
      float endProgress,
      float interpolation) {
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startProgress = startProgress;
    this.endProgress = endProgress;
    this.interpolation = interpolation;
    return this;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public T getEndValue() {
    return endValue;
  }

  public float getEndProgress() {
    return endProgress;
  }

  public float getStartProgress() {
    return startProgress;
  }

  public float getInterpolation() {
    return interpolation;
  }

  public float getStartFrame() {
    return startFrame;
  }

  public T getStartValue() {
    return startValue;
  }
}
