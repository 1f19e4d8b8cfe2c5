/*
 * Data-binding class for the item_title_how_to_use layout, which shows a single title string. Each
 * static factory either binds an already inflated view or inflates the layout, then casts the
 * library's result to this type. The public title field backs getTitle, and the view for the title
 * is kept in titleView.
 */
package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

/**
 * Binding for the item_title_how_to_use layout; a concrete subclass supplies setTitle.
 */
public abstract class ItemTitleHowToUseBinding extends ViewDataBinding {
    /**
     * Marked bindable so the layout's expressions can observe changes to title through the data
     * binding library.
     */
    @Bindable
    public String title;
    @NonNull
    public final TextView titleView;

    /**
     * obj is the binding component and i the local field count, both handed unchanged to
     * ViewDataBinding.
     */
    public ItemTitleHowToUseBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleView = textView;
    }

    /**
     * Binds a view that has already been inflated, using the default binding component.
     */
    public static ItemTitleHowToUseBinding bind(@NonNull View view) {
        // Uses the process-wide default component, so callers need not supply one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleHowToUseBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The layout id tells the library which binding to build for the view.
        return (ItemTitleHowToUseBinding) ViewDataBinding.bind(obj, view, R.layout.item_title_how_to_use);
    }

    @NonNull
    public static ItemTitleHowToUseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to inflateWithComponent, so the returned root has no parent.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitleHowToUseBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemTitleHowToUseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_title_how_to_use, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemTitleHowToUseBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ItemTitleHowToUseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_title_how_to_use, null, false, obj);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String str);

    @NonNull
    public static ItemTitleHowToUseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated root is attached to viewGroup.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
