/*
 * Data binding class for the fragment_item_intro layout, holding non-null references to its
 * preview and icon ImageViews. The inflate and bind overloads that take no component pass the
 * object from im0.i() on to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_item_intro.
 */
package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

public abstract class FragmentItemIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView iconImage;

  public FragmentItemIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.iconImage = iconImage;
  }

  @NonNull
  public static FragmentItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, im0.i());
  }

  @NonNull
  public static FragmentItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, im0.i());
  }

  @NonNull
  @Deprecated
  public static FragmentItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_intro, null, false, component);
  }

  public static FragmentItemIntroBinding bind(@NonNull View view) {
    return bind(view, im0.i());
  }

  @Deprecated
  public static FragmentItemIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemIntroBinding)ViewDataBinding.bind(component, view, R.layout.fragment_item_intro);
  }
}
