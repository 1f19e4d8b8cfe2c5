/*
 * Declares the data-binding class for the item_home_new_ui layout. It holds five bindable values:
 * a click listener, icon and color resource ids, a title and a description. It also keeps the
 * ImageView and LinearLayout found in the inflated layout. The setters are abstract, so a concrete
 * subclass does any view update, while the getters only return the fields. The static inflate and
 * bind methods go through ViewDataBinding, using the default binding component unless a caller
 * passes one.
 */
package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

public abstract class ItemHomeNewUiBinding extends ViewDataBinding {
  /**
   * These public fields are what the getters return. Assigning one directly does not call its
   * setter, so a subclass's setter logic is skipped.
   */
  @Bindable
  public View.OnClickListener onClickItem;

  /**
   * The type is a boxed Integer rather than int, so null is a legal value and means no resource
   * was set.
   */
  @Bindable
  public Integer iconRes;

  @Bindable
  public Integer colorRes;

  @Bindable
  public String title;

  @Bindable
  public String description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  /**
   * The inflate and bind paths pass in the two view references already resolved from the layout,
   * and the constructor stores them as given.
   */
  public ItemHomeNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }

  public abstract void setColorRes(@Nullable Integer colorRes);

  @Nullable
  public Integer getColorRes() {
    return colorRes;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setIconRes(@Nullable Integer iconRes);

  @Nullable
  public Integer getIconRes() {
    return iconRes;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return onClickItem;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return description;
  }

  @NonNull
  public static ItemHomeNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemHomeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is null and attachToRoot is false, so the returned binding's root view has no
    // parent yet.
    return ViewDataBinding.<ItemHomeNewUiBinding>inflateInternal(inflater, R.layout.item_home_new_ui, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHomeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemHomeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeNewUiBinding>inflateInternal(inflater, R.layout.item_home_new_ui, root, attachToRoot, bindingComponent);
  }

  public static ItemHomeNewUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemHomeNewUiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is bound against item_home_new_ui specifically, and the result is cast to this
    // class.
    return (ItemHomeNewUiBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_new_ui);
  }
}
