package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.ralretia.phone.tracker.BR;

public class ItemFindDeviceBindingImpl extends ItemFindDeviceBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFindDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemFindDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.imageAvatar.setTag(null);
    this.textName.setTag(null);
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
    if (BR.avatarUrl == variableId) {
      setAvatarUrl((String) variable);
      return true;
    }
    if (BR.name == variableId) {
      setName((String) variable);
      return true;
    }
    if (BR.selected == variableId) {
      setSelected((Boolean) variable);
      return true;
    }
    if (BR.onClickItem == variableId) {
      setOnClickItem((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setAvatarUrl(@Nullable String avatarUrl) {
    this.avatarUrl = avatarUrl;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.avatarUrl);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable String name) {
    this.name = name;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public void setOnClickItem(@Nullable View.OnClickListener onClickItem) {
    this.onClickItem = onClickItem;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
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
    String vAvatarUrl = this.avatarUrl;
    String vName = this.name;
    Boolean vSelected = this.selected;
    View.OnClickListener vOnClickItem = this.onClickItem;

    if ((dirtyFlags & 0x11L) != 0) {
      Glide.with(this.imageAvatar).load(vAvatarUrl).into(this.imageAvatar);
    }

    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.textName, vName);
    }

    if ((dirtyFlags & 0x14L) != 0) {
      this.mboundView0.setSelected(safeUnbox(vSelected));
    }

    if ((dirtyFlags & 0x18L) != 0) {
      this.mboundView0.setOnClickListener(vOnClickItem);
    }
  }
}
