package staq;

import android.util.SparseIntArray;
import com.ralretia.phone.tracker.databinding.LayoutHeaderBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.BR;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.geofencing_new.GeofencingNewNavigation;
import com.ralretia.phone.tracker.ui.geofencing_new.GeofencingNewViewModel;

/**
 * fragment_geofencing_new as the data-binding compiler leaves it (the two text fields write back to the view model as a two-way binding does).
 */
public class FragmentGeofencingNewBindingImpl extends FragmentGeofencingNewBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerContainer, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.switchEnterZone, 3);
    sViewsWithIds.put(R.id.switchExitZone, 4);
    sViewsWithIds.put(R.id.tvAddTracker, 5);
    sViewsWithIds.put(R.id.tvSelectLocationOnMap, 6);
    sViewsWithIds.put(R.id.editTextName, 7);
    sViewsWithIds.put(R.id.editTextRadius, 8);
    sViewsWithIds.put(R.id.layoutHeader, 9);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  /** viewModel.nameState.value = editTextName's text. */
  private InverseBindingListener editTextNameAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      if (mViewModel != null) {
        mViewModel.getNameState().setValue(editTextName.getText().toString());
      }
    }
  };

  /** viewModel.radiusState.value = editTextRadius's text. */
  private InverseBindingListener editTextRadiusAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      if (mViewModel != null) {
        mViewModel.getRadiusState().setValue(editTextRadius.getText().toString());
      }
    }
  };

  public FragmentGeofencingNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentGeofencingNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (EpoxyRecyclerView) bindings[2],
        (SwitchCompat) bindings[3],
        (SwitchCompat) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (EditText) bindings[7],
        (EditText) bindings[8],
        LayoutHeaderBinding.bind((View) bindings[9]));
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (BR.navigation == variableId) {
      setNavigation((GeofencingNewNavigation) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((GeofencingNewViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setNavigation(@Nullable GeofencingNewNavigation navigation) {
    this.mNavigation = navigation;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.navigation);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable GeofencingNewViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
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
    GeofencingNewViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
      TextViewBindingAdapter.setText(this.editTextName, viewModel.getNameState().getValue());
      TextViewBindingAdapter.setText(this.editTextRadius, viewModel.getRadiusState().getValue());
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.editTextName, null, null, null, editTextNameAndroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.editTextRadius, null, null, null, editTextRadiusAndroidTextAttrChanged);
    }
  }
}
