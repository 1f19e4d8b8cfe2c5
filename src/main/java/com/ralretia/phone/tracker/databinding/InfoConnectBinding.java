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
 * Data binding for the info_connect layout, the accept-invitation dialog. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class InfoConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final TextView imageViewFirstName;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView connectButton;

  @NonNull
  public final TextView cancelButton;

  public InfoConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAvatar,
      TextView imageViewFirstName,
      TextView textViewMessage,
      TextView connectButton,
      TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewFirstName = imageViewFirstName;
    this.textViewMessage = textViewMessage;
    this.connectButton = connectButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static InfoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.info_connect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.info_connect, null, false, component);
  }

  public static InfoConnectBinding bind(@NonNull View view) {
    return (InfoConnectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.info_connect);
  }
}
