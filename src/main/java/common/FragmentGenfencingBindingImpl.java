package common;

import android.util.SparseIntArray;
import com.ralretia.phone.tracker.databinding.LayoutInfoGeofenceBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import com.ralretia.phone.tracker.BR;
import com.ralretia.phone.tracker.R;
import common.GenfencingPresenter;

/**
 * fragment_genfencing as the data-binding compiler leaves it.
 */
public class FragmentGenfencingBindingImpl extends FragmentGenfencingBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewBack, 1);
    sViewsWithIds.put(R.id.imageViewMyLocation, 2);
    sViewsWithIds.put(R.id.imageViewMapStyle, 3);
    sViewsWithIds.put(R.id.tvSelectLocation, 4);
    sViewsWithIds.put(R.id.bannerContainer, 5);
    sViewsWithIds.put(R.id.map, 6);
    sViewsWithIds.put(R.id.layoutInfo, 7);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGenfencingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentGenfencingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (FrameLayout) bindings[5],
        (FragmentContainerView) bindings[6],
        LayoutInfoGeofenceBinding.bind((View) bindings[7]));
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
    if (BR.navigation == variableId) {
      setNavigation((GenfencingPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setNavigation(@Nullable GenfencingPresenter navigation) {
    this.mNavigation = navigation;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.navigation);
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
