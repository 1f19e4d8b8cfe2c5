package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

/**
 * Data-binding class for R.layout.fragment_number_locator: the number and its search button.
 */
public abstract class FragmentNumberLocatorBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvSearch;

  protected FragmentNumberLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPhone, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentNumberLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentNumberLocatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_number_locator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
