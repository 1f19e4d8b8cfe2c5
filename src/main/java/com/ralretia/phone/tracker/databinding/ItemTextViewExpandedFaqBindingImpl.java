/*
 * Binds an expandable FAQ row. Each of the five setters stores a value, sets one dirty bit and
 * requests a rebind, and executeBindings later pushes only the changed values into the views.
 * Construction maps the inflated layout into eight view slots and marks everything dirty, so the
 * first pass fills every view. The dirty word is shared by the setters and the binding pass, and
 * it is read, written and cleared only under the object's lock. setVariable lets generic callers
 * reach the same setters by variable id.
 */
package com.ralretia.phone.tracker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.utils.BindingAdapterKt;

/**
 * Dirty bits: 1 title, 2 expanded, 4 subtitle, 8 click listener, 16 recycler listener, 32 rebind
 * everything.
 */
// item_text_view_expanded_faq's binding.
public class ItemTextViewExpandedFaqBindingImpl extends ItemTextViewExpandedFaqBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Extra ids that mapBindings resolves by view id; root_item goes to slot 7, which the
     * constructor passes up as the LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout arrowLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_item, 7);
    }

    public ItemTextViewExpandedFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 hold the tagged views and 7 holds the id-mapped one, and
        // this order must match the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemTextViewExpandedFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets its views from slots 6, 3, 7 and 5, while this class keeps slots 0,
        // 1, 2 and 4 itself.
        super(bindingComponent, root, 0
                , (EpoxyRecyclerView) bindings[6]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[5]
        );
        // All bits are set here until invalidateAll below narrows the word to the
        // rebind-everything bit.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.arrowImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.arrowLayout = (ConstraintLayout) bindings[4];
        this.arrowLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them, since bit 32 alone makes every mask
            // check in executeBindings pass.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setRecyclerListener(@Nullable EpoxyRecyclerView.ModelBuilderCallback recyclerListener) {
        this.recyclerListener = recyclerListener;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // 17 is the recycler listener's variable id, the same one setVariable dispatches on.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        Boolean expanded;
        String subtitle;
        View.OnClickListener clickListener;
        EpoxyRecyclerView.ModelBuilderCallback recyclerListener;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit that stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        title = this.title;
        expanded = this.expanded;
        subtitle = this.subtitle;
        clickListener = this.clickListener;
        recyclerListener = this.recyclerListener;
        // Each mask pairs one variable's bit with 32; here 34 = 2 | 32, so the arrow is rebuilt
        // when expanded changed or everything is invalid.
        long dirtyFlagsOr = dirtyFlags & 34L;
        boolean unboxExpanded = false;
        Drawable arrowImageAndroidDrawableDrawableArrowUpWhiteArrowDownWhite = null;
        if (dirtyFlagsOr != 0L) {
            // A null expanded unboxes to false, which selects the down arrow.
            unboxExpanded = ViewDataBinding.safeUnbox(expanded);
            if (dirtyFlagsOr != 0L) {
                if (unboxExpanded) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // Example: after setExpanded(true) the flags are 2, and 2 & 34 is nonzero, so
            // arrow_up_white is loaded and arrowLayout gets true; 2 & 33 is zero, so the title is
            // left alone.
            arrowImageAndroidDrawableDrawableArrowUpWhiteArrowDownWhite = AppCompatResources.getDrawable(this.arrowImage.getContext(), unboxExpanded ? R.drawable.arrow_up_white : R.drawable.arrow_down_white);
        }
        boolean subtitleIsEmptyryWhiteSubtitleViewGoneAndroidVISIBLE = false;
        // 36 = 4 | 32 covers both the subtitle text and its visibility. Visibility is the negation
        // of isEmpty, so a non-empty subtitle yields true and an empty one yields false.
        long dirtyFlagsOrSUBTITLE = dirtyFlags & 36L;
        if (dirtyFlagsOrSUBTITLE != 0L) {
            if (subtitle != null) {
                subtitleIsEmptyryWhiteSubtitleViewGoneAndroidVISIBLE = subtitle.isEmpty();
            }
            subtitleIsEmptyryWhiteSubtitleViewGoneAndroidVISIBLE = !subtitleIsEmptyryWhiteSubtitleViewGoneAndroidVISIBLE;
        }
        long dirtyFlagsOrCLICK = dirtyFlags & 40L;
        // 48 = 16 | 32: the recycler's models are set up again only when its callback changed or
        // everything is invalid.
        if ((dirtyFlags & 48L) != 0L) {
            BindingAdapterKt.setEpoxyModel(this.recyclerView, recyclerListener);
        }
        if ((dirtyFlags & 34L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowImageAndroidDrawableDrawableArrowUpWhiteArrowDownWhite);
            BindingAdapterKt.setExpanded(this.arrowLayout, unboxExpanded);
        }
        if (dirtyFlagsOrCLICK != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // 33 = 1 | 32 selects the title.
        if ((dirtyFlags & 33L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (dirtyFlagsOrSUBTITLE != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            BindingAdapterKt.setVisible(this.subtitleView, subtitleIsEmptyryWhiteSubtitleViewGoneAndroidVISIBLE);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // These ids match the ones each setter reports through notifyPropertyChanged. An unknown
        // id changes nothing and returns false, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (19 == variableId) {
            this.setTitle((String) value);
        } else if (26 == variableId) {
            this.setExpanded((Boolean) value);
        } else if (39 == variableId) {
            this.setSubtitle((String) value);
        } else if (21 == variableId) {
            this.setOnClickListener((View.OnClickListener) value);
        } else if (17 == variableId) {
            this.setRecyclerListener((EpoxyRecyclerView.ModelBuilderCallback) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
