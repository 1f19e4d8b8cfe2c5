/*
 * Describes one language row for an Epoxy list built on data binding. It holds a flag resource, a
 * language string, checked and default flags and a check click listener, and pushes them into the
 * row layout's binding variables. Builder-style setters call onMutation, store a value and return
 * the model for chaining. A controller adds the model through addTo. At bind time handlePreBind
 * checks that the model is unchanged since it was added, setDataBindingVariables writes either
 * every value or only those that differ from the previously bound model, and handlePostBind runs
 * the bound callback and checks again.
 */
package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import staq.ItemLanguageBindingModelBuilder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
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
 * Every setter and the overridden base id, layout, span and visibility methods return this
 * concrete type, so calls can be chained without casts.
 */
public class ItemLanguageBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemLanguageBindingModelBuilder
{
    /**
     * Optional lifecycle callbacks, null until set. Each is invoked only when non-null, and equals
     * and hashCode look only at whether each one is set.
     */
    public OnModelBoundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBind;
    public OnModelUnboundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbind;
    public OnModelVisibilityChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged;
    public OnModelVisibilityStateChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged;
    /**
     * Data values are boxed, so null is a legal state distinct from 0 or false. Null is passed
     * straight to setVariable and compared as a value in equals and in the rebind checks.
     */
    public Integer flagRes;
    public String lang;
    public Boolean isChecked;
    public Boolean isDefault;
    /**
     * Listener for the row's check action. It can be set directly or from a model click callback,
     * and whichever setter runs last wins.
     */
    public View.OnClickListener onCheckPress;

    @Override
    public ItemLanguageBindingModel setOnBind(OnModelBoundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundCallback)
    {
        // onMutation runs before the write. hashCode covers the model's state, so changing a field
        // after addTo is what the checks in handlePreBind and handlePostBind are there to catch.
        onMutation();
        this.onBind = onModelBoundCallback;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, then addWithDebugValidation records the state that the later
        // bind checks compare against. So every setter must be called before addTo.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ItemLanguageBindingModel setOnCheckPress(View.OnClickListener onClickListener) {
        // Replaces any listener set through setOnCheckPressModelListener, since both setters write
        // the same field.
        onMutation();
        this.onCheckPress = onClickListener;
        return this;
    }

    @Override
    public ItemLanguageBindingModel setOnCheckPressModelListener(OnModelClickListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClickCallback) {
        onMutation();
        // A null callback clears the listener instead of wrapping null.
        if (onClickCallback == null) {
            this.onCheckPress = null;
        } else {
            // The wrapper adapts the model-aware callback to a plain View.OnClickListener, so it
            // fits the same binding variable as a directly set listener.
            this.onCheckPress = new WrappedEpoxyModelClickListener<>(onClickCallback);
        }
        return this;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Each setVariable returns false when the layout declares no variable for that id, so a
        // layout missing any of these five fails on the first full bind. The checks stop at the
        // first failure and leave the later variables unset. These ids must stay identical to the
        // ones used in the two-argument setDataBindingVariables.
        if (!viewDataBinding.setVariable(18, this.flagRes)) {
            throw new IllegalStateException("The attribute flagRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(28, this.lang)) {
            throw new IllegalStateException("The attribute lang was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(24, this.isChecked)) {
            throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(25, this.isDefault)) {
            throw new IllegalStateException("The attribute isDefault was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(31, this.onCheckPress)) {
            throw new IllegalStateException("The attribute onCheckPress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // A previous model of another type, or null, gives nothing to diff against, so every
        // variable goes through the checked one-argument path.
        if (!(previousModel instanceof ItemLanguageBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        ItemLanguageBindingModel itemLanguageBindingModel = (ItemLanguageBindingModel) previousModel;
        // Example: a previous flagRes of null and a current 5 differ and are rebound, while a
        // previous lang "en" and a current lang "en" are equal and skipped.
        Integer num = this.flagRes;
        // Only values that differ from the previous model are set again, and null against non-null
        // counts as a difference. The return of setVariable is not checked here; setDataBindingVariables is what
        // rejects a layout that lacks a variable.
        if (num == null ? itemLanguageBindingModel.flagRes != null : !num.equals(itemLanguageBindingModel.flagRes)) {
            viewDataBinding.setVariable(18, this.flagRes);
        }
        String str = this.lang;
        if (str == null ? itemLanguageBindingModel.lang != null : !str.equals(itemLanguageBindingModel.lang)) {
            viewDataBinding.setVariable(28, this.lang);
        }
        Boolean bool = this.isChecked;
        if (bool == null ? itemLanguageBindingModel.isChecked != null : !bool.equals(itemLanguageBindingModel.isChecked)) {
            viewDataBinding.setVariable(24, this.isChecked);
        }
        Boolean defaultValue = this.isDefault;
        if (defaultValue == null ? itemLanguageBindingModel.isDefault != null : !defaultValue.equals(itemLanguageBindingModel.isDefault)) {
            viewDataBinding.setVariable(25, this.isDefault);
        }
        // onCheckPress is compared by presence only, as in equals. Going from null to a listener,
        // or back, is rebound; one non-null listener followed by another is not written here.
        if ((this.onCheckPress == null) != (itemLanguageBindingModel.onCheckPress == null)) {
            viewDataBinding.setVariable(31, this.onCheckPress);
        }
    }

    @Override
    public ItemLanguageBindingModel setOnUnbind(OnModelUnboundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindCallback)
    {
        onMutation();
        this.onUnbind = onUnbindCallback;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass runs first and the callback last, the reverse of onVisibilityChanged and onVisibilityStateChanged, where the
        // callback comes before super.
        super.unbind(holder);
        // The callback is read into a local once, then null-checked and called.
        OnModelUnboundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindCallback = this.onUnbind;
        if (onUnbindCallback != null) {
            onUnbindCallback.onModelUnbound(this, holder);
        }
    }

    @Override
    public ItemLanguageBindingModel setOnVisibilityChanged(OnModelVisibilityChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedCallback)
    {
        onMutation();
        this.onVisibilityChanged = onVisibilityChangedCallback;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The model's own callback sees the visibility values before the base implementation
        // handles them.
        OnModelVisibilityChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedCallback = this.onVisibilityChanged;
        if (onVisibilityChangedCallback != null) {
            onVisibilityChangedCallback.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public ItemLanguageBindingModel setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateCallback)
    {
        onMutation();
        this.onVisibilityStateChanged = onVisibilityStateCallback;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        // Same order as onVisibilityChanged: the callback first, then the base class.
        OnModelVisibilityStateChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateCallback = this.onVisibilityStateChanged;
        if (onVisibilityStateCallback != null) {
            onVisibilityStateCallback.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ItemLanguageBindingModel reset()
    {
        // All nine fields are cleared before super.reset, which then resets the base model's own
        // state.
        this.onBind = null;
        this.onUnbind = null;
        this.onVisibilityStateChanged = null;
        this.onVisibilityChanged = null;
        this.flagRes = null;
        this.lang = null;
        this.isChecked = null;
        this.isDefault = null;
        this.onCheckPress = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // An identical reference is equal at once. A different type or differing base state makes
        // two models unequal before any field of this class is read.
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemLanguageBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemLanguageBindingModel that = (ItemLanguageBindingModel) o;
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
        // Data fields use null-safe value equality, so null equals only null. Example: isChecked
        // TRUE against FALSE returns false here.
        if (this.flagRes != null ? !this.flagRes.equals(that.flagRes) : that.flagRes != null) {
            return false;
        }
        if (this.lang != null ? !this.lang.equals(that.lang) : that.lang != null) {
            return false;
        }
        if (this.isChecked != null ? !this.isChecked.equals(that.isChecked) : that.isChecked != null) {
            return false;
        }
        if (this.isDefault != null ? !this.isDefault.equals(that.isDefault) : that.isDefault != null) {
            return false;
        }
        // onCheckPress is checked last and by presence only, so two models with different non-null
        // listeners still compare equal.
        return (this.onCheckPress == null) == (that.onCheckPress == null);
    }

    @Override
    public int hashCode() {
        // Mixes values in the same order as equals: the base hash, then 1 or 0 for each listener's
        // presence, multiplying by 31 at each step with int overflow wrapping. i already includes
        // the multiply that comes before flagRes.
        int i = ((((((((super.hashCode() * 31) + (this.onBind != null ? 1 : 0)) * 31) + (this.onUnbind != null ? 1 : 0)) * 31) + (this.onVisibilityStateChanged != null ? 1 : 0)) * 31) + (this.onVisibilityChanged != null ? 1 : 0)) * 31;
        Integer num = this.flagRes;
        int i2 = 0;
        int hashCode = (i + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.lang;
        int hashCode2 = hashCode + (str != null ? str.hashCode() : 0);
        Boolean bool = this.isChecked;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0 here, so the
        // three states of isChecked and isDefault hash apart.
        int hashCode3 = (hashCode2 * 31) + (bool != null ? bool.hashCode() : 0);
        Boolean defaultValue = this.isDefault;
        int hashCode4 = (hashCode3 * 31) + (defaultValue != null ? defaultValue.hashCode() : 0);
        if (this.onCheckPress != null) {
            i2 = 1;
        }
        // With every field and listener null the result is super.hashCode() times 31 to the ninth
        // power. The last term is 1 only when onCheckPress is set.
        return (hashCode4 * 31) + i2;
    }

    @Override
    public ItemLanguageBindingModel setFlagRes(Integer num)
    {
        onMutation();
        this.flagRes = num;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound callback runs before the validation, so a change it makes to the model is
        // reported by the following check with the bind-call message.
        OnModelBoundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundCallback = this.onBind;
        if (onModelBoundCallback != null) {
            onModelBoundCallback.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ItemLanguageBindingModel setIsChecked(Boolean bool)
    {
        onMutation();
        this.isChecked = bool;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before any binding variable is written, catching changes made between addTo and
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Prints the data fields and onCheckPress but not the four lifecycle callbacks, followed
        // by the base model's own text.
        return "ItemLanguageBindingModel_{flagRes=" + this.flagRes + ", lang=" + this.lang + ", isChecked=" + this.isChecked + ", isDefault=" + this.isDefault + ", onCheckPress=" + this.onCheckPress + "}" + super.toString();
    }

    @Override
    public ItemLanguageBindingModel setIsDefault(Boolean bool)
    {
        onMutation();
        this.isDefault = bool;
        return this;
    }

    @Override
    public ItemLanguageBindingModel setLang(String str)
    {
        onMutation();
        this.lang = str;
        return this;
    }

    public View.OnClickListener getOnCheckPress() {
        return this.onCheckPress;
    }

    @Override
    public ItemLanguageBindingModelBuilder setLayout(@LayoutRes int i) {
        // Delegates to layout, which sets the layout in the base class and returns this model.
        return layout(i);
    }

    @Override
    public ItemLanguageBindingModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // Delegates to spanSizeOverride; a null callback is passed on unchanged.
        return spanSizeOverride(callback);
    }

    public Integer getFlagRes() {
        return this.flagRes;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Layout used when neither setLayout nor layout picked another.
        return R.layout.item_language;
    }

    public Boolean getIsChecked() {
        return this.isChecked;
    }

    public Boolean getIsDefault() {
        return this.isDefault;
    }

    public String getLang() {
        return this.lang;
    }

    @Override
    public ItemLanguageBindingModel show()
    {
        super.show();
        return this;
    }

    @Override
    public ItemLanguageBindingModel hide()
    {
        super.hide();
        return this;
    }

    @Override
    public ItemLanguageBindingModel setId(long j) {
        // This calls super.id directly. Calling id would reach the override below, which calls
        // setId again and recurses without end.
        super.id(j);
        return this;
    }

    @Override
    public ItemLanguageBindingModel setIdPair(long j, long j2) {
        // Like setId, each of these set methods calls the base id overload directly rather than
        // this class's id, which avoids a call cycle.
        super.id(j, j2);
        return this;
    }

    @Override
    public ItemLanguageBindingModel setTitle(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ItemLanguageBindingModel setTitleWithId(@Nullable CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public ItemLanguageBindingModel setVarargTitles(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ItemLanguageBindingModel setNumbers(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public EpoxyModel id(long j) {
        // Each id overload routes through its matching set method, so the builder interface and
        // the base API share one implementation that returns this model.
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
    public ItemLanguageBindingModel layout(@LayoutRes int i) {
        // The base class stores the layout; the override only narrows the return type.
        super.layout(i);
        return this;
    }

    @Override
    public ItemLanguageBindingModel show(boolean shown)
    {
        // show(false) is handled by the base class like hide; this override only returns the
        // concrete type.
        super.show(shown);
        return this;
    }

    @Override
    public ItemLanguageBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback)
    {
        // Stores the span callback in the base class and returns this model for chaining.
        super.spanSizeOverride(callback);
        return this;
    }

}
