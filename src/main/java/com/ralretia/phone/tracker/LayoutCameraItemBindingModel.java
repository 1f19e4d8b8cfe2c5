/*
 * Describes one Epoxy list row for layout_camera_item whose only data is the View.OnClickListener
 * onClickItem, written into the layout through data binding. The builder setters record a change
 * with onMutation and return this, and the lifecycle hooks (bind, unbind, visibility) call
 * whichever of the four listener fields are set. After addTo puts the model in a controller,
 * handlePreBind and handlePostBind run validateStateHasNotChangedSinceAdded with the position.
 * Partial rebinds in setDataBindingVariables, equals and hashCode all depend only on whether each
 * field is null, not on which listener it holds.
 */
package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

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
import staq.LayoutCameraItemModelBuilder;
import androidx.annotation.LayoutRes;

public class LayoutCameraItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    LayoutCameraItemModelBuilder {
  /**
   * Invoked by handlePostBind with the holder and position after binding; when null, binding has
   * no callback.
   */
  public OnModelBoundListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Invoked from unbind once super.unbind has finished with the holder.
   */
  public OnModelUnboundListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Receives the visibility state int from onVisibilityStateChanged, ahead of the base class.
   */
  public OnModelVisibilityStateChangedListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  /**
   * Receives the percentages and pixel totals from onVisibilityChanged.
   */
  public OnModelVisibilityChangedListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Becomes binding variable 32 in the layout; null is allowed and is written through unchanged.
   */
  @Nullable
  public View.OnClickListener onClickItem;

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LayoutCameraItemBindingModel reset()  {
    // All four listeners and onClickItem are cleared, then super.reset restores the base fields,
    // so nothing from an earlier use of the model survives.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.onClickItem = null;
    super.reset();
    return this;
  }

  @Override
  public  void addTo(EpoxyController controller) {
    // The plain add happens first, then addWithDebugValidation on the same controller; the
    // validation in the bind hooks checks the model against its state from here.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding)  {
    // 32 is the binding variable id of onClickItem
    if (!dataBinding.setVariable(32, onClickItem)) {
      // setVariable returns false when the layout has no variable with this id, so removing
      // onClickItem from layout_camera_item makes every full bind throw.
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LayoutCameraItemBindingModel)) return false;
    // The base model's own fields must match first; only then are this class's fields checked.
    if (!super.equals(o)) return false;
    LayoutCameraItemBindingModel that = (LayoutCameraItemBindingModel)o;
    if ((boundListener == null) != (that.boundListener == null)) {
       return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
       return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
       return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
       return false;
    }
    // Nullness only: two rows with different non-null onClickItem listeners are equal, so
    // replacing one listener with another is not seen as a change.
    if ((onClickItem == null) != (that.onClickItem == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Any other previous model class, or no previous model, gets the full bind with its
    // missing-variable check.
    if (!(previousModel instanceof LayoutCameraItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    LayoutCameraItemBindingModel that = (LayoutCameraItemBindingModel) previousModel;
    // Only a null/non-null flip pushes the new value. If old and new both hold a listener, the
    // binding keeps the one from the earlier bind, and the return value of setVariable is not
    // checked here.
    if ((onClickItem == null) != (that.onClickItem == null)) {
      dataBinding.setVariable(32, onClickItem);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Here super runs first and the listener second, which is the reverse of onVisibilityStateChanged and onVisibilityChanged.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public int hashCode() {
    // One bit per field, shifted by a factor of 31 each step. With base hash h and only
    // boundListener set: (h*31+1)*31^4 = h*28629151 + 923521, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + ((onClickItem == null) ? 0 : 1);
    return result;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener is called before the validation check, with the same holder and position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyAdded, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // previouslyAdded and holder go unused; the position is the only value passed on.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LayoutCameraItemBindingModel boundListener(OnModelBoundListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    // onMutation comes before each field write in every setter; keep that order when adding one.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public String toString() {
    // Prints onClickItem via its own toString, then appends the base model's description.
    return "LayoutCameraItemBindingModel_{"
        + "onClickItem=" + onClickItem
        + "}"
        + super.toString();
  }

  @Override
  public LayoutCameraItemBindingModel onClickItem(@Nullable View.OnClickListener onClickItem)  {
    // onMutation runs before the write, even when onClickItem is null.
    onMutation();
    this.onClickItem = onClickItem;
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel onClickItem(OnModelClickListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClickItem) {
    onMutation();
    // Passing null clears the field, so this overload can remove the click listener too.
    if (onClickItem == null) {
      this.onClickItem = null;
    } else {
      // Wrapping lets the model-aware listener sit in the View.OnClickListener field, so binding
      // treats both onClickItem overloads the same way.
      this.onClickItem = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(onClickItem);
    }
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel unboundListener(OnModelUnboundListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel visibilityChangedListener(OnModelVisibilityChangedListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener sees the visibility values before super.onVisibilityChanged does.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public LayoutCameraItemBindingModel visibilityStateChangedListener(OnModelVisibilityStateChangedListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel show() {
    // These wrappers call the base method and return this as LayoutCameraItemBindingModel, so
    // chained calls keep the onClickItem setters.
    super.show();
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel setStyle(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
    super.spanSizeOverride(style);
    return this;
  }

  /**
   * spanSizeOverride forwards to setStyle, which calls super.spanSizeOverride. Changing that to a plain spanSizeOverride call would recurse
   * without end.
   */
  @Override
  public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
    return setStyle(style);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when no layout override has been stored through layout or setLayoutOverride.
    return R.layout.layout_camera_item;
  }

  @Override
  public LayoutCameraItemBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel id(long id) {
    // id, idPair, title, titleWithId, varargTitles and numbers each call the matching super.id
    // overload and return this.
    super.id(id);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel idPair(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LayoutCameraItemModelBuilder setLayoutOverride(@LayoutRes int overrideLayoutRes) {
    // Forwards to layout, which stores the override through super.layout.
    return layout(overrideLayoutRes);
  }

  @Override
  public LayoutCameraItemBindingModel title(@Nullable CharSequence title) {
    super.id(title);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel titleWithId(@Nullable CharSequence title, long id) {
    super.id(title, id);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel varargTitles(@Nullable CharSequence title,
      @Nullable CharSequence... additionalTitles) {
    super.id(title, additionalTitles);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel numbers(@Nullable Number... numbers) {
    super.id(numbers);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel layout(@LayoutRes int overrideLayoutRes) {
    super.layout(overrideLayoutRes);
    return this;
  }

  /**
   * id and the overrides below route to the named builder methods, which call the super versions.
   * Those super calls are what stop infinite recursion.
   */

  @Override
  public EpoxyModel id(long id1, long id2) {
    // The EpoxyModel signature hands off to idPair, whose super.id(long, long) does the work.
    return idPair(id1, id2);
  }

  @Nullable
  public View.OnClickListener getOnClickItem() {
    // Returns the same value that is bound as variable 32, possibly null.
    return onClickItem;
  }

  @Override
  public EpoxyModel id(@Nullable CharSequence title) {
    return title(title);
  }

  @Override
  public EpoxyModel id(@Nullable CharSequence title, long id) {
    return titleWithId(title, id);
  }

  @Override
  public EpoxyModel id(@Nullable CharSequence title, @Nullable CharSequence[] additionalTitles) {
    return varargTitles(title, additionalTitles);
  }

  @Override
  public EpoxyModel id(@Nullable Number[] numbers) {
    return numbers(numbers);
  }
}
