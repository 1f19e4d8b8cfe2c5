/*
 * Binds a layout with no data variables: a static table gives six view ids their slots in the
 * bindings array, the constructors hand those views to the superclass and keep the root
 * ConstraintLayout, and a dirty-flag word tracks pending work. Because nothing is bound,
 * executeBindings only clears that flag, and onFieldChange and setVariable do not store anything.
 */
package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.R;

public class FragmentNewTutorialBindingImpl extends FragmentNewTutorialBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 of the bindings array is the root view, so the id-mapped views take slots 1
        // through 6; the superclass constructor call below depends on this exact numbering.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.text_view_app_name, 1);
        sViewsWithIds.put(R.id.imageViewLogo, 2);
        sViewsWithIds.put(R.id.image_view_iap, 3);
        sViewsWithIds.put(R.id.image_view_how_to_use, 4);
        sViewsWithIds.put(R.id.epoxy_item, 5);
        sViewsWithIds.put(R.id.bannerContainer, 6);
    }

    public FragmentNewTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six id-mapped views. It must cover the highest slot in
        // sViewsWithIds, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentNewTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (EpoxyRecyclerView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which tags the root view passed into
        // this constructor.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so a freshly built binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // overwrites it with 1.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }
}
