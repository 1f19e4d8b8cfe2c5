package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretia.phone.tracker.BR;

public class ItemHistoryLocationBindingImpl extends ItemHistoryLocationBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHistoryLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemHistoryLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textStt.setTag(null);
    this.textTitle.setTag(null);
    this.textPlace.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    if (BR.onClickItem == variableId) {
      setOnClickItem((View.OnClickListener) variable);
      return true;
    }
    if (BR.place == variableId) {
      setPlace((String) variable);
      return true;
    }
    if (BR.stt == variableId) {
      setStt((Integer) variable);
      return true;
    }
    if (BR.title == variableId) {
      setTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickItem(@Nullable View.OnClickListener onClickItem) {
    this.onClickItem = onClickItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickItem);
    super.requestRebind();
  }

  @Override
  public void setPlace(@Nullable String place) {
    this.place = place;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.place);
    super.requestRebind();
  }

  @Override
  public void setStt(@Nullable Integer stt) {
    this.stt = stt;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.stt);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.title);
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
    View.OnClickListener vOnClickItem = this.onClickItem;
    String vPlace = this.place;
    Integer vStt = this.stt;
    String vTitle = this.title;

    if ((dirtyFlags & 0x11L) != 0) {
      this.mboundView0.setOnClickListener(vOnClickItem);
    }

    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.textPlace, vPlace);
    }

    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.textStt, vStt == null ? null : String.valueOf(vStt));
    }

    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, vTitle);
    }
  }
}
