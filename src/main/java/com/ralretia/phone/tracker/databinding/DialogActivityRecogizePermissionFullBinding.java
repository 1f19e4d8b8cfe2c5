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
 * Data binding for the dialog_activity_recogize_permission_full layout: the back button and the button that asks for the
 * permission.
 */
public abstract class DialogActivityRecogizePermissionFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNext;

  public DialogActivityRecogizePermissionFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvNext = tvNext;
  }

  @NonNull
  public static DialogActivityRecogizePermissionFullBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogActivityRecogizePermissionFullBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivityRecogizePermissionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DialogActivityRecogizePermissionFullBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityRecogizePermissionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.dialog_activity_recogize_permission_full, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogActivityRecogizePermissionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.dialog_activity_recogize_permission_full, null, false, component);
  }

  public static DialogActivityRecogizePermissionFullBinding bind(@NonNull View view) {
    return DialogActivityRecogizePermissionFullBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityRecogizePermissionFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActivityRecogizePermissionFullBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.dialog_activity_recogize_permission_full);
  }
}
