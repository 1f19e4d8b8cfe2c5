package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

/**
 * Data binding for the check_permission layout, the auto-start and battery check sheet. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class CheckPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewExplainAutoStart;

  @NonNull
  public final TextView textViewExplainAutoStart1;

  @NonNull
  public final LinearLayout layoutAutoStart;

  @NonNull
  public final TextView textViewRecheckAutoStart;

  @NonNull
  public final TextView textViewCheckBatteryOptimize;

  public CheckPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewClose,
      TextView textViewExplainAutoStart,
      TextView textViewExplainAutoStart1,
      LinearLayout layoutAutoStart,
      TextView textViewRecheckAutoStart,
      TextView textViewCheckBatteryOptimize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.textViewExplainAutoStart = textViewExplainAutoStart;
    this.textViewExplainAutoStart1 = textViewExplainAutoStart1;
    this.layoutAutoStart = layoutAutoStart;
    this.textViewRecheckAutoStart = textViewRecheckAutoStart;
    this.textViewCheckBatteryOptimize = textViewCheckBatteryOptimize;
  }

  @NonNull
  public static CheckPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.check_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.check_permission, null, false, component);
  }

  public static CheckPermissionBinding bind(@NonNull View view) {
    return (CheckPermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.check_permission);
  }
}
