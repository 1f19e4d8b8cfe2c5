/*
 * Typed binding holder for the fragment_set_pin_complete layout, exposing five TextViews. Its
 * static factories either inflate the layout or wrap a view already inflated from it. Each factory
 * without a component argument forwards to its counterpart with the default binding component.
 * Every path ends in a ViewDataBinding base helper, and the result is cast to this type.
 */
package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

public abstract class FragmentSetPinCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView footerText;

  /**
   * Stores the five views passed in. The base constructor receives the binding component, the root
   * view and the count of observed local fields.
   */
  public FragmentSetPinCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText,
      TextView primaryButton, TextView secondaryButton,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
  }

  @NonNull
  public static FragmentSetPinCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag. The cast assumes this layout's
    // binding class is this type.
    return (FragmentSetPinCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_pin_complete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSetPinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching, so the caller must add
    // the returned root view itself.
    return (FragmentSetPinCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_pin_complete, null, false, component);
  }

  public static FragmentSetPinCompleteBinding bind(@NonNull View view) {
    return bind(view, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPinCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view inflated from this layout instead of inflating a new one.
    return (FragmentSetPinCompleteBinding) ViewDataBinding.bind(component, view, R.layout.fragment_set_pin_complete);
  }
}
