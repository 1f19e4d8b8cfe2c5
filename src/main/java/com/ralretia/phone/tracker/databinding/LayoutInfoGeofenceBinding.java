package com.ralretia.phone.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralretia.phone.tracker.R;

/**
 * View binding of layout_info_geofence (the box over the picked centre: name, radius, address),
 * included by fragment_genfencing as layoutInfo.
 */
public final class LayoutInfoGeofenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvLocation;

  private LayoutInfoGeofenceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvRadius, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvRadius = tvRadius;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoGeofenceBinding bind(@NonNull View rootView) {
    return new LayoutInfoGeofenceBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvTitle),
        rootView.findViewById(R.id.tvRadius), rootView.findViewById(R.id.tvLocation));
  }
}
