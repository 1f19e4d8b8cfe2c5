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
import com.ralretia.phone.tracker.R;

/**
 * Data binding for fragment_geofencing_confirm (the geofence to save and its address).
 */
public abstract class FragmentGeofencingConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewConfirm;

  protected FragmentGeofencingConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewBack, TextView textViewTitle, TextView textViewAddress, TextView textViewConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
    this.textViewAddress = textViewAddress;
    this.textViewConfirm = textViewConfirm;
  }

  @NonNull
  public static FragmentGeofencingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofencingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeofencingConfirmBinding>inflateInternal(inflater, R.layout.fragment_geofencing_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeofencingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGeofencingConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofencingConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeofencingConfirmBinding) bind(component, view, R.layout.fragment_geofencing_confirm);
  }
}
