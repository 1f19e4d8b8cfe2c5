/*
 * Binds the splash fragment layout to its views and an optional SplashViewModel through Android
 * data binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the fragment_splash layout. Overloads that take no component use DataBindingUtil's default
 * component. The view fields are set once by the constructor, and the view model is applied
 * through setViewModel, which a concrete subclass implements.
 */
package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralretia.phone.tracker.ui.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView textViewSecondary;

  /**
   * Starts null, so getViewModel returns null until something assigns it.
   */
  @Bindable
  public SplashViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given
   * with no null check here.
   */
  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout motionLayout, ImageView imageView, RoundedImageView roundedImage,
      LottieAnimationView lottieAnimation, ProgressBar progressBar, TextView textViewPrimary,
      TextView textViewSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
    this.imageView = imageView;
    this.roundedImage = roundedImage;
    this.lottieAnimation = lottieAnimation;
    this.progressBar = progressBar;
    this.textViewPrimary = textViewPrimary;
    this.textViewSecondary = textViewSecondary;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that takes a component.
    return FragmentSplashBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentSplashBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return FragmentSplashBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_splash, since the binding is looked up
    // by that layout ID.
    return (FragmentSplashBinding)bind(component, view, com.ralretia.phone.tracker.R.layout.fragment_splash);
  }
}
