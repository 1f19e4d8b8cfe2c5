package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralretia.phone.tracker.R;

/**
 * Binding for the dl_show_input_code layout. Every view field is final and non-null, set once by
 * the constructor.
 */
public abstract class ShowInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final TextView errorView;

  public ShowInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, LottieAnimationView lottieView, EditText codeInput, TextView titleView,
      TextView subtitleView, TextView confirmButton, TextView resendButton, TextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.lottieView = lottieView;
    this.codeInput = codeInput;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.confirmButton = confirmButton;
    this.resendButton = resendButton;
    this.errorView = errorView;
  }

  @NonNull
  public static ShowInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses im0.i() as the binding component, like the other overloads that take no component.
    return inflate(inflater, im0.i());
  }

  @NonNull
  public static ShowInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null for the view to be attached.
    return inflate(inflater, root, attachToRoot, im0.i());
  }

  @NonNull
  @Deprecated
  public static ShowInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowInputCodeBinding>inflateInternal(inflater, R.layout.dl_show_input_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShowInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ShowInputCodeBinding>inflateInternal(inflater, R.layout.dl_show_input_code, null, false, component);
  }

  public static ShowInputCodeBinding bind(@NonNull View view) {
    return bind(view, im0.i());
  }

  @Deprecated
  public static ShowInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dl_show_input_code.
    return (ShowInputCodeBinding)bind(component, view, R.layout.dl_show_input_code);
  }
}
