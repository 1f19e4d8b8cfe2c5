package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.ralretia.phone.tracker.BR;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.search_result_phone_number.SearchResultPhoneNumberNavigator;

/**
 * fragment_search_result_phone_number as the data-binding compiler leaves it: the layout has no
 * bound expressions, only the navigator variable.
 */
public class FragmentSearchResultPhoneNumberBindingImpl extends FragmentSearchResultPhoneNumberBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewBack, 1);
    sViewsWithIds.put(R.id.map, 2);
    sViewsWithIds.put(R.id.imageViewMyLocation, 3);
    sViewsWithIds.put(R.id.imageViewMapStyle, 4);
    sViewsWithIds.put(R.id.imageViewExpand, 5);
    sViewsWithIds.put(R.id.layoutContent, 6);
    sViewsWithIds.put(R.id.spinnerCountry, 7);
    sViewsWithIds.put(R.id.edtPhone, 8);
    sViewsWithIds.put(R.id.tvSearch, 9);
    sViewsWithIds.put(R.id.tvCountry, 10);
    sViewsWithIds.put(R.id.tvCarrier, 11);
    sViewsWithIds.put(R.id.tvAccuracy, 12);
    sViewsWithIds.put(R.id.adContainer, 13);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchResultPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentSearchResultPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (FragmentContainerView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (LinearLayout) bindings[6],
        (Spinner) bindings[7],
        (EditText) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (FrameLayout) bindings[13]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.navigator == variableId) {
      setNavigator((SearchResultPhoneNumberNavigator) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setNavigator(@Nullable SearchResultPhoneNumberNavigator navigator) {
    this.mNavigator = navigator;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
