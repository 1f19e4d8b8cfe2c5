package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

/**
 * Data binding for the remove_pin layout, the remove-PIN warning. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class RemovePinBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewOk;

  @NonNull
  public final TextView textViewCancel;

  public RemovePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewOk,
      TextView textViewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOk = textViewOk;
    this.textViewCancel = textViewCancel;
  }

  @NonNull
  public static RemovePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemovePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.remove_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemovePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.remove_pin, null, false, component);
  }

  public static RemovePinBinding bind(@NonNull View view) {
    return (RemovePinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.remove_pin);
  }
}
