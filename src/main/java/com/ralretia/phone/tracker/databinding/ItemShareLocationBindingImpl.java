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
import com.suke.widget.SwitchButton;

public class ItemShareLocationBindingImpl extends ItemShareLocationBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemShareLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemShareLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (ImageView) bindings[4],
        (SwitchButton) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.imageAvatar.setTag(null);
    this.textTitle.setTag(null);
    this.textContent.setTag(null);
    this.imageMenu.setTag(null);
    this.switchEnabled.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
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
    if (BR.clickMenu == variableId) {
      setClickMenu((View.OnClickListener) variable);
      return true;
    }
    if (BR.clickSwitchButton == variableId) {
      setClickSwitchButton((SwitchButton.OnCheckedChangeListener) variable);
      return true;
    }
    if (BR.content == variableId) {
      setContent((String) variable);
      return true;
    }
    if (BR.enabled == variableId) {
      setEnabled((Boolean) variable);
      return true;
    }
    if (BR.title == variableId) {
      setTitle((String) variable);
      return true;
    }
    if (BR.urlAvatar == variableId) {
      setUrlAvatar((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickMenu(@Nullable View.OnClickListener clickMenu) {
    this.clickMenu = clickMenu;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickMenu);
    super.requestRebind();
  }

  @Override
  public void setClickSwitchButton(@Nullable SwitchButton.OnCheckedChangeListener clickSwitchButton) {
    this.clickSwitchButton = clickSwitchButton;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickSwitchButton);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable String content) {
    this.content = content;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    this.enabled = enabled;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.enabled);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setUrlAvatar(@Nullable String urlAvatar) {
    this.urlAvatar = urlAvatar;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.urlAvatar);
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
    View.OnClickListener vClickMenu = this.clickMenu;
    SwitchButton.OnCheckedChangeListener vClickSwitchButton = this.clickSwitchButton;
    String vContent = this.content;
    Boolean vEnabled = this.enabled;
    String vTitle = this.title;
    String vUrlAvatar = this.urlAvatar;

    if ((dirtyFlags & 0x41L) != 0) {
      this.imageMenu.setOnClickListener(vClickMenu);
    }

    if ((dirtyFlags & 0x42L) != 0) {
      this.switchEnabled.setOnCheckedChangeListener(vClickSwitchButton);
    }

    if ((dirtyFlags & 0x44L) != 0) {
      TextViewBindingAdapter.setText(this.textContent, vContent);
    }

    if ((dirtyFlags & 0x48L) != 0) {
      this.switchEnabled.setChecked(safeUnbox(vEnabled));
    }

    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, vTitle);
    }

    if ((dirtyFlags & 0x60L) != 0) {
      Glide.with(this.imageAvatar).load(vUrlAvatar).into(this.imageAvatar);
    }
  }
}
