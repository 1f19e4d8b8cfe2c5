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
 * Data binding for the timeout_find_device layout, the find-device timeout dialog. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class TimeoutFindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewOke;

  public TimeoutFindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewOke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOke = textViewOke;
  }

  @NonNull
  public static TimeoutFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeoutFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.timeout_find_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeoutFindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.timeout_find_device, null, false, component);
  }

  public static TimeoutFindDeviceBinding bind(@NonNull View view) {
    return (TimeoutFindDeviceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.timeout_find_device);
  }
}
