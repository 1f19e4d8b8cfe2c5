/*
 * Data binding for a tooltip layout that passes its five text views to the superclass and keeps
 * the ConstraintLayout root here. It has no bound variables, so the dirty flags are its only
 * state. T sets one pending bit, R reports whether any bit is set, and l clears them all.
 */
package staq;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

public class TooltipBinding extends FragmentSetPinCompleteBinding  {

    @Nullable
    public static final ViewDataBinding.i sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each text view's resource ID to its slot in the bindings array; slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvPin, 2);
        sViewsWithIds.put(R.id.tvKeep, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tvGotIt, 5);
    }
    /**
     * Starts with every bit set; the constructor's call to T narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ConstraintLayout rootView;

    public TooltipBinding(@Nullable fm0 bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped text views.
        this(bindingComponent, root, ViewDataBinding.W(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TooltipBinding(fm0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootView =  (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        x0(root);
        T();
    }

    @Override
    public boolean R() {
        // After construction, every read and write of the flags in this class holds the instance
        // lock.
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void T() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending bits are dropped.
            mDirtyFlags = 0x1L;
        }
        l0();
    }
    // nothing to bind, only the dirty flags are cleared
    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean Y(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, since nothing is observed.
        return false;
    }

    @Override
    public boolean Q0(int variableId, @Nullable Object variable){
        // Returns true for any variable ID and ignores the value.
        return true;
    }


}
