package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

/**
 * Data binding for the dialog_inter_full layout, the full-screen native ad shown after an interstitial. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class DialogInterFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseAlwayClose;

  @NonNull
  public final FrameLayout adContainer;

  public DialogInterFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseAlwayClose,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseAlwayClose = ivCloseAlwayClose;
    this.adContainer = adContainer;
  }

  @NonNull
  public static DialogInterFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInterFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_inter_full, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInterFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_inter_full, null, false, component);
  }

  public static DialogInterFullBinding bind(@NonNull View view) {
    return (DialogInterFullBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_inter_full);
  }
}
