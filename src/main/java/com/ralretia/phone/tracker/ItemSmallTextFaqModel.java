/*
 * Holds one SpannableString for a list row and binds it into the layout's data binding under a
 * single variable. The content setter and the listener setters call onMutation before writing and
 * return this model for chaining. addTo hands the model to a controller, and handlePreBind and
 * handlePostBind check that it was not changed after that. When a previous model of this class is
 * given, content is pushed only if it differs. Bind, unbind and visibility events reach optional
 * listeners, and equals and hashCode compare content by its own equals and listeners only by
 * whether they are set.
 */
package com.ralretia.phone.tracker;

import android.text.SpannableString;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import staq.ItemSmallTextFaqModelBuilder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Implements the builder interface with this class as the return type, so setters and id calls
 * chain without casts.
 */
public class ItemSmallTextFaqModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemSmallTextFaqModelBuilder
 {

  /**
   * Called from handlePostBind with the adapter position; null means no bound callback is made.
   */
  public OnModelBoundListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Epoxy;

  /**
   * Called from unbind after super.unbind has finished; null skips the callback.
   */
  public OnModelUnboundListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Epoxy;

  public OnModelVisibilityStateChangedListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder>
      onVisibilityStateChangedListener_Epoxy;

  public OnModelVisibilityChangedListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * May be null; null is bound as is, and equals and the partial bind path treat two nulls as
   * equal.
   */
  public SpannableString content;

  @Override
  public void onVisibilityChanged(float percentX, float percentY, int visibleWidth, int visibleHeight,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is called before super.onVisibilityChanged, and onVisibilityStateChanged below follows the same order.
    if (onVisibilityChangedListener_Epoxy != null) {
      onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, holder, percentX, percentY, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentX, percentY, visibleWidth, visibleHeight, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_Epoxy != null) {
      onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // super.unbind runs first and the unbound listener after it, which is the reverse of the
    // visibility hooks.
    super.unbind(holder);
    if (onModelUnboundListener_Epoxy != null) {
      onModelUnboundListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  // 13 is the binding variable id of content.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id, which becomes an
    // IllegalStateException instead of a silent skip.
    if (!binding.setVariable(13, content)) {
      throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so a first bind or a model of another class
    // sets content in full.
    if (!(previousModel instanceof ItemSmallTextFaqModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemSmallTextFaqModel that = (ItemSmallTextFaqModel) previousModel;
    // Null-safe comparison: two nulls skip the update, and a null on either side pushes the
    // current value, which may itself be null; the result of setVariable is not checked on this
    // path.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      binding.setVariable(13, content);
    }
  }

  @Override
  public ItemSmallTextFaqModel reset() {
    // All fields are cleared before super.reset, so a reset instance keeps nothing from earlier use.
    onModelBoundListener_Epoxy = null;
    onModelUnboundListener_Epoxy = null;
    onVisibilityStateChangedListener_Epoxy = null;
    onVisibilityChangedListener_Epoxy = null;
    content = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController holder) {
    // addWithDebugValidation runs only after super.addTo has returned.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before validateStateHasNotChangedSinceAdded.
    if (onModelBoundListener_Epoxy != null) {
      onModelBoundListener_Epoxy.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a setter called from onModelBound is reported with the
    // bind-call message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before content is bound and reports any setter call made after addTo with its own
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * layout, show, hide and spanSizeOverride only call their super version and return this, typed
   * as this class for chaining.
   */
  @Override
  public ItemSmallTextFaqModel layout(
      @LayoutRes int id) {
    super.layout(id);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel show() {
    super.show();
        return this;
  }

  @Override
  public ItemSmallTextFaqModel show(boolean hidden) {
    super.show(hidden);
        return this;
  }

  @Override
  public ItemSmallTextFaqModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
    super.spanSizeOverride(style);
        return this;
  }

  @Override
  public ItemSmallTextFaqModel onBind(
      OnModelBoundListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Each setter calls onMutation before assigning. Keep that order in new setters.
    onMutation();
    onModelBoundListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemSmallTextFaqModel onUnbind(
      OnModelUnboundListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onModelUnboundListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemSmallTextFaqModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onVisibilityChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemSmallTextFaqModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onVisibilityStateChangedListener_Epoxy = listener;
    return this;
  }

  /**
   * Stores the given text, null included, after onMutation has run.
   */
  @Override
  public ItemSmallTextFaqModel content(SpannableString content) {
    onMutation();
    this.content = content;
    return this;
  }

  public SpannableString getContent(
      ) {
    return content;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout(
      ) {
    // The layout must declare the content variable that setDataBindingVariables sets.
    return R.layout.item_small_text_faq;
  }

  @Override
  public ItemSmallTextFaqModel id( long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel id( long id1,  long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel hide() {
    super.hide();
    return this;
  }

  /**
   * In this class id(CharSequence) and id(Number...) hold the super calls, and id(CharSequence) and id(Number[]) forward to
   * them. Each chain reaches a super method once, so no overload calls itself.
   */
  @Override
  public ItemSmallTextFaqModel id( @Nullable CharSequence key) {
    // Each id overload hands its arguments straight to the matching super.id and returns this, so
    // the id rules are those of the base model.
    super.id(key);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel id( @Nullable CharSequence key,  long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel id( @Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel id( @Nullable Number... otherValues) {
    super.id(otherValues);
    return this;
  }


  /**
   * content is printed through SpannableString.toString, which gives the plain characters without
   * spans, and the base class text follows the closing brace.
   */
  @Override
  public String toString() {
    return "ItemSmallTextFaqBindingModel_{"
        + "content=" + content
        + "}"
        + super.toString();
  }

  /**
   * super.equals must pass before content is compared; listeners count only as set or unset, so
   * two models with equal content and different non-null bound listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemSmallTextFaqModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemSmallTextFaqModel that = (ItemSmallTextFaqModel) o;
    if ((onModelBoundListener_Epoxy == null) != (that.onModelBoundListener_Epoxy == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy == null) != (that.onModelUnboundListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners add 1 when set and 0 when null, content adds its hashCode or 0,
    // and int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    // Example: with no listeners and null content, every step adds 0, so a base hash h becomes
    // h*31^5, that is h*28629151, wrapped to int.
    result = 31 * result + (content != null ? content.hashCode() : 0);
    return result;
  }
}
