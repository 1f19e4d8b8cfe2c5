package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralretia.phone.tracker.R;

/**
 * Data binding for fragment_geofencing_alert (the saved geofences).
 */
public abstract class FragmentGeofencingAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewAdd;

  @NonNull
  public final LinearLayout layoutGeofences;

  protected FragmentGeofencingAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewBack, TextView textViewAdd, LinearLayout layoutGeofences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.textViewAdd = textViewAdd;
    this.layoutGeofences = layoutGeofences;
  }

  @NonNull
  public static FragmentGeofencingAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofencingAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeofencingAlertBinding>inflateInternal(inflater, R.layout.fragment_geofencing_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeofencingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGeofencingAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofencingAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeofencingAlertBinding) bind(component, view, R.layout.fragment_geofencing_alert);
  }
}
