/*
 * Binds the home screen layout to a HomeViewModel and shows or hides four views depending on
 * whether its device list is empty. onDevicesChanged, setViewModel and invalidateAll each set a
 * bit in dirtyFlags under the instance lock (0x1, 0x2 and 0x4), and each leads to a rebind.
 * executeBindings then takes and clears those bits, re-reads the devices LiveData, registers it as
 * observed field 0 and applies visibility through BindingAdapterKt.setVisible. A new value in that
 * LiveData therefore reaches the views through onFieldChange without the view model being set
 * again.
 */
package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views fill slots 5 to 16. Slot 0 is the root and slots 1 to 4 are the tagged
        // views, so the array is sized 17.
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.groupAd, 6);
        sViewsWithIds.put(R.id.image_view_settings, 7);
        sViewsWithIds.put(R.id.image_view_permissions, 8);
        sViewsWithIds.put(R.id.image_view_map_style, 9);
        sViewsWithIds.put(R.id.image_view_my_location, 10);
        sViewsWithIds.put(R.id.view_action_with_ad, 11);
        sViewsWithIds.put(R.id.view_drag_area, 12);
        sViewsWithIds.put(R.id.text_view_add_locator, 13);
        sViewsWithIds.put(R.id.image_view_expand, 14);
        sViewsWithIds.put(R.id.text_view_add_locator_small, 15);
        sViewsWithIds.put(R.id.epoxy_list_device, 16);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and the devices LiveData is the only one, under
        // id 0. Views are passed by the slot numbers set up above; for example, the map container
        // comes from slot 5.
        super(bindingComponent, root, 1
        , (FrameLayout) bindings[6]
        , (EpoxyRecyclerView) bindings[16]
        , (FragmentContainerView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[14]
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , (View) bindings[11]
        , (View) bindings[12]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        );
        this.dirtyFlags = -1L;
        // Slots 1 to 4 are views located by their binding tags rather than by id. Those tags are
        // cleared once the views are mapped, as the root's tag is just below.
        this.imageViewFindDeviceEnable.setTag((Object) null);
        this.viewFindDeviceDisabled.setTag((Object) null);
        this.layoutButtonCenter.setTag((Object) null);
        this.layoutHeader.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, separate from the 0x1 and 0x2 bits set for devices and view model
            // changes; all three fall under the 0x7 mask in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 is the only variable id this binding accepts, and setViewModel reports the same id
        // through notifyPropertyChanged; any other id is declined with false.
        if (43 == variableId) {
            setViewModel((com.ralretia.phone.tracker.ui.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Only marks the view model dirty and schedules a rebind; the views change later, when
            // executeBindings runs.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ralretia.phone.tracker.ui.home.HomeViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.List<com.ralretia.vn.data.models.InfoDevice>> viewModelDevices = null;
        java.util.List<com.ralretia.vn.data.models.InfoDevice> viewModelDevicesGetValue = null;
        boolean viewModelDevicesGetValueIsEmpty = false;
        boolean boxStringViewModelDevicesGetValueInt0 = false;
        boolean boxStringViewModelDevicesGetValueInt036 = false;
        boolean viewModelDevicesGetValueIsEmpty1 = false;

        // Any of the three bits reruns the whole computation; for example, a devices change alone
        // leaves 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.devices
                    viewModelDevices = viewModel.getDevices();
                }
                // Registering on every pass keeps field id 0 tied to whichever LiveData the
                // current view model returns, so after setViewModel the new model's list is the
                // one observed.
                updateLiveDataRegistration(0, viewModelDevices);


                if (viewModelDevices != null) {
                    // read viewModel.devices.getValue()
                    viewModelDevicesGetValue = viewModelDevices.getValue();
                }


                // A null list leaves isEmpty false and is therefore treated as non-empty:
                // imageViewFindDeviceEnable and layoutHeader are shown, viewFindDeviceDisabled and
                // layoutButtonCenter are hidden.
                if (viewModelDevicesGetValue != null) {
                    // read viewModel.devices.value.empty



                    viewModelDevicesGetValueIsEmpty = viewModelDevicesGetValue.isEmpty();
                }
                // read !viewModel.devices.value.empty
                viewModelDevicesGetValueIsEmpty1 = !viewModelDevicesGetValueIsEmpty;
                // read viewModel.devices.value.empty
                boxStringViewModelDevicesGetValueInt036 = viewModelDevicesGetValueIsEmpty;
                // read viewModel.devices.value.empty
                boxStringViewModelDevicesGetValueInt0 = viewModelDevicesGetValueIsEmpty;
        }
        // With a list of two devices isEmpty is false, so viewFindDeviceDisabled and
        // layoutButtonCenter get false while imageViewFindDeviceEnable and layoutHeader get true.
        if ((dirtyFlags & 0x7L) != 0) {

            // An empty list shows viewFindDeviceDisabled and layoutButtonCenter and hides
            // imageViewFindDeviceEnable and layoutHeader. A non-empty list does the reverse.
            com.ralretia.phone.tracker.utils.BindingAdapterKt.setVisible(this.viewFindDeviceDisabled, boxStringViewModelDevicesGetValueInt036);
            com.ralretia.phone.tracker.utils.BindingAdapterKt.setVisible(this.imageViewFindDeviceEnable, viewModelDevicesGetValueIsEmpty1);
            com.ralretia.phone.tracker.utils.BindingAdapterKt.setVisible(this.layoutHeader, viewModelDevicesGetValueIsEmpty1);
            com.ralretia.phone.tracker.utils.BindingAdapterKt.setVisible(this.layoutButtonCenter, boxStringViewModelDevicesGetValueInt0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed field 0, the devices LiveData, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onDevicesChanged((androidx.lifecycle.LiveData<java.util.List<com.ralretia.vn.data.models.InfoDevice>>) object, fieldId);
        }
        return false;
    }
    public final boolean onDevicesChanged(androidx.lifecycle.LiveData<java.util.List<com.ralretia.vn.data.models.InfoDevice>> ViewModelDevices, int fieldId) {
        // fieldId 0 is the whole-value change reported for the LiveData. It sets bit 0x1, and the
        // true result lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
