package com.ralretia.phone.tracker.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the item_history_location layout.
 */
public abstract class ItemHistoryLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textStt;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textPlace;

  @Bindable
  public View.OnClickListener onClickItem;

  @Bindable
  public String place;

  @Bindable
  public Integer stt;

  @Bindable
  public String title;

  public ItemHistoryLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textStt, TextView textTitle, TextView textPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStt = textStt;
    this.textTitle = textTitle;
    this.textPlace = textPlace;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return onClickItem;
  }

  public abstract void setPlace(@Nullable String place);

  @Nullable
  public String getPlace() {
    return place;
  }

  public abstract void setStt(@Nullable Integer stt);

  @Nullable
  public Integer getStt() {
    return stt;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ItemHistoryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemHistoryLocationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemHistoryLocationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_history_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_history_location, null, false, component);
  }

  public static ItemHistoryLocationBinding bind(@NonNull View view) {
    return ItemHistoryLocationBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryLocationBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.item_history_location);
  }
}
