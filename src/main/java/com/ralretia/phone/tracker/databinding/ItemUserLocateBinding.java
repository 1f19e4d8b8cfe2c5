package com.ralretia.phone.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data binding for the item_user_locate layout (a tracked device's row on Home).
 */
public abstract class ItemUserLocateBinding extends ViewDataBinding {
  @NonNull
  public final TextView letterView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final ImageView actionView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView initialView;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected View.OnClickListener rootClickListener;

  @Bindable
  protected View.OnClickListener actionClickListener;

  @Bindable
  protected String percent;

  @Bindable
  protected Integer progress;

  @Bindable
  protected String detail;

  @Bindable
  protected String initial;

  @Bindable
  protected Boolean visible;

  protected ItemUserLocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView letterView, RoundedImageView avatarView, ImageView actionView,
      ConstraintLayout layoutContent, ConstraintLayout layoutHeader, TextView percentView,
      TextView detailView, TextView subtitleView, TextView initialView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterView = letterView;
    this.avatarView = avatarView;
    this.actionView = actionView;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.percentView = percentView;
    this.detailView = detailView;
    this.subtitleView = subtitleView;
    this.initialView = initialView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setRootClickListener(@Nullable View.OnClickListener rootClickListener);

  public abstract void setActionClickListener(@Nullable View.OnClickListener actionClickListener);

  public abstract void setPercent(@Nullable String percent);

  public abstract void setProgress(@Nullable Integer progress);

  public abstract void setDetail(@Nullable String detail);

  public abstract void setInitial(@Nullable String initial);

  public abstract void setVisible(@Nullable Boolean visible);
}
