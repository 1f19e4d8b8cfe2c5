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
 * Data binding for the warning_remove_locator layout, the remove-locator warning. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class WarningRemoveLocatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewCancel;

  public WarningRemoveLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDelete,
      TextView textViewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDelete = textViewDelete;
    this.textViewCancel = textViewCancel;
  }

  @NonNull
  public static WarningRemoveLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarningRemoveLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.warning_remove_locator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningRemoveLocatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.warning_remove_locator, null, false, component);
  }

  public static WarningRemoveLocatorBinding bind(@NonNull View view) {
    return (WarningRemoveLocatorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.warning_remove_locator);
  }
}
