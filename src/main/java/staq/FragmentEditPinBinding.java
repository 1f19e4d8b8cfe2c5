/*
 * Data binding class for the fragment_edit_pin layout, holding non-null references to six of its
 * views: an image, a frame container, pinContainer, the keypad and dots rows, and a title. The
 * inflate and bind overloads that take no component pass the object from im0.i() on to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_edit_pin.
 */
package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

public abstract class FragmentEditPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout pinContainer;

  @NonNull
  public final LinearLayout keypadLayout;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final TextView titleText;

  public FragmentEditPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout frameContainer, LinearLayout pinContainer,
      LinearLayout keypadLayout, LinearLayout dotsLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.frameContainer = frameContainer;
    this.pinContainer = pinContainer;
    this.keypadLayout = keypadLayout;
    this.dotsLayout = dotsLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentEditPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, im0.i());
  }

  @NonNull
  public static FragmentEditPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, im0.i());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null, and whether the view is added to root
    // follows LayoutInflater's usual rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_pin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_pin, null, false, component);
  }

  public static FragmentEditPinBinding bind(@NonNull View view) {
    return bind(view, im0.i());
  }

  @Deprecated
  public static FragmentEditPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditPinBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_pin);
  }
}
