package com.ralretia.phone.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralretia.phone.tracker.R;

/**
 * View binding of layout_header (a screen header: back button and title), included by
 * fragment_geofencing_new as layoutHeader.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewTitle;

  private LayoutHeaderBinding(@NonNull View rootView, @NonNull ImageView imageViewBack,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    return new LayoutHeaderBinding(rootView, rootView.findViewById(R.id.imageViewBack),
        rootView.findViewById(R.id.textViewTitle));
  }
}
