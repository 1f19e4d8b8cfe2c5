/*
 * Holds the values of a Lottie gradient fill: a name, start and end points, animatable colour
 * stops and a hidden flag, all fixed at construction. toContent builds a new GradientFillContent
 * for the given drawable and layer and passes this object to it.
 */
package staq;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class GradientFillData implements ContentModel {
  public final String name;
  public final AnimatablePointValue startPoint;
  public final AnimatablePointValue endPoint;
  public final AnimatableGradientColorValue colorStops;
  public final boolean hidden;

  public GradientFillData(
      String name,
      AnimatablePointValue startPoint,
      AnimatablePointValue endPoint,
      AnimatableGradientColorValue colorStops,
      boolean hidden) {
    this.name = name;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.colorStops = colorStops;
    this.hidden = hidden;
  }

  @Override
  @Nullable
  public Content toContent(LottieDrawable drawable, BaseLayer layer) {
    return new GradientFillContent(drawable, layer, this);
  }

  public AnimatablePointValue getStartPoint() {
    return startPoint;
  }

  public String getName() {
    return name;
  }

  public AnimatablePointValue getEndPoint() {
    return endPoint;
  }

  public AnimatableGradientColorValue getColorStops() {
    return colorStops;
  }

  public boolean isHidden() {
    return hidden;
  }
}
