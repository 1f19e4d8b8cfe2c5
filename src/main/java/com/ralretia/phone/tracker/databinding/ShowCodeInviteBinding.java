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
 * Data binding for the show_code_invite layout, the invite-code dialog: my code, copy, share, how to use. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class ShowCodeInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final ImageView imageViewCopy;

  @NonNull
  public final TextView textViewCopy;

  @NonNull
  public final TextView textHowToUse;

  public ShowCodeInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCancel,
      TextView textViewCode,
      ImageView imageViewCopy,
      TextView textViewCopy,
      TextView textHowToUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCancel = imageCancel;
    this.textViewCode = textViewCode;
    this.imageViewCopy = imageViewCopy;
    this.textViewCopy = textViewCopy;
    this.textHowToUse = textHowToUse;
  }

  @NonNull
  public static ShowCodeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowCodeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.show_code_invite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowCodeInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.show_code_invite, null, false, component);
  }

  public static ShowCodeInviteBinding bind(@NonNull View view) {
    return (ShowCodeInviteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.show_code_invite);
  }
}
