package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralretia.phone.tracker.BR;

public class LayoutCameraItemBindingImpl extends LayoutCameraItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutCameraItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private LayoutCameraItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[0]);
    this.imageCamera.setTag(null);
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
    if (BR.onClickItem == variableId) {
      setOnClickItem((View.OnClickListener) variable);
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

    if ((dirtyFlags & 0x3L) != 0) {
      this.imageCamera.setOnClickListener(vOnClickItem);
    }
  }
}
