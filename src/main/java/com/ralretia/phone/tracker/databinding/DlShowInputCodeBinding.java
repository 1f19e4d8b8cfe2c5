package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralretia.phone.tracker.R;

/**
 * Binding for the dl_show_input_code layout. Every view field is final and non-null, set once by
 * the constructor.
 */
public abstract class DlShowInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final EditText textViewCode;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView textViewJoin;

  @NonNull
  public final TextView textViewFaq;

  @NonNull
  public final TextView errorView;

  public DlShowInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCancel, LottieAnimationView lottieLoading, EditText textViewCode, TextView titleView,
      TextView subtitleView, TextView textViewJoin, TextView textViewFaq, TextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCancel = imageCancel;
    this.lottieLoading = lottieLoading;
    this.textViewCode = textViewCode;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.textViewJoin = textViewJoin;
    this.textViewFaq = textViewFaq;
    this.errorView = errorView;
  }

  @NonNull
  public static DlShowInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlShowInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null for the view to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlShowInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlShowInputCodeBinding>inflateInternal(inflater, R.layout.dl_show_input_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DlShowInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DlShowInputCodeBinding>inflateInternal(inflater, R.layout.dl_show_input_code, null, false, component);
  }

  public static DlShowInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlShowInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dl_show_input_code.
    return (DlShowInputCodeBinding)bind(component, view, R.layout.dl_show_input_code);
  }
}
