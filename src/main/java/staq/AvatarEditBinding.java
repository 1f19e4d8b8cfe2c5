/*
 * Holds the views of a layout with an avatar image, a name field and a continue text, for a
 * binding that has no variables and no observed fields. The constructor maps 11 views from the
 * root, passes ten of them to BaseBinding and keeps the root ConstraintLayout itself.
 * executeBindings only clears the dirty flags, so binding never changes a view.
 */
package staq;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

public class AvatarEditBinding extends BaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The ten id-only views fill slots 1 to 10; slot 0 is the root, which the constructor stores
    // as rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_title, 1);
    sViewsWithIds.put(R.id.tvChooseAvatar, 2);
    sViewsWithIds.put(R.id.tvAvatar, 3);
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.image_view_first_name, 5);
    sViewsWithIds.put(R.id.ivEditAvatar, 6);
    sViewsWithIds.put(R.id.tvName, 7);
    sViewsWithIds.put(R.id.etName, 8);
    sViewsWithIds.put(R.id.text_view_continue, 9);
    sViewsWithIds.put(R.id.layoutNative, 10);
  }
  // bit 0: everything needs to be rebound
  public long mDirtyFlags = -1L;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public AvatarEditBinding(@Nullable BindingComponent bindingComponent,  @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public AvatarEditBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class that nothing is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[7]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; it keeps hasPendingBindings true until the next executeBindings
        // clears it.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables to store, every id is reported as accepted and the value is discarded.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
