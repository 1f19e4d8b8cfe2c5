package com.ralretia.phone.tracker.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the item_track_now layout.
 */
public abstract class ItemTrackNowBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTrackNow;

  @Bindable
  public View.OnClickListener onClickItem;

  public ItemTrackNowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTrackNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTrackNow = textTrackNow;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return onClickItem;
  }

  @NonNull
  public static ItemTrackNowBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemTrackNowBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemTrackNowBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_track_now, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrackNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_track_now, null, false, component);
  }

  public static ItemTrackNowBinding bind(@NonNull View view) {
    return ItemTrackNowBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackNowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrackNowBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.item_track_now);
  }
}
