/*
 * Describes one row of the find-device list for an Epoxy controller: it holds an avatar URL, a
 * name, a selected flag and a click listener, and pushes them into the item_find_device layout
 * through data binding. Callers chain the setters, then add the model with addTo. Every data and
 * listener setter calls onMutation before writing, and Epoxy checks that the state is unchanged
 * both before and after each bind. On a rebind, equals, hashCode and the two-argument
 * setDataBindingVariables decide what is pushed: data fields are compared by value, listeners only
 * by whether they are set. reset returns every field to null so the instance can be reused.
 */
package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import staq.ItemFindDeviceBindingModelBuilder;
import androidx.annotation.LayoutRes;

/**
 * The model is also its own builder: every chained call returns this same instance, typed as the
 * model, the builder interface or EpoxyModel depending on the overload.
 */
public class ItemFindDeviceBindingModel extends DataBindingEpoxyModel implements ItemFindDeviceBindingModelBuilder, GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * The four listener fields stay null until set, and a null field means the matching callback
     * is skipped.
     */
    public OnModelBoundListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    /**
     * Values bound into the layout; null is passed to the layout as is, and two nulls count as
     * equal in equals and in the partial rebind.
     */
    public String avatarUrl;
    public String name;
    public Boolean selected;
    /**
     * Click handler handed to the layout; equals, hashCode and the partial rebind look only at
     * whether it is null, never at which listener it is.
     */
    public View.OnClickListener onClickItem;

    @Override
    public ItemFindDeviceBindingModel setOnUnbindListener(OnModelUnboundListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback) {
        // Called before the field changes, so Epoxy can reject a change to a model that has
        // already been added to a controller.
        onMutation();
        this.unboundListener = callback;
        return this;
    }

    @Override
    public ItemFindDeviceBindingModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> valueChanged) {
        onMutation();
        this.visibilityChangedListener = valueChanged;
        return this;
    }

    @Override
    public void onVisibilityChanged(float zoom, float offset, int adapterPosition, int adapterCallbacksCount, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // The field is read into a local once, so the null check and the call see the same
        // listener; the listener runs before the superclass handling.
        OnModelVisibilityChangedListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, dataBindingHolder, zoom, offset, adapterPosition, adapterCallbacksCount);
        }
        super.onVisibilityChanged(zoom, offset, adapterPosition, adapterCallbacksCount, dataBindingHolder);
    }

    @Override
    public ItemFindDeviceBindingModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> endHover) {
        onMutation();
        this.visibilityStateChangedListener = endHover;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int adapterPosition, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // As in onVisibilityChanged, the listener is told first and the superclass runs after it.
        OnModelVisibilityStateChangedListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, dataBindingHolder, adapterPosition);
        }
        super.onVisibilityStateChanged(adapterPosition, dataBindingHolder);
    }

    @Override
    public ItemFindDeviceBindingModel reset() {
        // Subclass state is cleared before super.reset(), including all four listeners, so a
        // reused instance carries nothing over from its last use.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.avatarUrl = null;
        this.name = null;
        this.selected = null;
        this.onClickItem = null;
        super.reset();
        return this;
    }

    @Override
    public ItemFindDeviceBindingModel setSelected(Boolean selected) {
        // A Boolean rather than boolean, so an unset value stays null instead of defaulting to
        // false.
        onMutation();
        this.selected = selected;
        return this;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public void addTo(EpoxyController modelCache) {
        // super.addTo registers the model with the controller first; addWithDebugValidation then
        // records the state that handlePreBind and handlePostBind compare against.
        super.addTo(modelCache);
        addWithDebugValidation(modelCache);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no variable with that id, so each of
        // the four values needs a matching variable in the layout or binding throws
        // IllegalStateException; the checks run in order and stop at the first missing one.
        if (!dataBinding.setVariable(1, this.avatarUrl)) {
            throw new IllegalStateException("The attribute avatarUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(29, this.name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(35, this.selected)) {
            throw new IllegalStateException("The attribute selected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(32, this.onClickItem)) {
            throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemFindDeviceBindingModel)) {
            return false;
        }
        // super.equals covers the state held by the base model before the fields declared here are
        // compared.
        if (!super.equals(o)) {
            return false;
        }
        ItemFindDeviceBindingModel that = (ItemFindDeviceBindingModel) o;
        // Listeners count only by presence: two models with different non-null listeners compare
        // equal, so replacing one listener with another does not by itself mark the model as
        // changed.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Data fields compare by value with nulls equal to each other: name null against null
        // matches, while null against "Phone" does not.
        String avatarUrl = this.avatarUrl;
        if (avatarUrl == null ? that.avatarUrl != null : !avatarUrl.equals(that.avatarUrl)) {
            return false;
        }
        String name = this.name;
        if (name == null ? that.name != null : !name.equals(that.name)) {
            return false;
        }
        Boolean selected = this.selected;
        if (selected == null ? that.selected != null : !selected.equals(that.selected)) {
            return false;
        }
        return (this.onClickItem == null) == (that.onClickItem == null);
    }

    // Rebinds only the variables whose value differs from the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so all four variables
        // are set through the full path, including its missing-variable checks.
        if (!(previousModel instanceof ItemFindDeviceBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ItemFindDeviceBindingModel that = (ItemFindDeviceBindingModel) previousModel;
        // Only changed values are pushed, and unlike the full path this one ignores the boolean
        // that setVariable returns.
        String avatarUrl = this.avatarUrl;
        if (avatarUrl == null ? that.avatarUrl != null : !avatarUrl.equals(that.avatarUrl)) {
            dataBinding.setVariable(1, this.avatarUrl);
        }
        String name = this.name;
        if (name == null ? that.name != null : !name.equals(that.name)) {
            dataBinding.setVariable(29, this.name);
        }
        Boolean selected = this.selected;
        if (selected == null ? that.selected != null : !selected.equals(that.selected)) {
            dataBinding.setVariable(35, this.selected);
        }
        // onClickItem is re-sent only when it switches between set and unset, matching equals; a
        // different non-null listener leaves the one already bound in place.
        if ((this.onClickItem == null) != (that.onClickItem == null)) {
            dataBinding.setVariable(32, this.onClickItem);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass unbind runs before the unbound listener is told.
        super.unbind(holder);
        OnModelUnboundListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public int hashCode() {
        // Combines the same facts equals compares: each step multiplies by 31 and adds the next
        // field's hash, with listeners counting as 1 or 0, and int overflow wraps. Example: with a
        // super hash of 0 and only selected = TRUE set, the result is (0*31 + 1231)*31 + 0 =
        // 38161, because Boolean.TRUE hashes to 1231.
        int result = super.hashCode();
        int result2 = (result * 31) + (this.boundListener != null ? 1 : 0);
        int result3 = (result2 * 31) + (this.unboundListener != null ? 1 : 0);
        int result4 = (result3 * 31) + (this.visibilityStateChangedListener != null ? 1 : 0);
        int result5 = (result4 * 31) + (this.visibilityChangedListener != null ? 1 : 0);
        String avatarUrl = this.avatarUrl;
        int result6 = (result5 * 31) + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        String name = this.name;
        int result7 = (result6 * 31) + (name != null ? name.hashCode() : 0);
        Boolean selected = this.selected;
        return (((result7 * 31) + (selected != null ? selected.hashCode() : 0)) * 31) + (this.onClickItem != null ? 1 : 0);
    }

    @Override
    public ItemFindDeviceBindingModel setAvatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs before validation, so a listener that changes the model (the
        // fields are public) makes this call throw with the during-bind message.
        OnModelBoundListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before binding and catches any change made between addTo and the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "ItemFindDeviceBindingModel_{avatarUrl=" + this.avatarUrl + ", name=" + this.name + ", selected=" + this.selected + ", onClickItem=" + this.onClickItem + "}" + super.toString();
    }

    @Override
    public ItemFindDeviceBindingModel setName(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    @Override
    public ItemFindDeviceBindingModel setOnBindListener(OnModelBoundListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundCallback) {
        onMutation();
        this.boundListener = boundCallback;
        return this;
    }

    @Override
    public ItemFindDeviceBindingModel setOnClickItem(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickItem = onClickListener;
        return this;
    }

    @Override
    public ItemFindDeviceBindingModel setOnClickItem(OnModelClickListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback) {
        // A null callback clears the listener; any other callback is wrapped in
        // WrappedEpoxyModelClickListener, so it can be stored and bound as a plain
        // View.OnClickListener.
        onMutation();
        if (callback == null) {
            this.onClickItem = null;
        } else {
            this.onClickItem = new WrappedEpoxyModelClickListener<>(callback);
        }
        return this;
    }

    public Boolean getSelected() {
        return this.selected;
    }

    @Override
    public ItemFindDeviceBindingModelBuilder setLayout(@LayoutRes int layoutRes) {
        // setLayout and setSpanSizeOverride forward to layout and spanSizeOverride, which call the
        // superclass and return this.
        return layout(layoutRes);
    }

    @Override
    public ItemFindDeviceBindingModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    @Override
    public ItemFindDeviceBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public String getName() {
        return this.name;
    }

    public View.OnClickListener getOnClickItem() {
        return this.onClickItem;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequences) {
        // Each id overload forwards to the matching setId, and setId is the one that calls
        // super.id; making setId call back into id would recurse without end.
        return setId(charSequence, charSequences);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence charSequence) {
        return setId(charSequence);
    }

    @Override
    public ItemFindDeviceBindingModel show() {
        // show, show(boolean) and hide only pass through to the superclass and return this, so
        // they can sit in a setter chain.
        super.show();
        return this;
    }

    @Override
    public ItemFindDeviceBindingModel show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This layout is used unless layout(int) sets another one, and the four variable ids bound
        // above must exist in whichever layout is in use.
        return R.layout.item_find_device;
    }

    @Override
    public ItemFindDeviceBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemFindDeviceBindingModel setId(long modelId) {
        // Calls super.id directly because id(long) forwards here; routing this through id(long)
        // would loop.
        super.id(modelId);
        return this;
    }

    @Override
    public EpoxyModel id(long modelId) {
        return setId(modelId);
    }

    @Override
    public ItemFindDeviceBindingModel setId(long modelId1, long modelId2) {
        super.id(modelId1, modelId2);
        return this;
    }

    @Override
    public EpoxyModel id(long modelId1, long modelId2) {
        return setId(modelId1, modelId2);
    }

    @Override
    public ItemFindDeviceBindingModel setId(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ItemFindDeviceBindingModel setId(@Nullable CharSequence charSequence, long modelId) {
        super.id(charSequence, modelId);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence charSequence, long modelId) {
        return setId(charSequence, modelId);
    }

    @Override
    public ItemFindDeviceBindingModel setId(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable Number[] numbers) {
        return setId(numbers);
    }

    @Override
    public ItemFindDeviceBindingModel setId(@Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ItemFindDeviceBindingModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
}
