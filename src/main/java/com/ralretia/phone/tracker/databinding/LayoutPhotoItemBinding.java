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
 * Data binding for the layout_photo_item layout.
 */
public abstract class LayoutPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePhoto;

  @Bindable
  public View.OnClickListener onClickItem;

  @Bindable
  public String path;

  public LayoutPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePhoto = imagePhoto;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return onClickItem;
  }

  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return path;
  }

  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutPhotoItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return LayoutPhotoItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.layout_photo_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.layout_photo_item, null, false, component);
  }

  public static LayoutPhotoItemBinding bind(@NonNull View view) {
    return LayoutPhotoItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPhotoItemBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.layout_photo_item);
  }
}
