/*
 * Describes one row of the location-history list for an Epoxy controller: it holds a status
 * number, a title, a place and a click listener, and binds them into the item_history_location
 * layout. Callers chain the setters, each of which calls onMutation first, and then add the model
 * with addTo. Epoxy then validates before and after every bind that the model's state is
 * unchanged. On a rebind, equals, hashCode and the two-argument setDataBindingVariables compare
 * the data fields by value and the listeners only by whether they are set. reset nulls every field
 * so the instance can be reused.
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
import staq.ItemHistoryLocationBindingModelBuilder;
import androidx.annotation.LayoutRes;

/**
 * The model is also its own builder: every chained call returns this same instance, typed as the
 * model, the builder interface or EpoxyModel depending on the overload.
 */
public class ItemHistoryLocationBindingModel extends DataBindingEpoxyModel implements ItemHistoryLocationBindingModelBuilder, GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * The four listener fields stay null until set, and each callback method skips its listener
     * when the field is null.
     */
    public OnModelBoundListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    /**
     * status is a boxed Integer, so it can be left null and is compared with equals rather than by
     * reference.
     */
    public Integer status;
    public String title;
    public String place;
    /**
     * Click handler bound into the layout; equals, hashCode and the partial rebind consider only
     * whether it is null.
     */
    public View.OnClickListener onClickItem;

    @Override
    public ItemHistoryLocationBindingModel setOnBindListener(OnModelBoundListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundCallback) {
        // onMutation runs before the write, so Epoxy can reject a change to a model that has
        // already been added to a controller.
        onMutation();
        this.boundListener = boundCallback;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int adapterPosition, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // The listener is read into a local once and notified before the superclass handles the
        // state change.
        OnModelVisibilityStateChangedListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, dataBindingHolder, adapterPosition);
        }
        super.onVisibilityStateChanged(adapterPosition, dataBindingHolder);
    }

    @Override
    public ItemHistoryLocationBindingModel setPlace(String place) {
        onMutation();
        this.place = place;
        return this;
    }

    public String getPlace() {
        return this.place;
    }

    @Override
    public ItemHistoryLocationBindingModel reset() {
        // Subclass fields are cleared before super.reset(), so nothing from the previous use
        // survives when the instance is reused.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.status = null;
        this.title = null;
        this.place = null;
        this.onClickItem = null;
        super.reset();
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel setStatus(Integer status) {
        onMutation();
        this.status = status;
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCache) {
        // The model is registered with the controller first, then addWithDebugValidation records
        // the state that handlePreBind and handlePostBind check against.
        super.addTo(modelCache);
        addWithDebugValidation(modelCache);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout has no variable with that id; the else-if
        // chain stops at the first missing variable and throws IllegalStateException, so every one
        // of the four ids must be declared in the layout.
        if (!dataBinding.setVariable(38, this.status)) {
            throw new IllegalStateException("The attribute stt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(39, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(34, this.place)) {
            throw new IllegalStateException("The attribute place was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(32, this.onClickItem)) {
            throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemHistoryLocationBindingModel)) {
            return false;
        }
        // Base-model state is compared through super.equals before the fields declared here.
        if (!super.equals(o)) {
            return false;
        }
        ItemHistoryLocationBindingModel that = (ItemHistoryLocationBindingModel) o;
        // Listeners match on presence only, so two models with different non-null listeners still
        // compare equal and Epoxy sees no change from a listener swap alone.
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
        // Value comparison with nulls treated as equal: a status of null matches null, and 3
        // matches another boxed 3 even when the two are different objects.
        Integer status = this.status;
        if (status == null ? that.status != null : !status.equals(that.status)) {
            return false;
        }
        String title = this.title;
        if (title == null ? that.title != null : !title.equals(that.title)) {
            return false;
        }
        String place = this.place;
        if (place == null ? that.place != null : !place.equals(that.place)) {
            return false;
        }
        return (this.onClickItem == null) == (that.onClickItem == null);
    }

    // Rebinds only the variables whose value differs from the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to compare, so all four variables
        // go through the full path and its missing-variable checks.
        if (!(previousModel instanceof ItemHistoryLocationBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ItemHistoryLocationBindingModel that = (ItemHistoryLocationBindingModel) previousModel;
        // Only values that differ from the previous model are sent; this path does not check what
        // setVariable returns.
        Integer status = this.status;
        if (status == null ? that.status != null : !status.equals(that.status)) {
            dataBinding.setVariable(38, this.status);
        }
        String title = this.title;
        if (title == null ? that.title != null : !title.equals(that.title)) {
            dataBinding.setVariable(39, this.title);
        }
        String place = this.place;
        if (place == null ? that.place != null : !place.equals(that.place)) {
            dataBinding.setVariable(34, this.place);
        }
        // The click handler is re-sent only when it changes between set and unset; a different
        // non-null listener leaves the earlier one bound.
        if ((this.onClickItem == null) != (that.onClickItem == null)) {
            dataBinding.setVariable(32, this.onClickItem);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass unbind runs before the unbound listener is called.
        super.unbind(holder);
        OnModelUnboundListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public int hashCode() {
        // Folds the same facts equals compares, multiplying by 31 at each step, with listeners
        // adding 1 or 0 and int overflow wrapping. Example: with a super hash of 0 and only status
        // = 5 set, result6 = 5 and result7 = 155, and the return is (155*31 + 0)*31 + 0 = 148955.
        int result = super.hashCode();
        int result2 = (result * 31) + (this.boundListener != null ? 1 : 0);
        int result3 = (result2 * 31) + (this.unboundListener != null ? 1 : 0);
        int result4 = (result3 * 31) + (this.visibilityStateChangedListener != null ? 1 : 0);
        int result5 = (result4 * 31) + (this.visibilityChangedListener != null ? 1 : 0);
        Integer status = this.status;
        int result6 = (result5 * 31) + (status != null ? status.hashCode() : 0);
        String title = this.title;
        int result7 = (result6 * 31) + (title != null ? title.hashCode() : 0);
        String place = this.place;
        return (((result7 * 31) + (place != null ? place.hashCode() : 0)) * 31) + (this.onClickItem != null ? 1 : 0);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs before validation, so a listener that changes the model's public
        // fields makes this call throw with the during-bind message.
        OnModelBoundListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Checks before binding that nothing changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "ItemHistoryLocationBindingModel_{stt=" + this.status + ", title=" + this.title + ", place=" + this.place + ", onClickItem=" + this.onClickItem + "}" + super.toString();
    }

    @Override
    public ItemHistoryLocationBindingModel setOnClickItem(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickItem = onClickListener;
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel setOnClickItem(OnModelClickListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback) {
        // A null callback clears the handler; any other callback is wrapped in
        // WrappedEpoxyModelClickListener so it can be bound as a plain View.OnClickListener.
        onMutation();
        if (callback == null) {
            this.onClickItem = null;
        } else {
            this.onClickItem = new WrappedEpoxyModelClickListener<>(callback);
        }
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel setOnUnbindListener(OnModelUnboundListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback) {
        onMutation();
        this.unboundListener = callback;
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> valueChanged) {
        onMutation();
        this.visibilityChangedListener = valueChanged;
        return this;
    }

    @Override
    public void onVisibilityChanged(float zoom, float offset, int adapterPosition, int adapterCallbacksCount, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        OnModelVisibilityChangedListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, dataBindingHolder, zoom, offset, adapterPosition, adapterCallbacksCount);
        }
        super.onVisibilityChanged(zoom, offset, adapterPosition, adapterCallbacksCount, dataBindingHolder);
    }

    @Override
    public ItemHistoryLocationBindingModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> endHover) {
        onMutation();
        this.visibilityStateChangedListener = endHover;
        return this;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public ItemHistoryLocationBindingModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModelBuilder setLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public ItemHistoryLocationBindingModelBuilder setId(long modelId) {
        return id(modelId);
    }

    @Override
    public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return setSpanSizeOverride(callback);
    }

    @Override
    public ItemHistoryLocationBindingModel setId(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This layout is used unless layout(int) sets another one, and whichever layout is in use
        // must declare all four variable ids bound above.
        return R.layout.item_history_location;
    }

    @Override
    public ItemHistoryLocationBindingModel setId(@Nullable CharSequence charSequence, long modelId) {
        super.id(charSequence, modelId);
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel setId(@Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel hide() {
        super.hide();
        return this;
    }

    public View.OnClickListener getOnClickItem() {
        return this.onClickItem;
    }

    @Override
    public ItemHistoryLocationBindingModel id(long modelId) {
        super.id(modelId);
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel setId(long modelId1, long modelId2) {
        super.id(modelId1, modelId2);
        return this;
    }

    @Override
    public ItemHistoryLocationBindingModel setId(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(long modelId1, long modelId2) {
        return setId(modelId1, modelId2);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence charSequence) {
        return setId(charSequence);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence charSequence, long modelId) {
        return setId(charSequence, modelId);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequences) {
        return setId(charSequence, charSequences);
    }

    @Override
    public EpoxyModel id(@Nullable Number[] numbers) {
        return setId(numbers);
    }

    @Override
    public ItemHistoryLocationBindingModel layout(@LayoutRes int layoutRes) {
        // layout sets the resource on the superclass; setLayout forwards here, so both end in the
        // same call.
        super.layout(layoutRes);
        return this;
    }
}
