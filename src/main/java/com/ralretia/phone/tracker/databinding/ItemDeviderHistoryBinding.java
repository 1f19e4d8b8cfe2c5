package com.ralretia.phone.tracker.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the item_devider_history layout.
 */
public abstract class ItemDeviderHistoryBinding extends ViewDataBinding {
  public ItemDeviderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDeviderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemDeviderHistoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemDeviderHistoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_devider_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_devider_history, null, false, component);
  }

  public static ItemDeviderHistoryBinding bind(@NonNull View view) {
    return ItemDeviderHistoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviderHistoryBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.item_devider_history);
  }
}
