/*
 * Defines an Epoxy data-binding model for a title row in item_title_how_to_use, with one bound
 * string, title, at variable id 39. Setters call onMutation before storing a value, so
 * handlePreBind and handlePostBind can report changes made after the model was added.
 * setDataBindingVariables binds the title, and its two-argument overload rebinds it only when it
 * differs from the previous model of this class. The four listeners run around bind, unbind and
 * visibility events, and they count in equals and hashCode only by being null or not. reset clears
 * all of these fields before the base reset.
 */
package com.ralretia.phone.tracker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import androidx.annotation.LayoutRes;
import staq.TitleItemModelBuilder;

public class HowToUseTitleItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TitleItemModelBuilder {
    public OnModelBoundListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;
    public OnModelUnboundListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener;
    public OnModelVisibilityStateChangedListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    /**
     * Bound to variable 39 by both setDataBindingVariables overloads.
     */
    public String title;

    /**
     * A String argument selects this overload, which stores the bound title. A CharSequence-typed
     * argument selects title(CharSequence) further down, which sets the model id instead.
     */
    @Override
    public HowToUseTitleItemModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // Adds through the base class, then hands the same controller to addWithDebugValidation.
        super.addTo(modelCollector);
        this.addWithDebugValidation(modelCollector);
    }

    /**
     * Id 39 must match the id used in bindDataBinding. If setVariable returns false, an
     * IllegalStateException names the title attribute.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(39, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HowToUseTitleItemModel)) {
            return false;
        } else {
            if (!super.equals(o)) {
                return false;
            }
            HowToUseTitleItemModel that = (HowToUseTitleItemModel) o;
            // Listeners are compared only for presence. Two models with different non-null
            // listeners can still be equal.
            if ((this.modelBoundListener == null) != (that.modelBoundListener == null)) {
                return false;
            } else if ((this.modelUnboundListener == null) != (that.modelUnboundListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                // Null-safe comparison: two null titles are equal, while "Help" against null is
                // not.
                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Rebinds the title only when it differs from the previously bound model.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding examinationPresetViewDataBinding, EpoxyModel model) {
        // A previous model of another class forces a full bind, which throws if the layout has no
        // title variable.
        if (!(model instanceof HowToUseTitleItemModel)) {
            this.setDataBindingVariables(examinationPresetViewDataBinding);
        } else {
            HowToUseTitleItemModel that = (HowToUseTitleItemModel) model;
            // Example: going from "A" to "B" rebinds 39 to "B". Going from "A" to null rebinds it
            // to null. Null to null sets nothing.
            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    examinationPresetViewDataBinding.setVariable(39, this.title);
                }
            } else if (that.title != null) {
                examinationPresetViewDataBinding.setVariable(39, this.title);
            }

        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the listener is called.
        super.unbind(holder);
        OnModelUnboundListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener =
                this.modelUnboundListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, holder);
        }

    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, and the title adds its string hash. With a
        // base hash h and all fields null, the result is h times 31 to the fifth power.
        int result = super.hashCode();
        result = 31 * result + (this.modelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Read once into a local so that the null check and the call see the same listener.
        OnModelBoundListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener =
                this.modelBoundListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }

        // The state check follows the listener, so a mutation made from inside the listener is
        // reported.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs before binding, to catch setter calls made between addTo and bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HowToUseTitleItemModel modelBoundListener(OnModelBoundListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener) {
        // Stores the listener that handlePostBind runs after each bind.
        this.onMutation();
        this.modelBoundListener = modelBoundListener;
        return this;
    }

    @Override
    public HowToUseTitleItemModel modelUnboundListener(OnModelUnboundListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener) {
        // Stores the listener that unbind runs after the base unbind.
        this.onMutation();
        this.modelUnboundListener = modelUnboundListener;
        return this;
    }

    @Override
    public String toString() {
        // The base class's string is appended after the title.
        return "ItemTitleHowToUseBindingModel_{title=" + this.title + "}" + super.toString();
    }

    @Override
    public HowToUseTitleItemModel visibilityChangedListener(OnModelVisibilityChangedListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener) {
        // onMutation runs first, so replacing the listener after the model is added is reported.
        this.onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHorizontal, float percentVisibleVertical, int visibleHorizontal, int visibleVertical, DataBindingEpoxyModel.DataBindingHolder holder) {
        // Runs the listener, if any, with this model and the holder before the base class sees the
        // same values.
        OnModelVisibilityChangedListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener =
                this.visibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHorizontal, percentVisibleVertical, visibleHorizontal, visibleVertical);
        }

        super.onVisibilityChanged(percentVisibleHorizontal, percentVisibleVertical, visibleHorizontal, visibleVertical, holder);
    }

    @Override
    public HowToUseTitleItemModel visibilityStateChangedListener(OnModelVisibilityStateChangedListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener) {
        // Stores the listener that onVisibilityStateChanged runs.
        this.onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener runs first, then the base implementation receives the same state.
        OnModelVisibilityStateChangedListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener =
                this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public HowToUseTitleItemModel reset() {
        // Every field this class adds is cleared before the base reset, so a reused model keeps
        // nothing from its last use.
        this.modelBoundListener = null;
        this.modelUnboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.title = null;
        super.reset();
        return this;
    }

    @Override
    public HowToUseTitleItemModel show(boolean isShown) {
        super.show(isShown);
        return this;
    }

    @Override
    public HowToUseTitleItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
        super.spanSizeOverride(style);
        return this;
    }

    public String getTitle() {
        return title;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The layout used unless layout(int) sets another resource.
        return R.layout.item_title_how_to_use;
    }

    @Override
    public HowToUseTitleItemModel show() {
        super.show();
        return this;
    }

    @Override
    public HowToUseTitleItemModel withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Delegates to spanSizeOverride, but is typed to return the builder interface.
     */
    @Override
    public TitleItemModelBuilder style(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
        return spanSizeOverride(style);
    }

    @Override
    public HowToUseTitleItemModel withIdPair(long idPair1, long idPair2) {
        super.id(idPair1, idPair2);
        return this;
    }

    @Override
    public HowToUseTitleItemModel title(@Nullable CharSequence title) {
        // Sets the model id from the text and leaves the title field unchanged. For example,
        // title((CharSequence) "x") changes the id, while title("x") changes the bound title.
        super.id(title);
        return this;
    }

    @Override
    public HowToUseTitleItemModel textAndId(@Nullable CharSequence textAndId, long id) {
        // Passes both the text and the number to the base id.
        super.id(textAndId, id);
        return this;
    }

    @Override
    public HowToUseTitleItemModel titleWithKeywords(@Nullable CharSequence title, @Nullable CharSequence... keywords) {
        // The title text and the keywords together form the base id.
        super.id(title, keywords);
        return this;
    }

    @Override
    public HowToUseTitleItemModel values(@Nullable Number... values) {
        // The numbers are passed to the base id as a varargs array.
        super.id(values);
        return this;
    }

    @Override
    public HowToUseTitleItemModel layout(@LayoutRes int layoutResId) {
        super.layout(layoutResId);
        return this;
    }

    // The base-class id overloads delegate to the builder variants, which return this model.
    @Override
    public EpoxyModel id(long id) {
        return withId(id);
    }

    @Override
    public EpoxyModel id(long idPair1, long idPair2) {
        return withIdPair(idPair1, idPair2);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence textAndId, long id) {
        return textAndId(textAndId, id);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence title, @Nullable CharSequence[] keywords) {
        return titleWithKeywords(title, keywords);
    }

    /**
     * The call resolves to title(CharSequence), so this sets the model id, not the bound title.
     */
    @Override
    public TitleItemModelBuilder subtitle(@Nullable CharSequence title) {
        return title(title);
    }

    @Override
    public EpoxyModel id(@Nullable Number[] values) {
        // Routes to values, which sets the model id from the numbers.
        return values(values);
    }

    @Override
    public HowToUseTitleItemModel hide() {
        super.hide();
        return this;
    }
}
