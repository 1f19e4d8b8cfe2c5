package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ralretia.phone.tracker.BR;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.geofencing_new.GeofencingNewFragment;
import com.ralretia.phone.tracker.ui.geofencing_new.GeofencingNewViewModel;
import com.ralretia.vn.data.models.InfoLocator;

/**
 * item_tracker_geofencing as the data-binding compiler leaves it.
 */
public class ItemTrackerGeofencingBindingImpl extends ItemTrackerGeofencingBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBoxTracker, 1);
    sViewsWithIds.put(R.id.textViewName, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTrackerGeofencingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemTrackerGeofencingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (CheckBox) bindings[1],
        (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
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
    if (BR.viewModel == variableId) {
      setViewModel((GeofencingNewViewModel) variable);
      return true;
    }
    if (BR._fragment == variableId) {
      set_fragment((GeofencingNewFragment) variable);
      return true;
    }
    if (BR.model == variableId) {
      setModel((InfoLocator) variable);
      return true;
    }
    if (BR.onClickItem == variableId) {
      setOnClickItem((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable GeofencingNewViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void set_fragment(@Nullable GeofencingNewFragment _fragment) {
    this.m_fragment = _fragment;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR._fragment);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable InfoLocator model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setOnClickItem(@Nullable View.OnClickListener onClickItem) {
    this.mOnClickItem = onClickItem;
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
    InfoLocator model = mModel;
    GeofencingNewViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x15L) != 0 && model != null) {
      this.textViewName.setText(model.getName());
      boolean selected = false;
      if (viewModel != null) {
        for (InfoLocator locator : viewModel.getSelectedLocators()) {
          selected |= locator.getIdCode().equals(model.getIdCode());
        }
      }
      this.checkBoxTracker.setChecked(selected);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.checkBoxTracker.setOnClickListener(mOnClickItem);
    }
  }
}
