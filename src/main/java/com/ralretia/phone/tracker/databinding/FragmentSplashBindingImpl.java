package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralretia.phone.tracker.BR;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.splash.SplashViewModel;

/**
 * fragment_splash as the data-binding compiler leaves it: the progress bar shows while
 * viewModel.loading is true.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.roundedImage, 3);
    sViewsWithIds.put(R.id.lottieAnimation, 4);
    sViewsWithIds.put(R.id.textViewPrimary, 5);
    sViewsWithIds.put(R.id.textViewSecondary, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (MotionLayout) bindings[0],
        (android.widget.ImageView) bindings[2],
        (RoundedImageView) bindings[3],
        (LottieAnimationView) bindings[4],
        (android.widget.ProgressBar) bindings[1],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6]);
    this.motionLayout.setTag(null);
    this.progressBar.setTag(null);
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
    if (BR.viewModel == variableId) {
      setViewModel((SplashViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SplashViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    SplashViewModel model = viewModel;
    MutableLiveData<Boolean> loading = model != null ? model.getLoading() : null;
    updateLiveDataRegistration(0, loading);
    boolean isLoading = loading != null && Boolean.TRUE.equals(loading.getValue());
    this.progressBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
  }
}
