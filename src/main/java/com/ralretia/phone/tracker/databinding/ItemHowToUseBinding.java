package com.ralretia.phone.tracker.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the item_how_to_use layout.
 */
public abstract class ItemHowToUseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textStt;

  @NonNull
  public final ImageView imageStep;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textContent;

  @Bindable
  public String content;

  @Bindable
  public Integer image;

  @Bindable
  public String stt;

  @Bindable
  public String title;

  public ItemHowToUseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textStt, ImageView imageStep, TextView textTitle, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStt = textStt;
    this.imageStep = imageStep;
    this.textTitle = textTitle;
    this.textContent = textContent;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return content;
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return image;
  }

  public abstract void setStt(@Nullable String stt);

  @Nullable
  public String getStt() {
    return stt;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemHowToUseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemHowToUseBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_how_to_use, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_how_to_use, null, false, component);
  }

  public static ItemHowToUseBinding bind(@NonNull View view) {
    return ItemHowToUseBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHowToUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHowToUseBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.item_how_to_use);
  }
}
