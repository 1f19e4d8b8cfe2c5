package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.utils.WavesView;

/**
 * Data-binding class for R.layout.fragment_find_device. Every view field is set once in the
 * constructor and never reassigned, so a view reference stays valid for the life of this binding.
 */
public abstract class FragmentFindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final EpoxyRecyclerView recyclerViewDevice;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMyLocation;

  @NonNull
  public final ImageView imageViewMapStyle;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LottieAnimationView viewSearching;

  @NonNull
  public final WavesView rippleView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSearch;

  /**
   * Layout variables. Each getter returns the value stored here, which stays null until something
   * sets it.
   */
  @Bindable
  public String title;

  @Bindable
  public String deviceName;

  @Bindable
  public String distance;

  @Bindable
  public String battery;

  @Bindable
  public String deviceType;

  @Bindable
  public String address;

  @Bindable
  public String lastUpdate;

  /**
   * Views are assigned by position, and many of them share a type. If two same-typed arguments are
   * swapped, it still compiles but binds the wrong view to the field.
   */
  public FragmentFindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, EpoxyRecyclerView recyclerViewDevice, ImageView imageViewBack,
      ImageView imageViewMyLocation, ImageView imageViewMapStyle, ConstraintLayout layoutSearch,
      LottieAnimationView viewSearching, WavesView rippleView, FragmentContainerView fragmentContainer,
      TextView textViewTitle, TextView textViewSearch) {
    // Java requires the super call first. No view field is assigned until it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.recyclerViewDevice = recyclerViewDevice;
    this.imageViewBack = imageViewBack;
    this.imageViewMyLocation = imageViewMyLocation;
    this.imageViewMapStyle = imageViewMapStyle;
    this.layoutSearch = layoutSearch;
    this.viewSearching = viewSearching;
    this.rippleView = rippleView;
    this.fragmentContainer = fragmentContainer;
    this.textViewTitle = textViewTitle;
    this.textViewSearch = textViewSearch;
  }

  /**
   * The subclass implements these setters. Every variable accepts null.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setDeviceName(@Nullable String deviceName);

  public abstract void setDistance(@Nullable String distance);

  public abstract void setBattery(@Nullable String battery);

  public abstract void setDeviceType(@Nullable String deviceType);

  public abstract void setAddress(@Nullable String address);

  public abstract void setLastUpdate(@Nullable String lastUpdate);

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getDeviceName() {
    return deviceName;
  }

  @Nullable
  public String getDistance() {
    return distance;
  }

  /**
   * Uses the default binding component. The result has no parent, so attach its root yourself.
   */
  @NonNull
  public static FragmentFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root, attachToRoot has no effect under LayoutInflater rules, and the root's layout
   * params are not applied.
   */
  @NonNull
  public static FragmentFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout produces this binding type. A different binding class
    // for the layout would throw ClassCastException.
    return (FragmentFindDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is returned unattached and without
    // parent layout params.
    return (FragmentFindDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_device, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_find_device layout.
   */
  public static FragmentFindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindDeviceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_find_device);
  }
}
