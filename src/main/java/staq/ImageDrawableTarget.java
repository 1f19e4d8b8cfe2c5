/*
 * Image-view target that has subclasses turn a resource into a drawable. When the view's layout
 * params give a fixed size, it wraps that drawable in a SizedDrawable of that size.
 */
package staq;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public abstract class ImageDrawableTarget<T> extends ImageViewResourceTarget<T> {

  public ImageDrawableTarget(ImageView view) {
    super(view);
  }

  @Deprecated
  public ImageDrawableTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  public abstract Drawable createDrawable(@Nullable T resource);

  @Override
  public void setResource(@Nullable T resource) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    Drawable toSet = createDrawable(resource);
    if (params != null) {
      int width = params.width;
      int height = params.height;
      // Both sizes must be positive: MATCH_PARENT (-1), WRAP_CONTENT (-2) or 0 leave the drawable
      // unwrapped, while 200 by 100 wraps it.
      if (width > 0 && height > 0) {
        toSet = new SizedDrawable(toSet, width, height);
      }
    }
    view.setImageDrawable(toSet);
  }
}
