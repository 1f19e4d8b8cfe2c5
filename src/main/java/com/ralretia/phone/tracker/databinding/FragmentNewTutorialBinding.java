package com.ralretia.phone.tracker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Data binding for the fragment_new_tutorial layout: the views its Impl (the first commit's
 * staq/NewTutorialFragmentBinding.java) hands to its base. The layout has no variables.
 */
public abstract class FragmentNewTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final EpoxyRecyclerView epoxyItem;

  @NonNull
  public final ImageView imageViewHowToUse;

  @NonNull
  public final ImageView imageViewIap;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewAppName;

  protected FragmentNewTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, EpoxyRecyclerView epoxyItem, ImageView imageViewHowToUse,
      ImageView imageViewIap, ImageView imageViewLogo, TextView textViewAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.epoxyItem = epoxyItem;
    this.imageViewHowToUse = imageViewHowToUse;
    this.imageViewIap = imageViewIap;
    this.imageViewLogo = imageViewLogo;
    this.textViewAppName = textViewAppName;
  }
}
