package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ralretia.phone.tracker.R;

/**
 * Data-binding class for R.layout.fragment_find_device. Every view field is set once in the
 * constructor and never reassigned, so a view reference stays valid for the life of this binding.
 */
public abstract class FindDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EpoxyRecyclerView deviceList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AdBannerView emptyStateView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView countText;

  /**
   * Layout variables. Each getter returns the value stored here, which stays null until something
   * sets it.
   */
  @TargetNames
  public String title;

  @TargetNames
  public String message;

  @TargetNames
  public String subtitle;

  @TargetNames
  public String buttonText;

  @TargetNames
  public String deviceName;

  @TargetNames
  public Integer number;

  @TargetNames
  public View.OnClickListener clickListener;

  /**
   * Views are assigned by position, and many of them share a type. If two same-typed arguments are
   * swapped, it still compiles but binds the wrong view to the field.
   */
  public FindDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, EpoxyRecyclerView deviceList, Guideline guideline, ImageView backIcon,
      ImageView searchIcon, ImageView statusIcon, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, AdBannerView emptyStateView, ConstraintLayout footerLayout,
      LottieAnimationView loadingAnimation, FragmentContainerView fragmentContainer, TextView titleText,
      TextView subtitleText, TextView statusText, TextView hintText, TextView actionText,
      TextView countText) {
    // Java requires the super call first. No view field is assigned until it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.deviceList = deviceList;
    this.guideline = guideline;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.statusIcon = statusIcon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.emptyStateView = emptyStateView;
    this.footerLayout = footerLayout;
    this.loadingAnimation = loadingAnimation;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.countText = countText;
  }

  /**
   * The subclass implements these setters. Every variable accepts null.
   */
  public abstract void setDeviceName(@Nullable String deviceName);

  public abstract void setNumber(@Nullable Integer number);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setMessage(@Nullable String message);

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getDeviceName() {
    return deviceName;
  }

  @Nullable
  public Integer getNumber() {
    return number;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  @Nullable
  public String getButtonText() {
    return buttonText;
  }

  /**
   * Uses the default binding component. The result has no parent, so attach its root yourself.
   */
  @NonNull
  public static FindDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getDefaultComponent());
  }

  /**
   * With a null root, attachToRoot has no effect under LayoutInflater rules, and the root's layout
   * params are not applied.
   */
  @NonNull
  public static FindDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout produces this binding type. A different binding class
    // for the layout would throw ClassCastException.
    return (FindDeviceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FindDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is returned unattached and without
    // parent layout params.
    return (FindDeviceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_device, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_find_device layout.
   */
  public static FindDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  public static FindDeviceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FindDeviceFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_find_device);
  }
}
