/*
 * Binds a user-locate list item. Each setter stores its value in the base class, sets its dirty
 * bit under the object's lock and requests a rebind. A later executeBindings pass copies only the
 * flagged values into the views. The first pass after construction or invalidateAll refreshes
 * every view. The initial string goes through an extra branch that chooses between an empty letter
 * and its upper-cased first character.
 */
package com.ralretia.phone.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.utils.BindingAdapterKt;

/**
 * Dirty bits: 0x1 title, 0x2 subtitle, 0x4 root click, 0x8 action click, 0x10 percent, 0x20
 * progress, 0x40 detail, 0x100 initial, 0x200 full rebind. 0x400 and 0x800 exist only inside
 * executeBindings.
 */
// item_user_locate's binding: the variable
// names the model sets are kept by their ids, the views under the names given here.
public class ItemUserLocateBindingImpl extends ItemUserLocateBinding {
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two untagged ids at slots 8 and 9 of the bindings array, where the constructor
     * reads the content and header layouts.
     */
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.layout_header, 9);
    }
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x200.
     */
    public long dirtyFlags = -1;
    public ItemUserLocateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootComponent) {
        // mapBindings fills a 10-slot array: slot 0 is the root, slots 8 and 9 come from
        // sViewsWithIds and mapBindings fills the remaining slots from the layout's bound views.
        this(bindingComponent, rootComponent, mapBindings(bindingComponent, rootComponent, 10, sIncludes, sViewsWithIds));
    }
    public ItemUserLocateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1], (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]);
        // The tags mapBindings used to find these views are cleared once each view is held in a
        // field.
        this.letterView.setTag(null);
        this.avatarView.setTag(null);
        this.actionView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentView.setTag(null);
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        this.initialView.setTag(null);
        setRootTag(view);
        // Schedules the first pass, which binds every view because invalidateAll sets 0x200.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already selects every block in
                // executeBindings and pending single bits would add nothing.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-rebind bit, means executeBindings still has
            // views to update.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always reports no change, so no field notification marks this binding dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under one lock. A setter that runs during
            // this pass then sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local; each later block tests its own bit ORed with
        // 0x200.
        java.lang.String _s_title = super.title;
        java.lang.String _s_subtitle = super.subtitle;
        android.view.View.OnClickListener _s_rootClickListener = super.rootClickListener;
        android.view.View.OnClickListener _s_actionClickListener = super.actionClickListener;
        java.lang.String _s_percent = super.percent;
        java.lang.Integer _s_progress = super.progress;
        java.lang.String _s_detail = super.detail;
        java.lang.String _s_initial = super.initial;
        char noLetter = '\0';
        boolean subtitleVisible = false;
        java.lang.String percentText = null;
        int progressValue = 0;
        boolean detailVisible = false;
        boolean initialIsEmpty = false;
        java.lang.String firstLetter = null;
        if ((dirtyFlags & 0x202L) != 0) {
            // A null subtitle counts as visible: the test yields false, so subtitleVisible is
            // true; "" gives false and "Home" gives true.
            subtitleVisible = !(_s_subtitle != null ? _s_subtitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // For percent "85" the text becomes "85%".
            percentText = _s_percent + "%";
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // safeUnbox turns a null progress into 0.
            progressValue = ViewDataBinding.safeUnbox(_s_progress);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            detailVisible = !(_s_detail != null ? _s_detail.isEmpty() : false);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Null counts as not empty here, so a null initial takes the 0x400 branch.
            initialIsEmpty = _s_initial != null ? _s_initial.isEmpty() : false;
            if((dirtyFlags & 0x300L) != 0) {
                if(initialIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        // 0x400 marks that firstLetter must be computed; it is set only for a null
                        // or non-empty initial, so charAt(0) below is never reached with an empty
                        // string.
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            java.lang.String upperInitial = _s_initial != null ? _s_initial.toUpperCase() : null;
            // For "bob" this yields "B"; a null initial falls back to the noLetter char.
            firstLetter = "" + (upperInitial != null ? upperInitial.charAt(0) : noLetter);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // An empty initial gives "" for the letter view, since firstLetter stays null when
            // 0x400 was not set.
            java.lang.String letterText = initialIsEmpty ? "" : firstLetter;
            TextViewBindingAdapter.setText(this.letterView, letterText);
            // The initial view gets the raw, un-cased string, while the letter view gets only its
            // first character.
            TextViewBindingAdapter.setText(this.initialView, _s_initial);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The title is the only non-null argument given to the rounded-image adapter for the
            // avatar; no text view here receives it.
            BindingAdapterKt.loadRoundedImage(this.avatarView, _s_title, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.actionView.setOnClickListener(_s_actionClickListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.rootLayout.setOnClickListener(_s_rootClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The percent view takes both the battery status from progress and, below, the percent
            // text, each driven by its own bit.
            BindingAdapterKt.setBatteryStatus(this.percentView, progressValue);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.percentView, percentText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Visibility and text are set together whenever the detail bit or 0x200 is set; a null
            // detail stays visible.
            BindingAdapterKt.setVisible(this.detailView, detailVisible);
            TextViewBindingAdapter.setText(this.detailView, _s_detail);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            BindingAdapterKt.setVisible(this.subtitleView, subtitleVisible);
            TextViewBindingAdapter.setText(this.subtitleView, _s_subtitle);
        }
    }
    @Override
    public void setInitial(@Nullable java.lang.String Initial) {
        super.initial = Initial;
        synchronized(this) {
            // Bit 0x100 also drives the letter view, because the letter is derived from the
            // initial.
            dirtyFlags |= 0x100L;
        }
        // Notifies with the same id that setVariable maps to this setter.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        super.visible = Visible;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        super.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        super.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setRootClickListener(@Nullable android.view.View.OnClickListener RootClickListener) {
        super.rootClickListener = RootClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActionClickListener(@Nullable android.view.View.OnClickListener ActionClickListener) {
        super.actionClickListener = ActionClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPercent(@Nullable java.lang.String Percent) {
        super.percent = Percent;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        super.progress = Progress;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        super.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Dispatches by variable id to the matching setter; an unknown id returns false and
            // stores nothing.
            switch(variableId) {
            case 39 :
                setInitial((java.lang.String) variable);
                return true;
            case 27 :
                setVisible((java.lang.Boolean) variable);
                return true;
            case 42 :
                setTitle((java.lang.String) variable);
                return true;
            case 40 :
                setSubtitle((java.lang.String) variable);
                return true;
            case 5 :
                setRootClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 6 :
                setActionClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 2 :
                setPercent((java.lang.String) variable);
                return true;
            case 3 :
                setProgress((java.lang.Integer) variable);
                return true;
            case 34 :
                setDetail((java.lang.String) variable);
                return true;
            }
        return false;
    }
}
