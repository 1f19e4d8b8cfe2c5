package com.ralretia.phone.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralretia.phone.tracker.R;

/**
 * View binding of R.layout.layout_header (no data binding), as the compiler builds it for an
 * included plain layout: the screen's back button and title.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewTitle;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    return new LayoutHeaderBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.imageViewBack),
        (TextView) rootView.findViewById(R.id.textViewTitle));
  }
}
