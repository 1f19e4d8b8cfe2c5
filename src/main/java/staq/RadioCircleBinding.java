/*
 * Binds a radio-style item with a title, a rounded image chosen from an index, a checked-state
 * icon and a root click listener. Setters store the value in the base class, set one dirty bit
 * (0x1 title, 0x2 index, 0x8 checked, 0x10 listener) and request a rebind. executeBindings later
 * applies each changed value to its view. Bit 0x20 stands for a full rebind and selects every
 * block.
 */
package staq;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.utils.BindingAdapterKt;

public class RadioCircleBinding extends ItemBindingBase {
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public RadioCircleBinding(@Nullable BindingComponent bindingComponent, @NonNull View rootComponent) {
        // With no included layouts and no id map, the four slots are the root (0), the rounded
        // image (1), the title (2) and the icon (3), matching the casts below.
        this(bindingComponent, rootComponent, mapBindings(bindingComponent, rootComponent, 4, sIncludes, sViewsWithIds));
    }
    public RadioCircleBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (android.widget.ImageView) bindings[3], (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.iconView.setTag(null);
        this.roundedImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // The first pass binds everything because invalidateAll sets 0x20.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any single bits, since 0x20 already covers every block.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes made during this pass get
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String _s_title = super.title;
        java.lang.Integer _s_index = super.index;
        java.lang.Boolean _s_checked = super.checked;
        android.view.View.OnClickListener _s_clickListener = super.clickListener;
        Drawable radioIcon = null;
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns a null checked value into false, so an unset item shows the
            // unchecked icon.
            boolean isChecked = ViewDataBinding.safeUnbox(_s_checked);
            if((dirtyFlags & 0x28L) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            Context iconContext;
            int iconId;
            if (isChecked) {
                iconContext = this.iconView.getContext();
                iconId = R.drawable.ic_radio_circle_checked;
            }
            else {
                iconContext = this.iconView.getContext();
                iconId = R.drawable.ic_radio_circle_un_checked;
            }
            // Both branches use the icon view's context; only the drawable id differs with the
            // checked state.
            radioIcon = DrawableLoader.load(iconContext, iconId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The loaded drawable is the only non-null argument given to the setImage adapter.
            BindingAdapterKt.setImage(this.iconView, null, null, null, null, radioIcon, null, null, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The index is the one value handed to loadImage for the rounded image.
            BindingAdapterKt.loadImage(this.roundedImageView, null, null, null, _s_index, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The listener is attached to the root layout rather than to a child view.
            BindingAdapterKt.setClickListener(this.rootLayout, _s_clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setText(this.titleView, _s_title);
        }
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        super.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Each setter notifies with the id setVariable uses for it, then requests a rebind that
        // runs executeBindings later.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        super.index = Index;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        super.visible = Visible;
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        super.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        super.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Maps variable ids to setters; unknown ids return false and store nothing.
            switch(variableId) {
            case 28 :
                setTitle((java.lang.String) variable);
                return true;
            case 18 :
                setIndex((java.lang.Integer) variable);
                return true;
            case 25 :
                setVisible((java.lang.Boolean) variable);
                return true;
            case 24 :
                setChecked((java.lang.Boolean) variable);
                return true;
            case 31 :
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
        return false;
    }
}
