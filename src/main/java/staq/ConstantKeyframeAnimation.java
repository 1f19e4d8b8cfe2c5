/*
 * Keyframe animation with an empty keyframe list whose value is computed entirely by its value
 * callback. The stored value is passed as both start and end value, and the current progress fills
 * every progress argument.
 */
package staq;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * A {@link KeyframeAnimationBase} whose value always comes from its {@link ValueCallback}.
 */
public class ConstantKeyframeAnimation<K, A> extends KeyframeAnimationBase<K, A> {
  public final A value;

  public ConstantKeyframeAnimation(ValueCallback<A> keyframe) {
    this(keyframe, null);
  }

  public ConstantKeyframeAnimation(ValueCallback<A> keyframe, @Nullable A interpolatedValue) {
    super(Collections.emptyList());
    setValueCallback(keyframe);
    value = interpolatedValue;
  }

  @Override
  public void notifyListeners() {
    // Without a callback there is nothing to recompute, so listeners are not notified.
    if (valueCallback == null) {
      return;
    }
    super.notifyListeners();
  }

  @Override
  public float getEndProgress() {
    return 1f;
  }

  @Override public void setProgress(float progress) {
     this.progress = progress;
  }

  @Override
  public A getValue() {
    // Requires a value callback to have been set; both frame arguments are fixed at 0.
    return valueCallback.computeValue(0, 0, value, value, getProgress(), getProgress(),
        getProgress());
  }

  @Override
  public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }
}
