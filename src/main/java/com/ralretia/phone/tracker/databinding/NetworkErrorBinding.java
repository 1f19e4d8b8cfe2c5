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
 * Data binding for the network_error layout, the network-error dialog. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class NetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView textViewTryAgain;

  public NetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCancel,
      TextView textViewTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCancel = imageCancel;
    this.textViewTryAgain = textViewTryAgain;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.network_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.network_error, null, false, component);
  }

  public static NetworkErrorBinding bind(@NonNull View view) {
    return (NetworkErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.network_error);
  }
}
