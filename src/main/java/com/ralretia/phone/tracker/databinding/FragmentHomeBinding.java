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
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.home.HomeViewModel;

/**
 * Binding for fragment_home; each final view field is set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupAd;

  @NonNull
  public final EpoxyRecyclerView epoxyListDevice;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final ImageView imageViewPermissions;

  @NonNull
  public final ImageView imageViewMapStyle;

  @NonNull
  public final ImageView imageViewMyLocation;

  @NonNull
  public final ImageView imageViewExpand;

  @NonNull
  public final ImageView imageViewFindDeviceEnable;

  @NonNull
  public final View viewFindDeviceDisabled;

  @NonNull
  public final View viewActionWithAd;

  @NonNull
  public final View viewDragArea;

  @NonNull
  public final ConstraintLayout layoutButtonCenter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView textViewAddLocator;

  @NonNull
  public final TextView textViewAddLocatorSmall;

  /**
   * Read back by getViewModel and stays null until something assigns it.
   */
  @Bindable
  public HomeViewModel viewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupAd, EpoxyRecyclerView epoxyListDevice, FragmentContainerView map, ImageView imageViewSettings, ImageView imageViewPermissions, ImageView imageViewMapStyle, ImageView imageViewMyLocation, ImageView imageViewExpand, ImageView imageViewFindDeviceEnable, View viewFindDeviceDisabled, View viewActionWithAd, View viewDragArea, ConstraintLayout layoutButtonCenter, ConstraintLayout layoutHeader, TextView textViewAddLocator, TextView textViewAddLocatorSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAd = groupAd;
    this.epoxyListDevice = epoxyListDevice;
    this.map = map;
    this.imageViewSettings = imageViewSettings;
    this.imageViewPermissions = imageViewPermissions;
    this.imageViewMapStyle = imageViewMapStyle;
    this.imageViewMyLocation = imageViewMyLocation;
    this.imageViewExpand = imageViewExpand;
    this.imageViewFindDeviceEnable = imageViewFindDeviceEnable;
    this.viewFindDeviceDisabled = viewFindDeviceDisabled;
    this.viewActionWithAd = viewActionWithAd;
    this.viewDragArea = viewDragArea;
    this.layoutButtonCenter = layoutButtonCenter;
    this.layoutHeader = layoutHeader;
    this.textViewAddLocator = textViewAddLocator;
    this.textViewAddLocatorSmall = textViewAddLocatorSmall;
  }

  /**
   * Abstract, so a subclass supplies the binding work; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones pass
    // DataBindingUtil.getDefaultComponent().
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
