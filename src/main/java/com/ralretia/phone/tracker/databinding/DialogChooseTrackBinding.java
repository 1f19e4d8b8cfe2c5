package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

/**
 * Data-binding class for R.layout.dialog_choose_track: close, the two ways to track, the ad slot.
 */
public abstract class DialogChooseTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTrackByLocation;

  @NonNull
  public final LinearLayout layoutTrackByPhoneNumber;

  @NonNull
  public final FrameLayout adContainer;

  protected DialogChooseTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout layoutTrackByLocation, LinearLayout layoutTrackByPhoneNumber,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutTrackByLocation = layoutTrackByLocation;
    this.layoutTrackByPhoneNumber = layoutTrackByPhoneNumber;
    this.adContainer = adContainer;
  }

  @NonNull
  public static DialogChooseTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogChooseTrackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_track, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
