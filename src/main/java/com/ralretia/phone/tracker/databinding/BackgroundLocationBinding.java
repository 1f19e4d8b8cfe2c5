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
 * Data binding for the background_location layout, the background-location permission dialog. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class BackgroundLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewOk;

  public BackgroundLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCancel,
      TextView textViewTitle,
      TextView textViewDescription,
      TextView textViewNote,
      TextView textViewOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCancel = imageCancel;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.textViewNote = textViewNote;
    this.textViewOk = textViewOk;
  }

  @NonNull
  public static BackgroundLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackgroundLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.background_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.background_location, null, false, component);
  }

  public static BackgroundLocationBinding bind(@NonNull View view) {
    return (BackgroundLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.background_location);
  }
}
