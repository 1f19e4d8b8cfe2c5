package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the dialog_auto_start_permission_full layout: the back button and the button that asks for the
 * permission.
 */
public abstract class DialogAutoStartPermissionFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNext;

  public DialogAutoStartPermissionFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvNext = tvNext;
  }

  @NonNull
  public static DialogAutoStartPermissionFullBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogAutoStartPermissionFullBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAutoStartPermissionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DialogAutoStartPermissionFullBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoStartPermissionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.dialog_auto_start_permission_full, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAutoStartPermissionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.dialog_auto_start_permission_full, null, false, component);
  }

  public static DialogAutoStartPermissionFullBinding bind(@NonNull View view) {
    return DialogAutoStartPermissionFullBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutoStartPermissionFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAutoStartPermissionFullBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.dialog_auto_start_permission_full);
  }
}
