package com.ralretia.phone.tracker.databinding;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the item_small_text_faq layout.
 */
public abstract class ItemSmallTextFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView textContent;

  @Bindable
  public SpannableString content;

  public ItemSmallTextFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
  }

  public abstract void setContent(@Nullable SpannableString content);

  @Nullable
  public SpannableString getContent() {
    return content;
  }

  @NonNull
  public static ItemSmallTextFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemSmallTextFaqBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallTextFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemSmallTextFaqBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallTextFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_small_text_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmallTextFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.item_small_text_faq, null, false, component);
  }

  public static ItemSmallTextFaqBinding bind(@NonNull View view) {
    return ItemSmallTextFaqBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallTextFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallTextFaqBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.item_small_text_faq);
  }
}
