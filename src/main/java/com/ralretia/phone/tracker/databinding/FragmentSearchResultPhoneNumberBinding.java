package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.search_result_phone_number.SearchResultPhoneNumberNavigator;

/**
 * Data-binding class for R.layout.fragment_search_result_phone_number: the number's country,
 * carrier and accuracy, the search row (country spinner, number, search) and the map.
 */
public abstract class FragmentSearchResultPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView imageViewMyLocation;

  @NonNull
  public final ImageView imageViewMapStyle;

  @NonNull
  public final ImageView imageViewExpand;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final FrameLayout adContainer;

  @Bindable
  protected SearchResultPhoneNumberNavigator mNavigator;

  protected FragmentSearchResultPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBack, FragmentContainerView map,
      ImageView imageViewMyLocation, ImageView imageViewMapStyle, ImageView imageViewExpand,
      LinearLayout layoutContent, Spinner spinnerCountry, EditText edtPhone, TextView tvSearch,
      TextView tvCountry, TextView tvCarrier, TextView tvAccuracy, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.map = map;
    this.imageViewMyLocation = imageViewMyLocation;
    this.imageViewMapStyle = imageViewMapStyle;
    this.imageViewExpand = imageViewExpand;
    this.layoutContent = layoutContent;
    this.spinnerCountry = spinnerCountry;
    this.edtPhone = edtPhone;
    this.tvSearch = tvSearch;
    this.tvCountry = tvCountry;
    this.tvCarrier = tvCarrier;
    this.tvAccuracy = tvAccuracy;
    this.adContainer = adContainer;
  }

  public abstract void setNavigator(@Nullable SearchResultPhoneNumberNavigator navigator);

  @Nullable
  public SearchResultPhoneNumberNavigator getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static FragmentSearchResultPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentSearchResultPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_phone_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchResultPhoneNumberBinding bind(@NonNull View view) {
    return (FragmentSearchResultPhoneNumberBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result_phone_number);
  }
}
