/*
 * Describes one list row drawn from the item_track_now layout through data binding. The row
 * carries a single click listener and optional lifecycle callbacks. Callers configure it with
 * chainable setters, each of which calls onMutation first so Epoxy can detect changes made after
 * the model was added, and addTo then registers it with a controller. At bind time Epoxy calls
 * handlePreBind, then one of the setDataBindingVariables overloads, then handlePostBind; both
 * handle methods check the model against its state when it was added. equals and hashCode drive
 * Epoxy's diffing and treat every listener only as present or absent.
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
import androidx.annotation.LayoutRes;
import staq.TrackerModelBuilder;

public class ItemTrackNowBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TrackerModelBuilder {
    /**
     * Optional callback run after each bind in handlePostBind; null means none. Like the other
     * three listener fields, it counts in equals and hashCode only by whether it is null.
     */
    public OnModelBoundListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    public OnModelUnboundListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    public OnModelVisibilityChangedListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public OnModelVisibilityStateChangedListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Handed to the layout as variable 32 on bind. It is compared by presence only, so replacing
     * one non-null listener with another does not make two models unequal.
     */
    public View.OnClickListener onClickItem;

    /**
     * Forwards the new state to the registered listener, if any, before the superclass does its
     * default handling.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears every field this class adds back to null, then lets the superclass reset its own
     * state. Returns this so the call can be chained.
     */
    @Override
    public ItemTrackNowBindingModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        onClickItem = null;
        super.reset();
        return this;
    }

    /**
     * Adds the model through the superclass, then calls addWithDebugValidation so the
     * validateStateHasNotChangedSinceAdded checks in the bind hooks can detect later changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Full bind: pushes onClickItem into the binding as variable 32. setVariable returns false
     * when the layout has no such variable, and that becomes an IllegalStateException, so a layout
     * and model that disagree fail at bind time instead of silently losing click handling.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(32, onClickItem)) {
            throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Models are equal when the superclass agrees and each listener field is null in both or
     * non-null in both; the listener objects themselves are never compared. For example, two
     * models holding different non-null onClickItem listeners are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemTrackNowBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemTrackNowBindingModel that = (ItemTrackNowBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onClickItem == null) != (that.onClickItem == null)) {
            return false;
        }
        return true;
    }

    /**
     * Partial rebind used when Epoxy has the previously bound model; a previous model of another
     * class falls back to the full bind. Because only null-ness is checked, swapping one non-null
     * listener for another leaves the binding's earlier value in place.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ItemTrackNowBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemTrackNowBindingModel that = (ItemTrackNowBindingModel) previousModel;
        // Only rebind the listener when it was set or cleared since the previous model.
        if ((onClickItem == null) != (that.onClickItem == null)) {
            binding.setVariable(32, onClickItem);
        }
    }

    /**
     * The superclass unbinds first; the unbound listener, if set, is notified afterwards.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Mirrors equals: each listener adds only 1 or 0 for present or absent, folded in with the
     * usual 31 multiplier, and int overflow wraps. With superclass hash h and only onClickItem
     * set, the result is 31^5·h + 1; with nothing set it is 31^5·h.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onClickItem != null ? 1 : 0);
        return result;
    }

    /**
     * Runs the bound listener first and validates afterwards, so a listener that changes the model
     * during the bind is reported with the message below.
     */
    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks before binding that no setter changed the model after it was added to the controller.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * As in every setter here, onMutation runs before the field changes so Epoxy can reject
     * changes to a model already added to a controller.
     */
    @Override
    public ItemTrackNowBindingModel setOnModelBound(
            OnModelBoundListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> epoxyModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = epoxyModelBoundListener;
        return this;
    }

    /**
     * Only onClickItem is listed; the superclass output is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "ItemTrackNowBindingModel_{"
                + "onClickItem=" + onClickItem
                + "}"
                + super.toString();
    }

    @Override
    public ItemTrackNowBindingModel setClickListener(View.OnClickListener onClickItem) {
        onMutation();
        this.onClickItem = onClickItem;

        return this;
    }

    /**
     * Wraps the model-aware callback in a WrappedEpoxyModelClickListener so it can be stored in
     * onClickItem and bound as an ordinary View.OnClickListener. A null callback clears the field
     * instead.
     */
    @Override
    public ItemTrackNowBindingModel setClickListener(
            OnModelClickListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
        onMutation();
        if (clickListener == null) {
            onClickItem = null;
        } else {
            onClickItem = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public ItemTrackNowBindingModel setOnModelUnbound(
            OnModelUnboundListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> epoxyModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = epoxyModelUnboundListener;
        return this;
    }

    @Override
    public ItemTrackNowBindingModel setOnModelVisibilityChanged(
            OnModelVisibilityChangedListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> epoxyModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = epoxyModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ItemTrackNowBindingModel setOnModelVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> epoxyModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = epoxyModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * hide, show and spanSizeOverride delegate to the superclass and return this typed as
     * ItemTrackNowBindingModel, so chains keep the concrete type.
     */
    @Override
    public ItemTrackNowBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemTrackNowBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ItemTrackNowBindingModel spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Builder-interface name for spanSizeOverride; returns the same instance.
     */
    @Override
    public TrackerModelBuilder setSpanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    /**
     * Layout used unless another is chosen through layout or setLayout.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_track_now;
    }

    @Override
    public ItemTrackNowBindingModel show() {
        super.show();
        return this;
    }

    /**
     * The set* id methods forward to the matching superclass id overloads. The id overrides
     * further down route back through them, so both naming styles end in the same superclass call.
     */
    @Override
    public ItemTrackNowBindingModel setId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ItemTrackNowBindingModel setIdRange(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemTrackNowBindingModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ItemTrackNowBindingModel setTextWithId(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ItemTrackNowBindingModel id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ItemTrackNowBindingModel setIds(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemTrackNowBindingModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Returns the same instance as setId, widened to EpoxyModel.
     */
    @Override
    public EpoxyModel id(long id) {
        return setId(id);
    }

    @Override
    public TrackerModelBuilder setLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        return setIdRange(id1, id2);
    }

    public View.OnClickListener getOnClickItem() {
        return onClickItem;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key, long id) {
        return setTextWithId(key, id);
    }

    /**
     * setTexts and setText are builder-interface names for the CharSequence id overloads and
     * return the same instance.
     */
    @Override
    public TrackerModelBuilder setTexts(@Nullable CharSequence key,
            @Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public EpoxyModel id(@Nullable Number[] ids) {
        return setIds(ids);
    }

    @Override
    public TrackerModelBuilder setText(@Nullable CharSequence key) {
        return id(key);
    }
}
