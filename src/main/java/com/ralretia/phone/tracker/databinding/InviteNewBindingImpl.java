package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralretia.phone.tracker.R;

public class InviteNewBindingImpl extends InviteNewBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageCancel, 1);
    sViewsWithIds.put(R.id.textViewMyCode, 2);
    sViewsWithIds.put(R.id.ivCopy, 3);
    sViewsWithIds.put(R.id.ivShare, 4);
    sViewsWithIds.put(R.id.textViewCode, 5);
    sViewsWithIds.put(R.id.textViewError, 6);
    sViewsWithIds.put(R.id.textViewJoin, 7);
    sViewsWithIds.put(R.id.lottieLoading, 8);
    sViewsWithIds.put(R.id.textViewFaq, 9);
    sViewsWithIds.put(R.id.frameLayoutAds, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public InviteNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private InviteNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.EditText) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (com.airbnb.lottie.LottieAnimationView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.FrameLayout) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
