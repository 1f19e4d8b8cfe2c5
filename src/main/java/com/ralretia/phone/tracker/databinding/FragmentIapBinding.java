package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.iap.IapViewModel;

/**
 * Data binding for the fragment_iap layout: the views and variables its Impl
 * (FragmentIapBindingImpl, the first commit's staq/IapBinding.java) takes from its base.
 */
public abstract class FragmentIapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout yearlyPlan;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout llDescription;

  @NonNull
  public final LinearLayout yearlyDiscount;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView selectedProductText;

  @NonNull
  public final TextView tvTerm;

  @Bindable
  protected IapViewModel viewModel;

  @Bindable
  protected View.OnClickListener cancelListener;

  @Bindable
  protected View.OnClickListener restoreListener;

  @Bindable
  protected View.OnClickListener yearlyListener;

  protected FragmentIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvCancel, ImageView ivClose, ImageView ivTop, ConstraintLayout layoutParent,
      LinearLayout yearlyPlan, LinearLayout ll, ConstraintLayout llDescription,
      LinearLayout yearlyDiscount, LinearLayout llPrice, TextView selectedProductText,
      TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCancel = imvCancel;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.layoutParent = layoutParent;
    this.yearlyPlan = yearlyPlan;
    this.ll = ll;
    this.llDescription = llDescription;
    this.yearlyDiscount = yearlyDiscount;
    this.llPrice = llPrice;
    this.selectedProductText = selectedProductText;
    this.tvTerm = tvTerm;
  }

  public abstract void setViewModel(@Nullable IapViewModel viewModel);

  public abstract void setCancelListener(@Nullable View.OnClickListener cancelListener);

  public abstract void setRestoreListener(@Nullable View.OnClickListener restoreListener);

  public abstract void setYearlyListener(@Nullable View.OnClickListener yearlyListener);

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_iap, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIapBinding bind(@NonNull View view) {
    return (FragmentIapBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_iap);
  }
}
