/*
 * A WeakReference to a View that adds no behavior, so the view can still be garbage collected,
 * after which get() returns null.
 */
package staq;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakReference extends WeakReference<View> {

  public ViewWeakReference(View view) {
    super(view);
  }
}
