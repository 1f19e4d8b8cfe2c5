/*
 * A point keyframe that copies another keyframe's values, interpolators and frame range, then
 * builds a curve between its start and end points from that source's control points.
 */
package staq;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends AnimationKeyframe<PointF> {

  @Nullable public Path path;
  public final AnimationKeyframe<PointF> sourceKeyframe;

  public PathKeyframe(AnimationComposition composition, AnimationKeyframe<PointF> keyframe) {
    super(
        composition,
        keyframe.startValue,
        keyframe.endValue,
        keyframe.interpolator,
        keyframe.xInterpolator,
        keyframe.yInterpolator,
        keyframe.startFrame,
        keyframe.endFrame);
    // Assigned before updatePath runs, because updatePath reads the control points from this
    // source keyframe.
    this.sourceKeyframe = keyframe;
    updatePath();
  }

  public void updatePath() {
    // No path is built when either point is null or both points are equal, so path stays as it
    // was, null right after construction.
    boolean arePointsEqual = endValue != null && startValue != null && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
    if (startValue != null && endValue != null && !arePointsEqual) {
      path = PathUtils.createPath(((PointF) startValue), ((PointF) endValue), sourceKeyframe.controlPoint1, sourceKeyframe.controlPoint2);
    }
  }

  @Nullable
  public Path getPath() {
    return path;
  }
}
