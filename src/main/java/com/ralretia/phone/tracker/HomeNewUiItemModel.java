/*
 * Builds one Epoxy list row that carries an icon resource, a title, a description, a color
 * resource and a click handler, and hands these values to the data binding layout returned by
 * getDefaultLayout. Callers chain the setters and id methods, then call addTo. Epoxy then runs
 * handlePreBind, one of the two setDataBindingVariables overloads and handlePostBind, and later
 * unbind. Epoxy's diffing compares models with equals and hashCode, and the two-argument
 * setDataBindingVariables uses the same per-field rules to push only changed values into a binding
 * that is already in use. The four optional listeners are stored here and called from the bind,
 * unbind and visibility callbacks.
 */
package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import staq.ItemModelBuilder2;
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
 * Implements ItemModelBuilder2, so each builder method returns this same object, typed either as
 * HomeNewUiItemModel or as ItemModelBuilder2, which lets calls chain.
 */
public class HomeNewUiItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemModelBuilder2 {
    /**
     * The four listener fields are public and may be null. equals and hashCode only check whether
     * each one is set, so replacing one non-null listener with another does not make two models
     * differ.
     */
    public OnModelBoundListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    /**
     * iconRes and colorRes are nullable Integer values, so null is its own state: it is passed to
     * the layout as null and compares unequal to any number, including 0.
     */
    public Integer iconRes;

    public String title;

    public String description;

    public Integer colorRes;

    /**
     * Written by both setClickHandler and setOnModelClickListener, so whichever of the two runs
     * last decides the handler. Only whether it is null counts in equals, hashCode and the partial
     * bind.
     */
    public View.OnClickListener onClickItem;

    @Override
    public HomeNewUiItemModel setOnModelBoundListener(OnModelBoundListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
        // Every setter calls onMutation() before it writes its field.
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public HomeNewUiItemModel setOnModelUnboundListener(OnModelUnboundListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
        onMutation();
        this.unbindListener = unboundListener;
        return this;
    }

    @Override
    public HomeNewUiItemModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public HomeNewUiItemModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
        this.onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public HomeNewUiItemModel reset() {
        this.boundListener = null;
        this.unbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.iconRes = null;
        this.title = null;
        this.description = null;
        this.colorRes = null;
        this.onClickItem = null;
        super.reset();
        return this;
    }

    @Override
    public HomeNewUiItemModel setIconRes(Integer iconRes) {
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    @Override
    public HomeNewUiItemModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public HomeNewUiItemModel setDescription(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    @Override
    public HomeNewUiItemModel setColorRes(Integer colorRes) {
        onMutation();
        this.colorRes = colorRes;
        return this;
    }

    @Override
    public HomeNewUiItemModel setClickHandler(View.OnClickListener onClickItem) {
        onMutation();
        this.onClickItem = onClickItem;
        return this;
    }

    @Override
    public HomeNewUiItemModel setOnModelClickListener(@Nullable OnModelClickListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> callback) {
        this.onMutation();
        // A null callback clears onClickItem, which also drops any handler set earlier through
        // setClickHandler. A non-null callback is wrapped in a WrappedEpoxyModelClickListener, a
        // View.OnClickListener, so it fits the same field and binding variable.
        if (callback == null) {
            this.onClickItem = null;
        } else {
            this.onClickItem = new WrappedEpoxyModelClickListener<>(callback);
        }

        return this;
    }

    @Nullable
    public View.OnClickListener getOnClickItem() {
        return this.onClickItem;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs before addWithDebugValidation, both with the same controller. Changes
        // made after this point are what handlePreBind's check looks for.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    // The numbers are the layout's data binding variable ids.
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Variables are set one at a time in this order, and the first one the layout rejects
        // throws. Variables set before it stay on the binding. For example, if the layout lacks id
        // 14, iconRes and title are already pushed when the exception for description is raised.
        if (!dataBinding.setVariable(22, this.iconRes)) {
            throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(39, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(14, this.description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(12, this.colorRes)) {
            throw new IllegalStateException("The attribute colorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(32, this.onClickItem)) {
            throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        // Starts with identity, then type, then super.equals. It then compares the listeners by
        // presence only and the four values with equals.
        if (o == this) {
            return true;
        } else if (!(o instanceof HomeNewUiItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HomeNewUiItemModel that = (HomeNewUiItemModel) o;
            // Two models with different but non-null bound listeners pass this check and the three
            // that follow.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                // Each value block treats two nulls as equal and null against non-null as unequal.
                // For example, iconRes null against iconRes 0 returns false here.
                if (this.iconRes != null) {
                    if (!this.iconRes.equals(that.iconRes)) {
                        return false;
                    }
                } else if (that.iconRes != null) {
                    return false;
                }

                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.description != null) {
                    if (!this.description.equals(that.description)) {
                        return false;
                    }
                } else if (that.description != null) {
                    return false;
                }

                if (this.colorRes != null) {
                    if (!this.colorRes.equals(that.colorRes)) {
                        return false;
                    }
                } else if (that.colorRes != null) {
                    return false;
                }

                // Click handlers are compared by presence only, so a model whose handler was
                // swapped for another non-null handler still equals the old one.
                if ((this.onClickItem == null) != (that.onClickItem == null)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of any other type gets a full bind through setDataBindingVariables, which can throw. For a
        // model of this type, only fields whose values differ are pushed, and the result of
        // setVariable is not checked.
        if (!(previousModel instanceof HomeNewUiItemModel)) {
            this.setDataBindingVariables(dataBinding);
        } else {
            HomeNewUiItemModel that = (HomeNewUiItemModel) previousModel;
            // For each field, a non-null current value is pushed when it differs from the previous
            // one. A null current value is pushed only when the previous one was non-null, which
            // writes null into the binding. For example, title going from text to null sends null
            // to variable 39.
            if (this.iconRes != null) {
                if (!this.iconRes.equals(that.iconRes)) {
                    dataBinding.setVariable(22, this.iconRes);
                }
            } else if (that.iconRes != null) {
                dataBinding.setVariable(22, this.iconRes);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    dataBinding.setVariable(39, this.title);
                }
            } else if (that.title != null) {
                dataBinding.setVariable(39, this.title);
            }

            if (this.description != null) {
                if (!this.description.equals(that.description)) {
                    dataBinding.setVariable(14, this.description);
                }
            } else if (that.description != null) {
                dataBinding.setVariable(14, this.description);
            }

            if (this.colorRes != null) {
                if (!this.colorRes.equals(that.colorRes)) {
                    dataBinding.setVariable(12, this.colorRes);
                }
            } else if (that.colorRes != null) {
                dataBinding.setVariable(12, this.colorRes);
            }

            // The handler is pushed only when it changes between null and set. Going from one
            // non-null handler to another leaves the handler the binding already holds.
            if ((this.onClickItem == null) != (that.onClickItem == null)) {
                dataBinding.setVariable(32, this.onClickItem);
            }

        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // super.unbind runs before the unbind listener.
        super.unbind(holder);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, holder);
        }

    }

    @Override
    public int hashCode() {
        // Follows equals field by field so that equal models hash alike: listeners and onClickItem
        // add 1 when set and 0 when null, and values add their own hashCode. Each step is 31 *
        // result + term with int wraparound. For example, starting from 0, a set boundListener
        // gives 1, then a null unbindListener gives 31.
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.iconRes != null ? this.iconRes.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.colorRes != null ? this.colorRes.hashCode() : 0);
        result = 31 * result + (this.onClickItem != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener receives the adapter position and runs before the validateStateHasNotChangedSinceAdded call.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, holder, position);
        }

        // The check runs after the listener, so a change the listener makes to this model during
        // the bind is covered by it.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before any variable is set and checks that the model still matches its state when
        // addTo ran, as the message states.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // String.valueOf prints null fields as null, and the superclass text is appended after the
        // closing brace.
        return "ItemHomeNewUiBindingModel_{iconRes=" + String.valueOf(this.iconRes) + ", title=" + String.valueOf(this.title) + ", description=" + String.valueOf(this.description) + ", colorRes=" + String.valueOf(this.colorRes) + ", onClickItem=" + String.valueOf(this.onClickItem) + "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float v, float v1, int i, int i1, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener runs before super.onVisibilityChanged. It receives the model and the holder ahead of the
        // four values.
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, holder, v, v1, i, i1);
        }

        super.onVisibilityChanged(v, v1, i, i1, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener runs before super.onVisibilityStateChanged.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }

        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public HomeNewUiItemModel withId(long id) {
        // This calls super.id directly, because this.id would route straight back into this
        // method.
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        // The return type is EpoxyModel as the superclass signature requires, but the object
        // returned is this model.
        return withId(id);
    }

    @Override
    public HomeNewUiItemModel id(long id1, long id2) {
        // In this model id(long, long) calls super directly, and withId(long, long) further down
        // delegates to it. This is the reverse of the single-long pair above.
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeNewUiItemModel withId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key) {
        return withId(key);
    }

    @Override
    public HomeNewUiItemModel withId(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key, long id) {
        return withId(key, id);
    }

    @Override
    public HomeNewUiItemModel withId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        // key and otherKeys are passed to super.id unchanged, and either may be null.
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return withId(key, otherKeys);
    }

    @Override
    public HomeNewUiItemModel withId(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable Number[] ids) {
        return withId(ids);
    }

    @Override
    public HomeNewUiItemModel layout(@LayoutRes int layoutRes) {
        // Replaces the layout from getDefaultLayout for this model. The new layout must still
        // declare every variable id used in setDataBindingVariables, or the full bind throws
        // IllegalStateException.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HomeNewUiItemModel show() {
        // show, show(boolean) and hide only forward to the superclass and return this so calls can
        // chain.
        super.show();
        return this;
    }

    @Override
    public HomeNewUiItemModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public HomeNewUiItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ItemModelBuilder2 withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // spanSizeOverride, layout and id(long, long) already return this model, so these builder methods only narrow the return
        // type.
        return this.spanSizeOverride(callback);
    }

    @Override
    public ItemModelBuilder2 withLayout(@LayoutRes int layoutRes) {
        return this.layout(layoutRes);
    }

    @Override
    public ItemModelBuilder2 withId(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The variable ids used in the two setDataBindingVariables must exist in this layout.
        return R.layout.item_home_new_ui;
    }

    @Override
    public HomeNewUiItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * Plain reads of the fields. Each returns null if its setter was never called or reset has run
     * since.
     */
    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getIconRes() {
        return this.iconRes;
    }

    public Integer getColorRes() {
        return this.colorRes;
    }
}
