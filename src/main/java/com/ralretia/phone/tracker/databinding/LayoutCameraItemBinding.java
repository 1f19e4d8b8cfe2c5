package com.ralretia.phone.tracker.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the layout_camera_item layout.
 */
public abstract class LayoutCameraItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCamera;

  @Bindable
  public View.OnClickListener onClickItem;

  public LayoutCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCamera = imageCamera;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return onClickItem;
  }

  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutCameraItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return LayoutCameraItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.layout_camera_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.layout_camera_item, null, false, component);
  }

  public static LayoutCameraItemBinding bind(@NonNull View view) {
    return LayoutCameraItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCameraItemBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.layout_camera_item);
  }
}
