package com.ralretia.phone.tracker.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * Data binding for the item_share_location layout.
 */
public abstract class ItemShareLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final SwitchButton switchEnabled;

  @Bindable
  public View.OnClickListener clickMenu;

  @Bindable
  public SwitchButton.OnCheckedChangeListener clickSwitchButton;

  @Bindable
  public String content;

  @Bindable
  public Boolean enabled;

  @Bindable
  public String title;

  @Bindable
  public String urlAvatar;

  public ItemShareLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, TextView textTitle, TextView textContent, ImageView imageMenu, SwitchButton switchEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.textTitle = textTitle;
    this.textContent = textContent;
    this.imageMenu = imageMenu;
    this.switchEnabled = switchEnabled;
  }

  public abstract void setClickMenu(@Nullable View.OnClickListener clickMenu);

  @Nullable
  public View.OnClickListener getClickMenu() {
    return clickMenu;
  }

  public abstract void setClickSwitchButton(@Nullable SwitchButton.OnCheckedChangeListener clickSwitchButton);

  @Nullable
  public SwitchButton.OnCheckedChangeListener getClickSwitchButton() {
    return clickSwitchButton;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return content;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setUrlAvatar(@Nullable String urlAvatar);

  @Nullable
  public String getUrlAvatar() {
    return urlAvatar;
  }

  @NonNull
  public static ItemShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemShareLocationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemShareLocationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_share_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_share_location, null, false, component);
  }

  public static ItemShareLocationBinding bind(@NonNull View view) {
    return ItemShareLocationBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareLocationBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.item_share_location);
  }
}
