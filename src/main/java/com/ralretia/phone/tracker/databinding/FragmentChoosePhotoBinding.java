package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.R;

/**
 * Binding for fragment_choose_photo; its two view fields are final and set once in the
 * constructor.
 */
public abstract class FragmentChoosePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  public FragmentChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a view with no parent attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the others pass the default one.
    return (FragmentChoosePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChoosePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_photo, null, false, component);
  }

  /**
   * For a view already inflated from fragment_choose_photo, using the default component.
   */
  public static FragmentChoosePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoosePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChoosePhotoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_choose_photo);
  }
}
