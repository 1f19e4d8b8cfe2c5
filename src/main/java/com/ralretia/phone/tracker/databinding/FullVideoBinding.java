package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

/**
 * Data binding for the full_video layout, the full-screen video dialog. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class FullVideoBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView videoView;

  @NonNull
  public final ImageView imageViewZoomSmall;

  public FullVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView videoView,
      ImageView imageViewZoomSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.imageViewZoomSmall = imageViewZoomSmall;
  }

  @NonNull
  public static FullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.full_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.full_video, null, false, component);
  }

  public static FullVideoBinding bind(@NonNull View view) {
    return (FullVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.full_video);
  }
}
