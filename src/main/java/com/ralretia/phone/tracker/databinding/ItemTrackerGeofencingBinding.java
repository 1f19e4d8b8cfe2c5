package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.geofencing_new.GeofencingNewFragment;
import com.ralretia.phone.tracker.ui.geofencing_new.GeofencingNewViewModel;
import com.ralretia.vn.data.models.InfoLocator;

/**
 * Data binding for item_tracker_geofencing: one tracker of the new-geofence screen, checked when selected.
 */
public abstract class ItemTrackerGeofencingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxTracker;

  @NonNull
  public final TextView textViewName;

  @Bindable
  protected GeofencingNewViewModel mViewModel;

  @Bindable
  protected GeofencingNewFragment m_fragment;

  @Bindable
  protected InfoLocator mModel;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  protected ItemTrackerGeofencingBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBoxTracker, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxTracker = checkBoxTracker;
    this.textViewName = textViewName;
  }

  public abstract void setViewModel(@Nullable GeofencingNewViewModel viewModel);

  @Nullable
  public GeofencingNewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void set_fragment(@Nullable GeofencingNewFragment _fragment);

  @Nullable
  public GeofencingNewFragment get_fragment() {
    return m_fragment;
  }

  public abstract void setModel(@Nullable InfoLocator model);

  @Nullable
  public InfoLocator getModel() {
    return mModel;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  @NonNull
  public static ItemTrackerGeofencingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackerGeofencingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrackerGeofencingBinding>inflateInternal(inflater, R.layout.item_tracker_geofencing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackerGeofencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrackerGeofencingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackerGeofencingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrackerGeofencingBinding) bind(component, view, R.layout.item_tracker_geofencing);
  }
}
