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
 * Data binding for the warning_un_tracking layout, the stop-tracking warning. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class WarningUnTrackingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewCancel;

  public WarningUnTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDelete,
      TextView textViewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDelete = textViewDelete;
    this.textViewCancel = textViewCancel;
  }

  @NonNull
  public static WarningUnTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarningUnTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.warning_un_tracking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningUnTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.warning_un_tracking, null, false, component);
  }

  public static WarningUnTrackingBinding bind(@NonNull View view) {
    return (WarningUnTrackingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.warning_un_tracking);
  }
}
