package com.ralretia.phone.tracker.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the item_find_device layout.
 */
public abstract class ItemFindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textName;

  @Bindable
  public String avatarUrl;

  @Bindable
  public String name;

  @Bindable
  public Boolean selected;

  @Bindable
  public View.OnClickListener onClickItem;

  public ItemFindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.textName = textName;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return avatarUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return onClickItem;
  }

  @NonNull
  public static ItemFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemFindDeviceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemFindDeviceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_find_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_find_device, null, false, component);
  }

  public static ItemFindDeviceBinding bind(@NonNull View view) {
    return ItemFindDeviceBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindDeviceBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.item_find_device);
  }
}
