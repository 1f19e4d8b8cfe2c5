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
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.BR;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.history.HistoryViewModel;
import com.ralretia.phone.tracker.utils.BindingAdapterKt;
import com.ralretia.vn.data.models.InfoDevice;

import java.util.List;

/**
 * fragment_history as the data-binding compiler leaves it: binding_1 shows name, binding_2 (the
 * empty state) is visible while viewModel.devicesData holds an empty list, binding_3 loads avatar.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 4);
    sViewsWithIds.put(R.id.imageViewBack, 5);
    sViewsWithIds.put(R.id.textViewMenu, 6);
    sViewsWithIds.put(R.id.iconDateStart, 7);
    sViewsWithIds.put(R.id.textViewSelectedDate, 8);
    sViewsWithIds.put(R.id.iconDateEnd, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.imageViewExpand, 11);
    sViewsWithIds.put(R.id.touchView, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the devicesData LiveData in slot 0.
    super(bindingComponent, root, 1,
        (FragmentContainerView) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[6],
        (ImageView) bindings[7],
        (TextView) bindings[8],
        (ImageView) bindings[9],
        (EpoxyRecyclerView) bindings[10],
        (TextView) bindings[2],
        (ImageView) bindings[11],
        (View) bindings[12]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewName.setTag(null);
    this.textViewEmpty.setTag(null);
    this.imageViewAvatar.setTag(null);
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
      setViewModel((HistoryViewModel) variable);
      return true;
    }
    if (BR.name == variableId) {
      setName((String) variable);
      return true;
    }
    if (BR.avatar == variableId) {
      setAvatar((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable HistoryViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public void setAvatar(@Nullable String avatar) {
    this.mAvatar = avatar;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.avatar);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelDevicesData((LiveData<List<InfoDevice>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDevicesData(LiveData<List<InfoDevice>> viewModelDevicesData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HistoryViewModel viewModel = mViewModel;
    LiveData<List<InfoDevice>> viewModelDevicesData = null;
    List<InfoDevice> viewModelDevicesDataGetValue = null;
    boolean viewModelDevicesDataGetValueEmpty = false;
    String name = mName;
    String avatar = mAvatar;

    if ((dirtyFlags & 0x13L) != 0) {
      if (viewModel != null) {
        // read viewModel.devicesData
        viewModelDevicesData = viewModel.getDevicesData();
      }
      updateLiveDataRegistration(0, viewModelDevicesData);
      if (viewModelDevicesData != null) {
        // read viewModel.devicesData.getValue()
        viewModelDevicesDataGetValue = viewModelDevicesData.getValue();
      }
      if (viewModelDevicesDataGetValue != null) {
        // read viewModel.devicesData.value.empty; no value yet (still loading) shows no empty state
        viewModelDevicesDataGetValueEmpty = viewModelDevicesDataGetValue.isEmpty();
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {
      BindingAdapterKt.setVisible(this.textViewEmpty, viewModelDevicesDataGetValueEmpty);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.textViewName, name);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      BindingAdapterKt.loadImage(this.imageViewAvatar, avatar, null, null, null, null, null, null, null);
    }
  }
}
