/*
 * Defines an Epoxy data-binding list model for an expandable FAQ row, inflated from
 * item_text_view_expanded_faq. Every field setter calls onMutation before storing its value, so
 * that handlePreBind and handlePostBind can detect changes made after the model was added to a
 * controller. On bind, setDataBindingVariables pushes header, title, iconClick, isExpanded and
 * epoxyModel into the binding by numeric variable id. The two-argument overload pushes only the
 * values that differ from the previously bound model of this class. equals and hashCode compare
 * the strings and the Boolean by value, but the listeners and callbacks only by whether they are
 * null.
 */
package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import staq.ItemModelBuilder;
import androidx.annotation.LayoutRes;

public class ExpandedFaqItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemModelBuilder {
    /**
     * Stored by onVisibilityStateChanged(OnModelBoundListener) and run by handlePostBind with the
     * adapter position.
     */
    public OnModelBoundListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;
    /**
     * Stored by onModelBound(OnModelUnboundListener) and run by unbind after the base unbind.
     */
    public OnModelUnboundListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener;
    public OnModelVisibilityStateChangedListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    /**
     * Bound to data-binding variable id 19; compared by value in equals and in the rebind diff.
     */
    public String header;

    /**
     * Bound to variable id 39. It is written by tag, and tag never touches the model id.
     */
    public String title;

    public View.OnClickListener iconClick; // Property for icon click listener
    /**
     * Whether the item is shown expanded.
     */
    public Boolean isExpanded;

    /**
     * Bound to variable id 17 and set through recyclerView. Only whether it is null affects
     * equals, hashCode and rebinding.
     */
    public EpoxyRecyclerView.ModelBuilderCallback epoxyModel;


    /**
     * Despite its name, this stores the bound listener. onMutation runs first so that a call made
     * after the model was added is reported by the state check.
     */
    @Override
    public ExpandedFaqItemModel onVisibilityStateChanged(OnModelBoundListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener) {
        onMutation();
        this.modelBoundListener = modelBoundListener;
        return this;
    }


    /**
     * Stores the unbound listener that unbind calls. The stored value takes part in equality only
     * by being null or not.
     */
    @Override
    public ExpandedFaqItemModel onModelBound(OnModelUnboundListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener) {
        onMutation();
        this.modelUnboundListener = modelUnboundListener;
        return this;
    }

    /**
     * Stores the callback that onVisibilityChanged(float, float, int, int, DataBindingEpoxyModel.DataBindingHolder) runs.
     */
    @Override
    public ExpandedFaqItemModel onUnbind(OnModelVisibilityChangedListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHorizontal,
                                    float percentVisibleVertical,
                                    int visibleHorizontal,
                                    int visibleVertical,
                                    DataBindingEpoxyModel.DataBindingHolder holder) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        OnModelVisibilityChangedListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener = this.visibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHorizontal,
                    percentVisibleVertical, visibleHorizontal, visibleVertical);
        }

        // The base implementation runs after the listener, with the same four values.
        super.onVisibilityChanged(percentVisibleHorizontal, percentVisibleVertical, visibleHorizontal, visibleVertical, holder);
    }


    /**
     * Stores the callback that onVisibilityStateChanged(int, DataBindingEpoxyModel.DataBindingHolder) runs.
     */
    @Override
    public ExpandedFaqItemModel onVisibilityChanged(OnModelVisibilityStateChangedListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * Runs the stored state listener, if any, with this model and the holder, then hands the state
     * to the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener =
                this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Clears every field this class adds before the base reset, so a reused model starts with no
     * listeners, no text, a null isExpanded and no callback; it returns this for chaining.
     */
    @Override
    public ExpandedFaqItemModel reset() {
        modelBoundListener = null;
        modelUnboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        header = null;
        title = null;
        iconClick = null;
        isExpanded = null;
        epoxyModel = null;
        super.reset();
        return this;
    }


    /**
     * Stores the title used for variable 39; the model id stays as it was.
     */
    @Override
    public ExpandedFaqItemModel tag(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Adds the model through the base class and then passes the same controller to
     * addWithDebugValidation.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        this.addWithDebugValidation(modelCollector);
    }

    /**
     * The ids 19, 39, 21, 26 and 17 must stay the same as those used in bindDataBinding. The first
     * id that setVariable returns false for throws an IllegalStateException naming that attribute, and the
     * later ids are not passed at all.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // The chain stops at the first missing variable. For example, if the layout lacks title,
        // header (19) is still set, but 21, 26 and 17 are not.
        if (!binding.setVariable(19, this.header)) {
            throw new IllegalStateException("The attribute header was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(39, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(21, this.iconClick)) {
            throw new IllegalStateException("The attribute iconClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(26, this.isExpanded)) {
            throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(17, this.epoxyModel)) {
            throw new IllegalStateException("The attribute epoxyModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExpandedFaqItemModel)) {
            return false;
        } else {
            // The base comparison runs before any field of this class is checked.
            if (!super.equals(o)) {
                return false;
            }
            ExpandedFaqItemModel that = (ExpandedFaqItemModel) o;
            // Only the presence of each listener is compared, so two models with different
            // non-null bound listeners still pass this check.
            if ((this.modelBoundListener == null) != (that.modelBoundListener == null)) {
                return false;
            } else if ((this.modelUnboundListener == null) != (that.modelUnboundListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                // Null-safe string comparison: two null headers match, while null against "Q" does
                // not.
                if (this.header != null) {
                    if (!this.header.equals(that.header)) {
                        return false;
                    }
                } else if (that.header != null) {
                    return false;
                }

                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                // Click listeners are compared only by being null or not, like the listeners
                // above.
                if ((this.iconClick == null) != (that.iconClick == null)) {
                    return false;
                } else {
                    // Boolean.equals is used, so TRUE and FALSE differ, and null matches only
                    // null.
                    if (this.isExpanded != null ? !this.isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
                        return false;
                    }


                    // Last check: the callback only has to be absent on both models or present on
                    // both.
                    return (this.epoxyModel == null) == (that.epoxyModel == null);
                }
            }
        }
    }

    /**
     * Rebinds only the variables that differ from the previously bound model.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding examinationPresetViewDataBinding, EpoxyModel model) {
        // If the previous model is of another class, it does a full bind, which can throw for a
        // missing variable.
        if (!(model instanceof ExpandedFaqItemModel)) {
            this.setDataBindingVariables(examinationPresetViewDataBinding);
        } else {
            ExpandedFaqItemModel that = (ExpandedFaqItemModel) model;
            // Example: if the old header is "A" and the new one is "B", variable 19 is set to "B".
            // If both are null, nothing is set. If only the old one is non-null, 19 is set to
            // null.
            if (this.header != null) {
                if (!this.header.equals(that.header)) {
                    examinationPresetViewDataBinding.setVariable(19, this.header);
                }
            } else if (that.header != null) {
                examinationPresetViewDataBinding.setVariable(19, this.header);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    examinationPresetViewDataBinding.setVariable(39, this.title);
                }
            } else if (that.title != null) {
                examinationPresetViewDataBinding.setVariable(39, this.title);
            }

            // The listener is rebound only when exactly one side is null. A new non-null listener
            // replacing an old non-null one is not pushed by this overload.
            if ((this.iconClick == null) != (that.iconClick == null)) {
                examinationPresetViewDataBinding.setVariable(21, this.iconClick);
            }

            if (this.isExpanded != null ? !this.isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
                examinationPresetViewDataBinding.setVariable(26, this.isExpanded);
            }

            // Same presence-only rule as iconClick, for variable 17.
            if ((this.epoxyModel == null) != (that.epoxyModel == null)) {
                examinationPresetViewDataBinding.setVariable(17, this.epoxyModel);
            }
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the listener is told.
        super.unbind(holder);
        OnModelUnboundListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener =
                this.modelUnboundListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, holder);
        }

    }

    @Override
    public int hashCode() {
        // Mirrors equals: listeners and callbacks add 1 or 0, and strings and the Boolean add
        // their own hashes. With every field null and a base hash h, the result is h times 31 to
        // the ninth power.
        int result = super.hashCode();
        result = 31 * result + (this.modelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.header != null ? this.header.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.iconClick != null ? 1 : 0);
        result = 31 * result + (this.isExpanded != null ? this.isExpanded.hashCode() : 0); // Hash for Boolean
        result = 31 * result + (this.epoxyModel == null ? 0 : 1);
        return result;
    }


    @Override
    public ExpandedFaqItemModel recyclerView(EpoxyRecyclerView.ModelBuilderCallback epoxyModel) {
        this.onMutation();
        this.epoxyModel = epoxyModel;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        OnModelBoundListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener =
                this.modelBoundListener;
        if (modelBoundListener != null) {
            // The listener gets the adapter position passed in by Epoxy.
            modelBoundListener.onModelBound(this, object, position);
        }

        // The check runs after the listener, so a change to the model made from inside the
        // listener is also reported.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs before binding, to catch setter calls made between addTo and bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ExpandedFaqItemModel header(String header) {
        // Sets the text bound to variable 19.
        this.onMutation();
        this.header = header;
        return this;
    }

    @Override
    public ExpandedFaqItemModel onCheckPress(View.OnClickListener iconClick) {
        // Stores the view listener as given; it is bound to variable 21.
        this.onMutation();
        this.iconClick = iconClick;
        return this;
    }

    @Override
    public ExpandedFaqItemModel setOnCheckPress(OnModelClickListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> iconClick) {
        this.onMutation();
        // Null clears the listener. Any other value is wrapped in WrappedEpoxyModelClickListener
        // so that the View.OnClickListener field can hold a model-aware callback.
        if (iconClick == null) {
            this.iconClick = null;
        } else {
            this.iconClick = new WrappedEpoxyModelClickListener<>(iconClick);
        }
        return this;
    }

    @Override
    public String toString() {
        // The base class's string is appended after this model's fields.
        return "ItemTextViewExpandedFaqBindingModel_{header=" + this.header + ", title=" + this.title +
                ", iconClick=" + this.iconClick + ", isExpanded=" + this.isExpanded + ", epoxyModel=" + this.epoxyModel + "}" + super.toString();
    }

    /**
     * Sets isExpanded, bound to variable 26. Null is accepted and is bound as null.
     */
    @Override
    public ExpandedFaqItemModel enabled(Boolean isSelected) {
        this.onMutation();
        this.isExpanded = isSelected;
        return this;
    }

    @Override
    public ExpandedFaqItemModel layout(@LayoutRes int layoutResId) {
        super.layout(layoutResId);
        return this;
    }

    @Override
    public ExpandedFaqItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ExpandedFaqItemModel show(boolean isShown) {
        super.show(isShown);
        return this;
    }

    @Override
    public ExpandedFaqItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
        super.spanSizeOverride(style);
        return this;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Delegates to spanSizeOverride, but is typed to return the builder interface.
     */
    @Override
    public ItemModelBuilder style(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
        return spanSizeOverride(style);
    }

    public EpoxyRecyclerView.ModelBuilderCallback getEpoxyModel() {
        return epoxyModel;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The layout used unless layout(int) sets another resource.
        return R.layout.item_text_view_expanded_faq;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public ExpandedFaqItemModel show() {
        super.show();
        return this;
    }

    public View.OnClickListener getIconClick() {
        return iconClick;
    }

    // The base-class id overloads delegate to the builder variants, which return this model.
    @Override
    public EpoxyModel id(long id) {
        return withId(id);
    }

    @Override
    public ExpandedFaqItemModel withId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long idPair1, long idPair2) {
        return withIdPair(idPair1, idPair2);
    }

    @Override
    public ExpandedFaqItemModel withIdPair(long idPair1, long idPair2) {
        super.id(idPair1, idPair2);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence title) {
        // Routes to subtitle, which sets the model id from the text and leaves the title field
        // unchanged.
        return subtitle(title);
    }

    @Override
    public ExpandedFaqItemModel subtitle(@Nullable CharSequence title) {
        // Example: subtitle("faq") gives the model an id derived from "faq", while title stays as
        // it was.
        super.id(title);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence textAndId, long id) {
        return textAndId(textAndId, id);
    }

    @Override
    public ExpandedFaqItemModel textAndId(@Nullable CharSequence textAndId, long id) {
        super.id(textAndId, id);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence title, @Nullable CharSequence[] keywords) {
        return titleWithKeywords(title, keywords);
    }

    @Override
    public ExpandedFaqItemModel titleWithKeywords(@Nullable CharSequence title, @Nullable CharSequence... keywords) {
        // The keywords are passed to the base id along with the title text.
        super.id(title, keywords);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable Number[] values) {
        return values(values);
    }

    @Override
    public ExpandedFaqItemModel values(@Nullable Number... values) {
        // The values are passed to the base id as a varargs array.
        super.id(values);
        return this;
    }

    public Boolean getIsExpanded() {
        return isExpanded;
    }

}
