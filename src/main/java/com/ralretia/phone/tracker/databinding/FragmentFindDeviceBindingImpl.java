package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ralretia.phone.tracker.BR;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.utils.WavesView;

/**
 * fragment_find_device as the data-binding compiler leaves it: each variable is the text of one
 * view (binding_1 deviceName, 2 distance, 3 battery, 4 address, 5 lastUpdate, 6 deviceType,
 * 7 title).
 */
public class FragmentFindDeviceBindingImpl extends FragmentFindDeviceBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerContainer, 8);
    sViewsWithIds.put(R.id.recyclerViewDevice, 9);
    sViewsWithIds.put(R.id.imageViewBack, 10);
    sViewsWithIds.put(R.id.imageViewMyLocation, 11);
    sViewsWithIds.put(R.id.imageViewMapStyle, 12);
    sViewsWithIds.put(R.id.layoutSearch, 13);
    sViewsWithIds.put(R.id.viewSearching, 14);
    sViewsWithIds.put(R.id.rippleView, 15);
    sViewsWithIds.put(R.id.map, 16);
    sViewsWithIds.put(R.id.textViewTitle, 17);
    sViewsWithIds.put(R.id.textViewSearch, 18);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFindDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private FragmentFindDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[8],
        (EpoxyRecyclerView) bindings[9],
        (ImageView) bindings[10],
        (ImageView) bindings[11],
        (ImageView) bindings[12],
        (ConstraintLayout) bindings[13],
        (LottieAnimationView) bindings[14],
        (WavesView) bindings[15],
        (FragmentContainerView) bindings[16],
        (TextView) bindings[17],
        (TextView) bindings[18]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x80L;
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
    if (BR.title == variableId) {
      setTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setDeviceName(@Nullable String deviceName) {
    this.deviceName = deviceName;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setDistance(@Nullable String distance) {
    this.distance = distance;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setBattery(@Nullable String battery) {
    this.battery = battery;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setDeviceType(@Nullable String deviceType) {
    this.deviceType = deviceType;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public void setAddress(@Nullable String address) {
    this.address = address;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public void setLastUpdate(@Nullable String lastUpdate) {
    this.lastUpdate = lastUpdate;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x81L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, this.title);
    }

    if ((dirtyFlags & 0x82L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, this.deviceName);
    }

    if ((dirtyFlags & 0x84L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, this.distance);
    }

    if ((dirtyFlags & 0x88L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, this.battery);
    }

    if ((dirtyFlags & 0x90L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView6, this.deviceType);
    }

    if ((dirtyFlags & 0xa0L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, this.address);
    }

    if ((dirtyFlags & 0xc0L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, this.lastUpdate);
    }
  }
}
