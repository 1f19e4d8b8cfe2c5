/*
 * Builds one Epoxy list row for a how-to step from four values, stt, image, title and content, and
 * hands them to the data binding layout returned by getDefaultLayout. Callers chain the setters
 * and id methods, then call addTo. Epoxy then runs handlePreBind, one of the two
 * setDataBindingVariables overloads and handlePostBind, and later unbind. Epoxy's diffing compares
 * models with equals and hashCode, and the two-argument setDataBindingVariables uses the same
 * per-field rules to push only changed values into a binding that is already in use. The four
 * optional listeners are stored here and called from the bind, unbind and visibility callbacks.
 */
package com.ralretia.phone.tracker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import staq.HowToUseItemModelBuilder;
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
 * Implements HowToUseItemModelBuilder, so builder methods return this same object, typed either as
 * HowToUseItemModel or as the builder interface.
 */
public class HowToUseItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HowToUseItemModelBuilder {
    /**
     * The four listener fields are public and may be null. equals and hashCode only check whether
     * each one is set, not which listener it is.
     */
    public OnModelBoundListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    /**
     * stt, title and content are strings and image is a nullable Integer. All four are compared by
     * value in equals, hashCode and the partial bind, so any change to them makes models differ.
     */
    public String stt;
    public Integer image;
    public String title;
    public String content;

    @Override
    public HowToUseItemModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
            // Every setter calls onMutation() before it writes its field.
            onMutation();
            this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
            return this;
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
    public HowToUseItemModel reset() {
        this.boundListener = null;
        this.unbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.stt = null;
        this.image = null;
        this.title = null;
        this.content = null;
        super.reset();
        return this;
    }

    @Override
    public HowToUseItemModel setStt(String stt) {
        onMutation();
        this.stt = stt;
        return this;
    }

    @Override
    public HowToUseItemModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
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
        // 23, stt is already set when the exception for image is thrown.
        if (!dataBinding.setVariable(38, this.stt)) {
            throw new IllegalStateException("The attribute stt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(23, this.image)) {
            throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(39, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(13, this.content)) {
            throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        // Starts with identity, then type, then super.equals. It then compares listeners by
        // presence and every value field with equals.
        if (o == this) {
            return true;
        } else if (!(o instanceof HowToUseItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HowToUseItemModel that = (HowToUseItemModel)o;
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
                // For example, image null against image 0 returns false.
                if (this.stt != null) {
                    if (!this.stt.equals(that.stt)) {
                        return false;
                    }
                } else if (that.stt != null) {
                    return false;
                }

                if (this.image != null) {
                    if (!this.image.equals(that.image)) {
                        return false;
                    }
                } else if (that.image != null) {
                    return false;
                }

                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.content != null) {
                    if (!this.content.equals(that.content)) {
                        return false;
                    }
                } else if (that.content != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of any other type gets a full bind through setDataBindingVariables, which can throw. For a
        // model of this type, only fields whose values differ are pushed, and the result of
        // setVariable is not checked.
        if (!(previousModel instanceof HowToUseItemModel)) {
            this.setDataBindingVariables(dataBinding);
        } else {
            HowToUseItemModel that = (HowToUseItemModel)previousModel;
            // For each field, a non-null current value is pushed when it differs from the previous
            // one. A null current value is pushed only when the previous one was non-null, which
            // writes null into the binding. For example, content going from text to null sends
            // null to variable 13.
            if (this.stt != null) {
                if (!this.stt.equals(that.stt)) {
                    dataBinding.setVariable(38, this.stt);
                }
            } else if (that.stt != null) {
                dataBinding.setVariable(38, this.stt);
            }

            if (this.image != null) {
                if (!this.image.equals(that.image)) {
                    dataBinding.setVariable(23, this.image);
                }
            } else if (that.image != null) {
                dataBinding.setVariable(23, this.image);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    dataBinding.setVariable(39, this.title);
                }
            } else if (that.title != null) {
                dataBinding.setVariable(39, this.title);
            }

            if (this.content != null) {
                if (!this.content.equals(that.content)) {
                    dataBinding.setVariable(13, this.content);
                }
            } else if (that.content != null) {
                dataBinding.setVariable(13, this.content);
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
        // Follows equals field by field so that equal models hash alike: each listener adds 1 when
        // set and 0 when null, and each value adds its own hashCode. Each step is 31 * result +
        // term with int wraparound. For example, from 0, a set boundListener gives 1 and a null
        // unbindListener then gives 31.
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.stt != null ? this.stt.hashCode() : 0);
        result = 31 * result + (this.image != null ? this.image.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.content != null ? this.content.hashCode() : 0);
        return result;
    }

    @Override
    public HowToUseItemModel setContent(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener receives the adapter position and runs before the validateStateHasNotChangedSinceAdded call.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, holder, position);
        }

        // The check runs after the bound listener, so a change the listener makes to this model is
        // covered by it.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before any variable is set and checks that the model still matches its state when
        // addTo ran, as the message states.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HowToUseItemModel setImage(Integer image) {
        onMutation();
        this.image = image;
        return this;
    }

    @Override
    public String toString() {
        // String concatenation already prints a null String field as null, so only image goes
        // through String.valueOf. The superclass text follows the closing brace.
        return "ItemHowToUseBindingModel_{stt=" + this.stt + ", image=" + String.valueOf(this.image) + ", title=" + this.title + ", content=" + this.content + "}" + super.toString();
    }

    @Override
    public HowToUseItemModel setOnModelBoundListener(OnModelBoundListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public HowToUseItemModel setOnModelUnboundListener(OnModelUnboundListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
        onMutation();
        this.unbindListener = unboundListener;
        return this;
    }

    @Override
    public HowToUseItemModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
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
    public HowToUseItemModelBuilder withLayout(@LayoutRes int layoutRes) {
        // layout returns this model, so the result is the same object, seen through the builder
        // type.
        return layout(layoutRes);
    }

    @Override
    public HowToUseItemModel withId(long id) {
        // Goes to super.id, because this.id(long) delegates back to this method.
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        return withId(id);
    }

    @Override
    public HowToUseItemModel withId(long id1, long id2) {
        // In this model withId(long, long) calls super and id(long, long) delegates to it.
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        return withId(id1, id2);
    }

    @Override
    public HowToUseItemModel withId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key) {
        return withId(key);
    }

    @Override
    public HowToUseItemModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HowToUseItemModelBuilder withId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public HowToUseItemModel withId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        // key and otherKeys are passed to super.id unchanged, and either may be null.
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return withId(key, otherKeys);
    }

    @Override
    public HowToUseItemModel withId(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable Number[] ids) {
        return withId(ids);
    }

    @Override
    public HowToUseItemModel layout(@LayoutRes int layoutRes) {
        // Replaces the layout from getDefaultLayout for this model. The new layout must still
        // declare ids 38, 23, 39 and 13, or the full bind throws IllegalStateException.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HowToUseItemModel show() {
        // show, show(boolean) and hide only forward to the superclass and return this so calls can
        // chain.
        super.show();
        return this;
    }

    @Override
    public HowToUseItemModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public HowToUseItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public HowToUseItemModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // spanSizeOverride and layout already return this model, so these builder methods only narrow the return
        // type.
        return spanSizeOverride(callback);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The variable ids used in the two setDataBindingVariables must exist in this layout.
        return R.layout.item_how_to_use;
    }

    @Override
    public HowToUseItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * Plain reads of the fields. Each returns null if its setter was never called or reset has run
     * since.
     */
    public String getStt() {
        return this.stt;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public Integer getImage() {
        return this.image;
    }


}
