package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import staq.BaseEpoxyModel;
import staq.GeneratedModelContract;
import staq.ItemModelBuilder;
import staq.OnBindCallback;
import staq.OnModelBoundCallback;
import staq.OnUnbindCallback;
import staq.OnVisibilityCallback;
import staq.OnVisibilityStateCallback;
import staq.ResourceIdAnnotation;

/**
 * Epoxy data-binding model for one FAQ row. Every setter calls assertNotFrozen before writing and
 * returns this for chaining. Writing the public fields directly skips that check.
 */
public class ExpandedFaqItemModel extends BaseEpoxyModel implements GeneratedModelContract<BaseEpoxyModel.Holder>, ItemModelBuilder {
    /**
     * The listener setters are named differently from the fields they store.
     * onVisibilityStateChanged(callback) sets modelBoundListener, onModelBound sets
     * modelUnboundListener, onVisibilityChanged(callback) sets visibilityStateChangedListener, and
     * onUnbind sets visibilityChangedListener.
     */
    public OnModelBoundCallback<ExpandedFaqItemModel, BaseEpoxyModel.Holder> modelBoundListener;
    public OnBindCallback<ExpandedFaqItemModel, BaseEpoxyModel.Holder> modelUnboundListener;
    public OnUnbindCallback<ExpandedFaqItemModel, BaseEpoxyModel.Holder> visibilityStateChangedListener;
    public OnVisibilityStateCallback<ExpandedFaqItemModel, BaseEpoxyModel.Holder> visibilityChangedListener;
    public String header;

    public String title;

    /**
     * Set by onCheckPress or setOnCheckPress. Equality, hashCode and rebinding only check whether
     * it is null.
     */
    public View.OnClickListener iconClick; // Property for icon click listener
    /**
     * Whether the item is shown expanded.
     */
    public Boolean isExpanded;

    /**
     * Like iconClick, this is compared and rebound only by whether it is null, never by value.
     */
    public EpoxyRecyclerView.b epoxyModel;


    /**
     * Stores the callback that bind() runs.
     */
    @Override
    public ExpandedFaqItemModel onVisibilityStateChanged(OnModelBoundCallback<ExpandedFaqItemModel, Holder> modelBoundListener) {
        assertNotFrozen();
        this.modelBoundListener = modelBoundListener;
        return this;
    }


    /**
     * Stores the callback that onModelUnbound runs after the base unbind.
     */
    @Override
    public ExpandedFaqItemModel onModelBound(OnBindCallback<ExpandedFaqItemModel, Holder> modelUnboundListener) {
        assertNotFrozen();
        this.modelUnboundListener = modelUnboundListener;
        return this;
    }

    /**
     * Stores the callback that onVisibilityChanged(float, float, int, int, Holder) runs.
     */
    @Override
    public ExpandedFaqItemModel onUnbind(OnVisibilityStateCallback<ExpandedFaqItemModel, Holder> visibilityChangedListener) {
        assertNotFrozen();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHorizontal,
                                    float percentVisibleVertical,
                                    int visibleHorizontal,
                                    int visibleVertical,
                                    Holder holder) {
        // Reading the field once into a local means the null check and the call use the same
        // reference.
        OnVisibilityStateCallback<ExpandedFaqItemModel, Holder> visibilityChangedListener = this.visibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHorizontal,
                    percentVisibleVertical, visibleHorizontal, visibleVertical);
        }

        // The listener runs before the base class handles the event.
        super.onVisibilityChanged(percentVisibleHorizontal, percentVisibleVertical, visibleHorizontal, visibleVertical, holder);
    }


    /**
     * Stores the callback that onVisibilityStateChanged(int, Holder) runs.
     */
    @Override
    public ExpandedFaqItemModel onVisibilityChanged(OnUnbindCallback<ExpandedFaqItemModel, Holder> visibilityStateChangedListener) {
        assertNotFrozen();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        OnUnbindCallback<ExpandedFaqItemModel, Holder> visibilityStateChangedListener =
                this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Clears every field this class adds before resetting the base state, so no value from earlier
     * setters survives.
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
     * tag() writes title, the same field that is passed to the layout under id 39.
     */
    @Override
    public ExpandedFaqItemModel tag(String title) {
        assertNotFrozen();
        this.title = title;
        return this;
    }

    /**
     * Base registration comes first, then addBindingTo.
     */
    @Override
    public void addTo(com.airbnb.epoxy.g modelCollector) {
        super.addTo(modelCollector);
        this.addBindingTo(modelCollector);
    }

    /**
     * The ids 19, 39, 21, 26 and 17 must stay the same as those used in bindDataBinding. The first
     * id that Q0 returns false for throws an IllegalStateException naming that attribute, and the
     * later ids are not passed at all.
     */
    @Override
    public void validateBinding(ViewDataBinding binding) {
        if (!binding.Q0(19, this.header)) {
            throw new IllegalStateException("The attribute header was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.Q0(39, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.Q0(21, this.iconClick)) {
            throw new IllegalStateException("The attribute iconClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.Q0(26, this.isExpanded)) {
            throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.Q0(17, this.epoxyModel)) {
            throw new IllegalStateException("The attribute epoxyModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Listeners, iconClick and epoxyModel are compared only by whether they are null. header,
     * title and isExpanded are compared by value. So two models holding different non-null click
     * listeners are equal. hashCode must follow the same split.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExpandedFaqItemModel)) {
            return false;
        } else {
            if (!super.equals(o)) {
                return false;
            }
            ExpandedFaqItemModel that = (ExpandedFaqItemModel) o;
            if ((this.modelBoundListener == null) != (that.modelBoundListener == null)) {
                return false;
            } else if ((this.modelUnboundListener == null) != (that.modelUnboundListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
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

                if ((this.iconClick == null) != (that.iconClick == null)) {
                    return false;
                } else {
                    // A null isExpanded equals only null; null and FALSE are different.
                    if (this.isExpanded != null ? !this.isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
                        return false;
                    }


                    return (this.epoxyModel == null) == (that.epoxyModel == null);
                }
            }
        }
    }

    /**
     * Rebinds only the variables that differ from the previously bound model.
     */
    @Override
    public void bindDataBinding(ViewDataBinding examinationPresetViewDataBinding, com.airbnb.epoxy.i model) {
        // A previous model of another type gives nothing to compare against, so every variable is
        // passed through validateBinding.
        if (!(model instanceof ExpandedFaqItemModel)) {
            this.validateBinding(examinationPresetViewDataBinding);
        } else {
            ExpandedFaqItemModel that = (ExpandedFaqItemModel) model;
            if (this.header != null) {
                if (!this.header.equals(that.header)) {
                    examinationPresetViewDataBinding.Q0(19, this.header);
                }
            } else if (that.header != null) {
                examinationPresetViewDataBinding.Q0(19, this.header);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    examinationPresetViewDataBinding.Q0(39, this.title);
                }
            } else if (that.title != null) {
                examinationPresetViewDataBinding.Q0(39, this.title);
            }

            // iconClick is passed again only when it changes between null and non-null. Replacing
            // one non-null listener with another passes nothing here.
            if ((this.iconClick == null) != (that.iconClick == null)) {
                examinationPresetViewDataBinding.Q0(21, this.iconClick);
            }

            if (this.isExpanded != null ? !this.isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
                examinationPresetViewDataBinding.Q0(26, this.isExpanded);
            }

            if ((this.epoxyModel == null) != (that.epoxyModel == null)) {
                examinationPresetViewDataBinding.Q0(17, this.epoxyModel);
            }
        }
    }

    @Override
    public void onModelUnbound(Holder holder) {
        // The base unbind runs before the listener, the reverse of the order used by the
        // visibility handlers.
        super.onModelUnbound(holder);
        OnBindCallback<ExpandedFaqItemModel, Holder> modelUnboundListener =
                this.modelUnboundListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, holder);
        }

    }

    /**
     * Mirrors equals: fields compared by null-ness add 1 or 0, and fields compared by value add
     * their own hash. Example: with base hash h and all four listeners null, the first four steps
     * give 923521 * h (31^4), wrapping on int overflow.
     */
    @Override
    public int hashCode() {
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
    public ExpandedFaqItemModel recyclerView(EpoxyRecyclerView.b epoxyModel) {
        this.assertNotFrozen();
        this.epoxyModel = epoxyModel;
        return this;
    }

    /**
     * The callback runs before throwIfChanged, so the check also covers changes made from inside
     * the callback.
     */
    @Override
    public void bind(Holder object, int position) {
        OnModelBoundCallback<ExpandedFaqItemModel, Holder> modelBoundListener =
                this.modelBoundListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }

        this.throwIfChanged("The model was changed during the bind call.", position);
    }

    @Override
    public void checkNotChangedWhileAdded(com.airbnb.epoxy.j controller, Holder object, int position) {
        this.throwIfChanged("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ExpandedFaqItemModel header(String header) {
        this.assertNotFrozen();
        this.header = header;
        return this;
    }

    @Override
    public ExpandedFaqItemModel onCheckPress(View.OnClickListener iconClick) {
        this.assertNotFrozen();
        this.iconClick = iconClick;
        return this;
    }

    /**
     * A null callback clears iconClick. Otherwise a new WrappedEpoxyModelClickListener is created
     * on every call; equality does not change, because only null-ness is compared.
     */
    @Override
    public ExpandedFaqItemModel setOnCheckPress(OnVisibilityCallback<ExpandedFaqItemModel, Holder> iconClick) {
        this.assertNotFrozen();
        if (iconClick == null) {
            this.iconClick = null;
        } else {
            this.iconClick = new WrappedEpoxyModelClickListener<>(iconClick);
        }
        return this;
    }

    @Override
    public String toString() {
        return "ItemTextViewExpandedFaqBindingModel_{header=" + this.header + ", title=" + this.title +
                ", iconClick=" + this.iconClick + ", isExpanded=" + this.isExpanded + ", epoxyModel=" + this.epoxyModel + "}" + super.toString();
    }

    /**
     * enabled() writes isExpanded. Passing null gives a third state, which equals and hashCode
     * treat as different from FALSE.
     */
    @Override
    public ExpandedFaqItemModel enabled(Boolean isSelected) {
        this.assertNotFrozen();
        this.isExpanded = isSelected;
        return this;
    }

    @Override
    public ExpandedFaqItemModel setLayoutOverride(@ResourceIdAnnotation int layoutResId) {
        super.setLayoutOverride(layoutResId);
        return this;
    }

    @Override
    public ExpandedFaqItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ExpandedFaqItemModel setShown(boolean isShown) {
        super.setShown(isShown);
        return this;
    }

    @Override
    public ExpandedFaqItemModel setStyle(@Nullable com.airbnb.epoxy.i.c style) {
        super.setStyle(style);
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * layout() and style() delegate to the setters and return the narrower builder type.
     */
    @Override
    public ItemModelBuilder layout(@ResourceIdAnnotation int layoutResId) {
        return setLayoutOverride(layoutResId);
    }

    @Override
    public ItemModelBuilder style(@Nullable com.airbnb.epoxy.i.c style) {
        return setStyle(style);
    }

    public EpoxyRecyclerView.b getEpoxyModel() {
        return epoxyModel;
    }

    @Override
    @ResourceIdAnnotation
    public int getDefaultLayout() {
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
    public com.airbnb.epoxy.i id(long id) {
        return withId(id);
    }

    @Override
    public ExpandedFaqItemModel withId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i idPair(long idPair1, long idPair2) {
        return withIdPair(idPair1, idPair2);
    }

    @Override
    public ExpandedFaqItemModel withIdPair(long idPair1, long idPair2) {
        super.idPair(idPair1, idPair2);
        return this;
    }

    /**
     * title(CharSequence) reaches the base title through subtitle. It never touches the String
     * title field set by tag().
     */
    @Override
    public com.airbnb.epoxy.i title(@Nullable CharSequence title) {
        return subtitle(title);
    }

    @Override
    public ExpandedFaqItemModel subtitle(@Nullable CharSequence title) {
        super.title(title);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i titleWithId(@Nullable CharSequence textAndId, long id) {
        return textAndId(textAndId, id);
    }

    @Override
    public ExpandedFaqItemModel textAndId(@Nullable CharSequence textAndId, long id) {
        super.titleWithId(textAndId, id);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i varargTitles(@Nullable CharSequence title, @Nullable CharSequence[] keywords) {
        return titleWithKeywords(title, keywords);
    }

    @Override
    public ExpandedFaqItemModel titleWithKeywords(@Nullable CharSequence title, @Nullable CharSequence... keywords) {
        super.varargTitles(title, keywords);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i numbers(@Nullable Number[] values) {
        return values(values);
    }

    @Override
    public ExpandedFaqItemModel values(@Nullable Number... values) {
        super.numbers(values);
        return this;
    }

    public Boolean getIsExpanded() {
        return isExpanded;
    }

}
