package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

/**
 * Binding for the item_native_home_new_ui layout; a concrete subclass supplies setSpaceName.
 */
public abstract class ItemNativeHomeNewUiBinding extends ViewDataBinding {
    @Bindable
    public String spaceName;
    @NonNull
    public final FrameLayout layoutNative;

    public ItemNativeHomeNewUiBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.layoutNative = frameLayout;
    }

    public static ItemNativeHomeNewUiBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNativeHomeNewUiBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (ItemNativeHomeNewUiBinding) ViewDataBinding.bind(obj, view, R.layout.item_native_home_new_ui);
    }

    @NonNull
    public static ItemNativeHomeNewUiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNativeHomeNewUiBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemNativeHomeNewUiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_native_home_new_ui, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemNativeHomeNewUiBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemNativeHomeNewUiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_native_home_new_ui, null, false, obj);
    }

    @Nullable
    public String getSpaceName() {
        return spaceName;
    }

    public abstract void setSpaceName(@Nullable String str);

    @NonNull
    public static ItemNativeHomeNewUiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
