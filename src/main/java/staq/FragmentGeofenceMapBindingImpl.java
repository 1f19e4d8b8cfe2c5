package staq;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.BR;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.geofence_map.GeofenceMapViewModel;

/**
 * fragment_geofence_map as the data-binding compiler leaves it.
 */
public class FragmentGeofenceMapBindingImpl extends FragmentGeofenceMapBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.groupAd, 1);
    sViewsWithIds.put(R.id.epoxyListDevice, 2);
    sViewsWithIds.put(R.id.imageViewExpand, 3);
    sViewsWithIds.put(R.id.imageViewMapStyle, 4);
    sViewsWithIds.put(R.id.imageViewMyLocation, 5);
    sViewsWithIds.put(R.id.imageViewPermissions, 6);
    sViewsWithIds.put(R.id.imageViewSettings, 7);
    sViewsWithIds.put(R.id.textViewAddLocator, 8);
    sViewsWithIds.put(R.id.textViewAddLocatorSmall, 9);
    sViewsWithIds.put(R.id.textViewLocatorCount, 10);
    sViewsWithIds.put(R.id.viewDeviceFinder, 11);
    sViewsWithIds.put(R.id.viewDragBottomSheet, 12);
    sViewsWithIds.put(R.id.map, 13);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGeofenceMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentGeofenceMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (EpoxyRecyclerView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (ImageView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (View) bindings[11],
        (View) bindings[12],
        (FragmentContainerView) bindings[13]);
    ((View) bindings[0]).setTag(null);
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
    if (BR.viewModel == variableId) {
      setViewModel((GeofenceMapViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable GeofenceMapViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
  }
}
