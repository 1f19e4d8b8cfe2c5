package com.ralretia.phone.tracker.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the layout_line_devider_item_locate_use layout.
 */
public abstract class LayoutLineDeviderItemLocateUseBinding extends ViewDataBinding {
  public LayoutLineDeviderItemLocateUseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLineDeviderItemLocateUseBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutLineDeviderItemLocateUseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLineDeviderItemLocateUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return LayoutLineDeviderItemLocateUseBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLineDeviderItemLocateUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.layout_line_devider_item_locate_use, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLineDeviderItemLocateUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.layout_line_devider_item_locate_use, null, false, component);
  }

  public static LayoutLineDeviderItemLocateUseBinding bind(@NonNull View view) {
    return LayoutLineDeviderItemLocateUseBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLineDeviderItemLocateUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLineDeviderItemLocateUseBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.layout_line_devider_item_locate_use);
  }
}
