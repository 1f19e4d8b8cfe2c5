/*
 * Describes one list row drawn from the item_user_locate layout through data binding. The row
 * carries seven display values, two click listeners and optional lifecycle callbacks. Chainable
 * setters call onMutation before changing a field, and addTo registers the model with a
 * controller. On bind Epoxy runs handlePreBind, then a full or partial setDataBindingVariables,
 * then handlePostBind, whose checks compare the model with its state when added. equals and
 * hashCode compare display values by value but listeners only by presence, and the partial bind
 * uses the same tests to decide which variables to push again.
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
import staq.UserLocateModelBuilder;

public class ItemUserLocateBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, UserLocateModelBuilder {
    /**
     * Optional callback run after each bind in handlePostBind. This field and the other three
     * listener fields count in equals and hashCode only by whether they are null.
     */
    public OnModelBoundListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    public OnModelUnboundListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    public OnModelVisibilityChangedListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public OnModelVisibilityStateChangedListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * The display values from here to batteryStatus are each bound to their own layout variable.
     * Null is allowed for every one and is passed to the binding as is; they take part in equals
     * and hashCode by value.
     */
    public String urlTemp;

    public String title;

    public Boolean isRemove;

    public String place;

    public String updatedAt;

    public String batteryPercent;

    /**
     * Boxed Integer, so null is a state distinct from any number, and comparisons use equals, not
     * ==.
     */
    public Integer batteryStatus;

    /**
     * Bound as variable 5, which the error text in the full bind calls clickItem. Compared by
     * presence only.
     */
    public View.OnClickListener onClickItem;

    /**
     * Bound as variable 6, called clickLocate in the error text. Also compared by presence only.
     */
    public View.OnClickListener onClickLocate;

    /**
     * Boxed Boolean, so null, true and false are three distinct values for equals and for the
     * partial bind.
     */
    @Override
    public ItemUserLocateBindingModel setIsRemove(
            Boolean isRemove) {
        onMutation();
        this.isRemove = isRemove;
        return this;
    }

    /**
     * onMutation runs before each field write so Epoxy can flag a change to a model already added
     * to a controller.
     */
    @Override
    public ItemUserLocateBindingModel setOnModelBound(
            OnModelBoundListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ItemUserLocateBindingModel setOnModelUnbound(
            OnModelUnboundListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ItemUserLocateBindingModel setOnModelVisibilityChanged(
            OnModelVisibilityChangedListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The visibility listener, if any, is told first; the superclass handling follows.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ItemUserLocateBindingModel setOnModelVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the listener runs first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ItemUserLocateBindingModel setPlace(String place) {
        onMutation();
        this.place = place;
        return this;
    }

    /**
     * Nulls every field this class adds, listeners and display values alike, then resets the
     * superclass state. The model then equals a freshly built one of the same class whose
     * superclass state also matches.
     */
    @Override
    public ItemUserLocateBindingModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        urlTemp = null;
        title = null;
        isRemove = null;
        place = null;
        updatedAt = null;
        batteryPercent = null;
        batteryStatus = null;
        onClickItem = null;
        onClickLocate = null;
        super.reset();
        return this;
    }

    @Override
    public ItemUserLocateBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public ItemUserLocateBindingModel setUpdatedAt(String updatedAt) {
        onMutation();
        this.updatedAt = updatedAt;
        return this;
    }

    @Override
    public ItemUserLocateBindingModel setUrlTemp(String urlTemp) {
        onMutation();
        this.urlTemp = urlTemp;
        return this;
    }

    /**
     * Adds through the superclass, then addWithDebugValidation so the checks in handlePreBind and
     * handlePostBind can detect later changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Full bind: pushes all nine values in a fixed order. The first variable the layout lacks
     * raises IllegalStateException, and variables set earlier in the order stay on the binding.
     * Each numeric id must match the one the partial bind below uses for the same field.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(42, urlTemp)) {
            throw new IllegalStateException("The attribute urlTemp was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(39, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(27, isRemove)) {
            throw new IllegalStateException("The attribute isRemove was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(34, place)) {
            throw new IllegalStateException("The attribute place was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(40, updatedAt)) {
            throw new IllegalStateException("The attribute updatedAt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(2, batteryPercent)) {
            throw new IllegalStateException("The attribute batteryPercent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(3, batteryStatus)) {
            throw new IllegalStateException("The attribute batteryStatus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, onClickItem)) {
            throw new IllegalStateException("The attribute clickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(6, onClickLocate)) {
            throw new IllegalStateException("The attribute clickLocate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Display values use null-safe equals; listeners are compared by presence only. For example,
     * models whose batteryStatus is null and 0 are unequal. Models with different non-null
     * onClickLocate listeners are equal if every other field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemUserLocateBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemUserLocateBindingModel that = (ItemUserLocateBindingModel) o;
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
        if (urlTemp != null ? !urlTemp.equals(that.urlTemp) : that.urlTemp != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (isRemove != null ? !isRemove.equals(that.isRemove) : that.isRemove != null) {
            return false;
        }
        if (place != null ? !place.equals(that.place) : that.place != null) {
            return false;
        }
        if (updatedAt != null ? !updatedAt.equals(that.updatedAt) : that.updatedAt != null) {
            return false;
        }
        if (batteryPercent != null ? !batteryPercent.equals(that.batteryPercent) : that.batteryPercent != null) {
            return false;
        }
        if (batteryStatus != null ? !batteryStatus.equals(that.batteryStatus) : that.batteryStatus != null) {
            return false;
        }
        if ((onClickItem == null) != (that.onClickItem == null)) {
            return false;
        }
        if ((onClickLocate == null) != (that.onClickLocate == null)) {
            return false;
        }
        return true;
    }

    /**
     * Partial rebind against the previously bound model; a previous model of another class gets
     * the full bind. Unlike the full bind, the setVariable results are ignored here, so a missing
     * variable raises no error on this path.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ItemUserLocateBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemUserLocateBindingModel that = (ItemUserLocateBindingModel) previousModel;
        // Only rebind the variables that differ from the previous model.
        if (urlTemp != null ? !urlTemp.equals(that.urlTemp) : that.urlTemp != null) {
            binding.setVariable(42, urlTemp);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(39, title);
        }
        if (isRemove != null ? !isRemove.equals(that.isRemove) : that.isRemove != null) {
            binding.setVariable(27, isRemove);
        }
        if (place != null ? !place.equals(that.place) : that.place != null) {
            binding.setVariable(34, place);
        }
        if (updatedAt != null ? !updatedAt.equals(that.updatedAt) : that.updatedAt != null) {
            binding.setVariable(40, updatedAt);
        }
        if (batteryPercent != null ? !batteryPercent.equals(that.batteryPercent) : that.batteryPercent != null) {
            binding.setVariable(2, batteryPercent);
        }
        if (batteryStatus != null ? !batteryStatus.equals(that.batteryStatus) : that.batteryStatus != null) {
            binding.setVariable(3, batteryStatus);
        }
        if ((onClickItem == null) != (that.onClickItem == null)) {
            binding.setVariable(5, onClickItem);
        }
        if ((onClickLocate == null) != (that.onClickLocate == null)) {
            binding.setVariable(6, onClickLocate);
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
     * Must agree with equals: each display value adds its own hashCode, or 0 for null, and each
     * listener adds 1 or 0 for presence. Thirteen fields are folded in with the 31 multiplier, and
     * int overflow wraps. With superclass hash h and only batteryStatus set to 3, the result is
     * 31^13·h + 3·31^2, that is 31^13·h + 2883.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (urlTemp != null ? urlTemp.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (isRemove != null ? isRemove.hashCode() : 0);
        result = 31 * result + (place != null ? place.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (batteryPercent != null ? batteryPercent.hashCode() : 0);
        result = 31 * result + (batteryStatus != null ? batteryStatus.hashCode() : 0);
        result = 31 * result + (onClickItem != null ? 1 : 0);
        result = 31 * result + (onClickLocate != null ? 1 : 0);
        return result;
    }

    @Override
    public ItemUserLocateBindingModel setBatteryPercent(String batteryPercent) {
        onMutation();
        this.batteryPercent = batteryPercent;
        return this;
    }

    @Override
    public ItemUserLocateBindingModel setBatteryStatus(
            Integer batteryStatus) {
        onMutation();
        this.batteryStatus = batteryStatus;
        return this;
    }

    /**
     * Stores the listener as given; null clears it, which changes equals and triggers a rebind of
     * variable 5.
     */
    @Override
    public ItemUserLocateBindingModel setOnClickItem(
            View.OnClickListener onClickItem) {
        onMutation();
        this.onClickItem = onClickItem;
        return this;
    }

    /**
     * Wraps the model-aware callback so it fits the View.OnClickListener field; a null callback
     * clears the field.
     */
    @Override
    public ItemUserLocateBindingModel setOnClickItem(
            OnModelClickListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback) {
        onMutation();
        if (callback == null) {
            onClickItem = null;
        } else {
            onClickItem = new WrappedEpoxyModelClickListener<>(callback);
        }
        return this;
    }

    @Override
    public ItemUserLocateBindingModel setOnClickLocate(
            View.OnClickListener onClickLocate) {
        onMutation();
        this.onClickLocate = onClickLocate;
        return this;
    }

    /**
     * Same wrapping as setOnClickItem, for the locate listener bound as variable 6.
     */
    @Override
    public ItemUserLocateBindingModel setOnClickLocate(
            OnModelClickListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback) {
        onMutation();
        if (callback == null) {
            onClickLocate = null;
        } else {
            onClickLocate = new WrappedEpoxyModelClickListener<>(callback);
        }
        return this;
    }

    /**
     * Runs the bound listener before validating, so a listener that changes the model during the
     * bind is reported.
     */
    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks before any binding that no setter changed the model after it was added.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Labels the listeners clickItem and clickLocate, as the bind error messages do; the
     * superclass output follows the closing brace.
     */
    @Override
    public String toString() {
        return "ItemUserLocateBindingModel_{"
                + "urlTemp=" + urlTemp
                + ", title=" + title
                + ", isRemove=" + isRemove
                + ", place=" + place
                + ", updatedAt=" + updatedAt
                + ", batteryPercent=" + batteryPercent
                + ", batteryStatus=" + batteryStatus
                + ", clickItem=" + onClickItem
                + ", clickLocate=" + onClickLocate
                + "}"
                + super.toString();
    }

    @Override
    public ItemUserLocateBindingModel setIds(
            @Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The getters return the current field value, which is null when unset or after reset.
     */
    public Boolean getIsRemove() {
        return isRemove;
    }

    @Override
    public ItemUserLocateBindingModel layout(
            @LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public String getPlace() {
        return place;
    }

    /**
     * hide, show and spanSizeOverride delegate to the superclass and return this typed as
     * ItemUserLocateBindingModel, keeping the concrete type in chains.
     */
    @Override
    public ItemUserLocateBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemUserLocateBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ItemUserLocateBindingModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Builder-interface name for spanSizeOverride; returns the same instance.
     */
    @Override
    public UserLocateModelBuilder setSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrlTemp() {
        return urlTemp;
    }

    @Override
    public UserLocateModelBuilder setLayout(
            @LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    public String getBatteryPercent() {
        return batteryPercent;
    }

    /**
     * Layout used unless another is chosen through layout or setLayout.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_user_locate;
    }

    public Integer getBatteryStatus() {
        return batteryStatus;
    }

    public View.OnClickListener getOnClickItem() {
        return onClickItem;
    }

    public View.OnClickListener getOnClickLocate() {
        return onClickLocate;
    }

    /**
     * The EpoxyModel id overloads delegate to the builder-style set* methods, which call the
     * matching superclass id overloads. id(CharSequence) goes through setText.
     */
    @Override
    public EpoxyModel id(long id) {
        return setId(id);
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        return setIdRange(id1, id2);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key) {
        return setText(key);
    }

    @Override
    public ItemUserLocateBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key, long id) {
        return setTextWithId(key, id);
    }

    @Override
    public ItemUserLocateBindingModel setId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key,
            @Nullable CharSequence[] otherKeys) {
        return setTexts(key, otherKeys);
    }

    @Override
    public ItemUserLocateBindingModel setIdRange(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable Number[] ids) {
        return setIds(ids);
    }

    /**
     * setText, setTextWithId and setTexts are the builder-interface names for the CharSequence id
     * overloads. Each forwards to the superclass and returns this.
     */
    @Override
    public ItemUserLocateBindingModel setText(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ItemUserLocateBindingModel setTextWithId(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Varargs form reached from id(CharSequence, CharSequence[]); all keys are passed to the
     * superclass together.
     */
    @Override
    public ItemUserLocateBindingModel setTexts(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
}
