/*
 * Describes one Epoxy list row for layout_line_devider_item_locate_use that has no data-binding
 * variables. setDataBindingVariables is therefore empty, and the two-argument version only chooses
 * between that empty full bind and doing nothing. Setters named setOnUnbindCallback,
 * setOnBindCallback, setOnClickCallback and setOnVisibilityChanged each store one of the four
 * lifecycle listeners that the bind, unbind and visibility hooks call. The id helpers
 * setDurationMs, setRange, setTitle, setFormattedText and setValues each call super.id, and the id
 * overrides route back to them. equals and hashCode compare only whether each listener is set.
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
import staq.RecyclerItemModelBuilder;
import androidx.annotation.LayoutRes;

public class LayoutLineDeviderItemLocateUseBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    RecyclerItemModelBuilder {
  /**
   * handlePostBind calls this with holder and position; setOnUnbindCallback is the setter that
   * stores it.
   */
  public OnModelBoundListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * unbind calls this after super.unbind; setOnBindCallback is the setter that stores it.
   */
  public OnModelUnboundListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Called from onVisibilityStateChanged; setOnVisibilityChanged stores it.
   */
  public OnModelVisibilityStateChangedListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  /**
   * Called from onVisibilityChanged; setOnClickCallback stores it.
   */
  public OnModelVisibilityChangedListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  @Override
  public  void addTo(EpoxyController controller) {
    // The base add runs before addWithDebugValidation; the bind hooks later check the model
    // against its state from here.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LayoutLineDeviderItemLocateUseBindingModel)) return false;
    // Base fields are compared first; with no data fields, the four nullness checks below are all
    // this class adds.
    if (!super.equals(o)) return false;
    LayoutLineDeviderItemLocateUseBindingModel that = (LayoutLineDeviderItemLocateUseBindingModel)o;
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
    // Two models whose listeners are set or unset in the same pattern are equal, whichever
    // listener instances they hold.
    return true;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With a previous model of this class nothing is rebound, because the layout has no variables
    // to refresh.
    if (!(previousModel instanceof LayoutLineDeviderItemLocateUseBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    LayoutLineDeviderItemLocateUseBindingModel that = (LayoutLineDeviderItemLocateUseBindingModel) previousModel;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // super.unbind runs before the listener, which is the reverse of the order in onVisibilityChanged and onVisibilityStateChanged.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public int hashCode() {
    // Starting from base hash h, each listener multiplies by 31 and adds 1 if set. With all four
    // set: h*31^4 + 31^3 + 31^2 + 31 + 1 = h*923521 + 30784, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener is called first, and then validateStateHasNotChangedSinceAdded is called with the same position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyAdded, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Neither holder argument is used; only the position reaches the check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setOnUnbindCallback(
      OnModelBoundListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    // Each setter calls onMutation before it writes a field; new setters should do the same.
    onMutation();
    // The argument is an OnModelBoundListener, so handlePostBind, not unbind, calls it.
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setOnBindCallback(OnModelUnboundListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
    // Stores an OnModelUnboundListener, which unbind calls after the base unbind.
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public String toString() {
    // The braces stay empty because this model has no data fields; the base text follows.
    return "LayoutLineDeviderItemLocateUseBindingModel_{}"
        + super.toString();
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setOnClickCallback(
      OnModelVisibilityChangedListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener) {
    onMutation();
    // Stores the listener that onVisibilityChanged calls with percentages and pixel totals.
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener receives the visibility values before super.onVisibilityChanged is called.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setOnVisibilityChanged(
      OnModelVisibilityStateChangedListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener) {
    onMutation();
    // Stores the listener that onVisibilityStateChanged calls with the raw state.
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener runs before super.onVisibilityStateChanged.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel reset()  {
    // The four listeners are cleared before super.reset, so a reused model starts with no
    // callbacks.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel show(boolean shown) {
    // Like show, hide and layout, this calls the base method and returns this as the concrete
    // class for chaining.
    super.show(shown);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
    super.spanSizeOverride(style);
    return this;
  }

  @Override
  public RecyclerItemModelBuilder setLayoutOverride(@LayoutRes int overrideLayoutRes) {
    // Forwards to layout, which records the override through super.layout.
    return layout(overrideLayoutRes);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding)  {
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when no layout override has been stored.
    return R.layout.layout_line_devider_item_locate_use;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setDurationMs(long durationMs) {
    // setDurationMs, setRange, setTitle, setFormattedText and setValues each hand their arguments
    // unchanged to the matching super.id overload.
    super.id(durationMs);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setRange(long startDurationMs,
      long increment) {
    super.id(startDurationMs, increment);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setTitle(@Nullable CharSequence title) {
    super.id(title);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel id(@Nullable CharSequence title,
      long id) {
    // id calls super.id directly, and titleWithId below calls id. Without the super, the two would
    // recurse indefinitely.
    super.id(title, id);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setFormattedText(
      @Nullable CharSequence title, @Nullable CharSequence... formatArgs) {
    super.id(title, formatArgs);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setValues(@Nullable Number... values) {
    super.id(values);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel layout(
      @LayoutRes int overrideLayoutRes) {
    super.layout(overrideLayoutRes);
    return this;
  }

  @Override
  public EpoxyModel id(long durationMs) {
    // setDurationMs calls super.id, which is what prevents id and setDurationMs from calling each
    // other forever. The same holds for the other id overloads.
    return setDurationMs(durationMs);
  }

  @Override
  public EpoxyModel id(long startDurationMs, long increment) {
    // setRange ends in super.id(long, long), which stops the chain.
    return setRange(startDurationMs, increment);
  }

  @Override
  public EpoxyModel id(@Nullable CharSequence title) {
    // setTitle ends in super.id(CharSequence).
    return setTitle(title);
  }

  @Override
  public RecyclerItemModelBuilder titleWithId(@Nullable CharSequence title, long id) {
    // This reaches the id(CharSequence, long) override above, which calls super.id and returns
    // this.
    return id(title, id);
  }

  @Override
  public EpoxyModel id(@Nullable CharSequence title, @Nullable CharSequence[] formatArgs) {
    // setFormattedText ends in super.id with the title and the array.
    return setFormattedText(title, formatArgs);
  }

  @Override
  public EpoxyModel id(@Nullable Number[] values) {
    // setValues ends in super.id(Number...).
    return setValues(values);
  }

  @Override
  public RecyclerItemModelBuilder setStyle(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
    // setStyle goes through spanSizeOverride, which reaches super.spanSizeOverride and returns this.
    return spanSizeOverride(style);
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel show() {
    // Returns this as the concrete class so a chain can go on to the listener setters.
    super.show();
    return this;
  }
}
