package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.share_location.ShareLocationViewModel;

/**
 * Data-binding class for R.layout.fragment_share_location: the header, the list of locators, the
 * add button and the banner slot; one variable, vm.
 */
public abstract class FragmentShareLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final EpoxyRecyclerView recyclerLocators;

  @NonNull
  public final TextView textViewAddLocator;

  @Bindable
  protected ShareLocationViewModel mVm;

  protected FragmentShareLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, LayoutHeaderBinding layoutHeader,
      EpoxyRecyclerView recyclerLocators, TextView textViewAddLocator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.layoutHeader = layoutHeader;
    this.recyclerLocators = recyclerLocators;
    this.textViewAddLocator = textViewAddLocator;
  }

  public abstract void setVm(@Nullable ShareLocationViewModel vm);

  @Nullable
  public ShareLocationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentShareLocationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_share_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareLocationBinding bind(@NonNull View view) {
    return (FragmentShareLocationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.fragment_share_location);
  }
}
