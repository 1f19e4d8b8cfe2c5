package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

/**
 * Data binding for the invite_new layout, the invite dialog: my code to share, a code to join. Each final view field is set once by the
 * constructor and is never null.
 */
public abstract class InviteNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView textViewMyCode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final EditText textViewCode;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewJoin;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView textViewFaq;

  @NonNull
  public final FrameLayout frameLayoutAds;

  public InviteNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCancel,
      TextView textViewMyCode,
      ImageView ivCopy,
      ImageView ivShare,
      EditText textViewCode,
      TextView textViewError,
      TextView textViewJoin,
      LottieAnimationView lottieLoading,
      TextView textViewFaq,
      FrameLayout frameLayoutAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCancel = imageCancel;
    this.textViewMyCode = textViewMyCode;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.textViewCode = textViewCode;
    this.textViewError = textViewError;
    this.textViewJoin = textViewJoin;
    this.lottieLoading = lottieLoading;
    this.textViewFaq = textViewFaq;
    this.frameLayoutAds = frameLayoutAds;
  }

  @NonNull
  public static InviteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invite_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invite_new, null, false, component);
  }

  public static InviteNewBinding bind(@NonNull View view) {
    return (InviteNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.invite_new);
  }
}
