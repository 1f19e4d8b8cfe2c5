/*
 * Describes one Epoxy data-binding row that carries a single space name string into the layout's
 * binding. Setters call onMutation, store the value and return the model for chaining, and addTo
 * registers it with a controller. At bind time handlePreBind verifies the model is unchanged since
 * it was added, setDataBindingVariables writes spaceName either always or only when it differs
 * from the previous model, and handlePostBind runs the bound callback and checks again. equals and
 * hashCode compare spaceName by value and the four lifecycle callbacks by presence only.
 */
package com.ralretia.phone.tracker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import staq.ItemNativeHomeNewUiBindingModelBuilder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.GeneratedModel;

/**
 * The overridden base id, layout, span and visibility methods return this concrete type so builder
 * calls chain without casts.
 */
public class ItemNativeHomeNewUiBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemNativeHomeNewUiBindingModelBuilder
{
    /**
     * Optional lifecycle callbacks, null until set and invoked only when non-null; equality sees
     * only whether each is set.
     */
    public OnModelBoundListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBind;
    public OnModelUnboundListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbind;
    public OnModelVisibilityChangedListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged;
    public OnModelVisibilityStateChangedListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged;
    /**
     * The only data value; null is allowed, is bound as null and equals only another null.
     */
    public String spaceName;

    @Override
    public ItemNativeHomeNewUiBindingModel setOnBind(OnModelBoundListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundCallback)
    {
        // onMutation runs before the write. Since hashCode covers this state, a change after addTo
        // is what the pre-bind and post-bind checks detect.
        onMutation();
        this.onBind = onModelBoundCallback;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, then addWithDebugValidation records the state that later bind
        // checks compare against, so setters belong before addTo.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout declares no variable for this id, so a layout
        // without spaceName fails on the first full bind. the two-argument setDataBindingVariables must use the same id.
        if (!viewDataBinding.setVariable(37, this.spaceName)) {
            throw new IllegalStateException("The attribute spaceName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // A previous model of another type, or null, offers nothing to diff, so the checked
        // one-argument path writes the variable.
        if (!(previousModel instanceof ItemNativeHomeNewUiBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // Example: previous "Home" and current "Home" are equal and skipped, while previous null
        // and current "Home" differ and are rebound.
        String str = this.spaceName;
        String str2 = ((ItemNativeHomeNewUiBindingModel) previousModel).spaceName;
        if (str == null ? str2 != null : !str.equals(str2)) {
            // The setVariable result is not checked on this path; the one-argument overload is the
            // one that rejects a layout without the variable.
            viewDataBinding.setVariable(37, this.spaceName);
        }
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setOnUnbind(OnModelUnboundListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindCallback)
    {
        onMutation();
        this.onUnbind = onUnbindCallback;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass runs first and the callback last, the reverse of onVisibilityChanged and onVisibilityStateChanged.
        super.unbind(holder);
        // The callback is read into a local once before the null check and the call.
        OnModelUnboundListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindCallback = this.onUnbind;
        if (onUnbindCallback != null) {
            onUnbindCallback.onModelUnbound(this, holder);
        }
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setOnVisibilityChanged(OnModelVisibilityChangedListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedCallback)
    {
        onMutation();
        this.onVisibilityChanged = onVisibilityChangedCallback;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The model's own callback sees the visibility values before the base class handles them.
        OnModelVisibilityChangedListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedCallback = this.onVisibilityChanged;
        if (onVisibilityChangedCallback != null) {
            onVisibilityChangedCallback.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateCallback)
    {
        onMutation();
        this.onVisibilityStateChanged = onVisibilityStateCallback;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        // Callback first, then the base class, matching onVisibilityChanged.
        OnModelVisibilityStateChangedListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateCallback = this.onVisibilityStateChanged;
        if (onVisibilityStateCallback != null) {
            onVisibilityStateCallback.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ItemNativeHomeNewUiBindingModel reset()
    {
        // All five fields are cleared before super.reset resets the base model's own state.
        this.onBind = null;
        this.onUnbind = null;
        this.onVisibilityStateChanged = null;
        this.onVisibilityChanged = null;
        this.spaceName = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // An identical reference is equal at once. A different type or differing base state fails
        // before any field here is compared.
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemNativeHomeNewUiBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemNativeHomeNewUiBindingModel that = (ItemNativeHomeNewUiBindingModel) o;
        // Listeners are compared by presence only.
        if ((this.onBind == null) != (that.onBind == null)) {
            return false;
        }
        if ((this.onUnbind == null) != (that.onUnbind == null)) {
            return false;
        }
        if ((this.onVisibilityStateChanged == null) != (that.onVisibilityStateChanged == null)) {
            return false;
        }
        if ((this.onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
            return false;
        }
        // Null-safe value comparison: null equals only null, and two equal strings match
        // regardless of identity.
        if (this.spaceName != null ? !this.spaceName.equals(that.spaceName) : that.spaceName != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Base hash, then 1 or 0 for each listener's presence, multiplying by 31 at every step
        // with int overflow wrapping.
        int i = ((((((((super.hashCode() * 31) + (this.onBind != null ? 1 : 0)) * 31) + (this.onUnbind != null ? 1 : 0)) * 31) + (this.onVisibilityStateChanged != null ? 1 : 0)) * 31) + (this.onVisibilityChanged != null ? 1 : 0)) * 31;
        String str = this.spaceName;
        // With no listeners and spaceName null the result is super.hashCode() times 31 to the
        // fifth power.
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound callback runs before validation, so any change it makes to the model is
        // reported with the bind-call message.
        OnModelBoundListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundCallback = this.onBind;
        if (onModelBoundCallback != null) {
            onModelBoundCallback.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before the variable is written, catching changes made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Prints spaceName but not the lifecycle callbacks, followed by the base model's text.
        return "ItemNativeHomeNewUiBindingModel_{spaceName=" + this.spaceName + "}" + super.toString();
    }

    public String getSpaceName() {
        return this.spaceName;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Layout used when neither setLayout nor layout picked another; it must declare the
        // spaceName variable the binding writes.
        return R.layout.item_native_home_new_ui;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setSpaceName(String str)
    {
        onMutation();
        this.spaceName = str;
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModelBuilder setLayout(@LayoutRes int i) {
        // Delegates to layout, which stores the layout in the base class and returns this model.
        return layout(i);
    }

    @Override
    public ItemNativeHomeNewUiBindingModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // Delegates to spanSizeOverride; a null callback is passed through unchanged.
        return spanSizeOverride(callback);
    }

    @Override
    public ItemNativeHomeNewUiBindingModel hide()
    {
        super.hide();
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setId(long j) {
        // This calls super.id directly. Calling id would reach the override below, which calls
        // setId again and recurses without end.
        super.id(j);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setIdPair(long j, long j2) {
        // Like setId, each set method calls the base id overload directly, not this class's id, so
        // no call cycle forms.
        super.id(j, j2);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setTitle(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setTitleWithId(@Nullable CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setVarargTitles(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setNumbers(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public EpoxyModel id(long j) {
        // Each id overload routes through its set method, so the builder interface and the base
        // API share one path that returns this model.
        return setId(j);
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        return setIdPair(j, j2);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence charSequence) {
        return setTitle(charSequence);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence charSequence, long j) {
        return setTitleWithId(charSequence, j);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequenceArr) {
        return setVarargTitles(charSequence, charSequenceArr);
    }

    @Override
    public EpoxyModel id(@Nullable Number[] numberArr) {
        return setNumbers(numberArr);
    }

    @Override
    public ItemNativeHomeNewUiBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback)
    {
        // Stores the span callback in the base class and returns the concrete type for chaining.
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel show()
    {
        super.show();
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel show(boolean shown)
    {
        // show(false) is handled by the base class like hide; only the return type changes.
        super.show(shown);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel layout(@LayoutRes int i) {
        // The base class stores the layout; this override narrows the return type for chaining.
        super.layout(i);
        return this;
    }

}
