package com.ralretia.phone.tracker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import staq.BaseBindingModel;
import staq.GeneratedItemModel;
import staq.OnBindCallback;
import staq.OnModelBoundCallback;
import staq.OnUnbindCallback;
import staq.OnVisibilityStateCallback;
import staq.RecyclerItemModelBuilder;
import staq.ResourceIdAnnotation;

/**
 * Model for the layout_line_devider_item_locate_use layout. It declares no binding variables, only
 * the four listener fields.
 */
public class LayoutLineDeviderItemLocateUseBindingModel extends BaseBindingModel
    implements GeneratedItemModel<BaseBindingModel.Holder>,
    RecyclerItemModelBuilder {
  public OnModelBoundCallback<LayoutLineDeviderItemLocateUseBindingModel, BaseBindingModel.Holder> boundListener;

  public OnBindCallback<LayoutLineDeviderItemLocateUseBindingModel, BaseBindingModel.Holder> unboundListener;

  public OnVisibilityStateCallback<LayoutLineDeviderItemLocateUseBindingModel, BaseBindingModel.Holder> visibilityStateChangedListener;

  public OnUnbindCallback<LayoutLineDeviderItemLocateUseBindingModel, BaseBindingModel.Holder> visibilityChangedListener;

  @Override
  public  void e5(com.airbnb.epoxy.g controller) {
    super.e5(controller);
    f5(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LayoutLineDeviderItemLocateUseBindingModel)) return false;
    if (!super.equals(o)) return false;
    LayoutLineDeviderItemLocateUseBindingModel that = (LayoutLineDeviderItemLocateUseBindingModel)o;
    // Listeners are compared only by presence. Beyond super.equals, two models differ only in
    // which of the four listeners are set.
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
    return true;
  }

  @Override
  public void bindDataBinding(ViewDataBinding dataBinding, com.airbnb.epoxy.i previousModel) {
    // For a previous model of another type or null, validateBinding runs. It does nothing here, so
    // this path never throws.
    if (!(previousModel instanceof LayoutLineDeviderItemLocateUseBindingModel)) {
      validateBinding(dataBinding);
      return;
    }
    LayoutLineDeviderItemLocateUseBindingModel that = (LayoutLineDeviderItemLocateUseBindingModel) previousModel;
  }

  @Override
  public void O5(BaseBindingModel.Holder holder) {
    // super.O5 runs before the listener, which is the reverse of the order in F5 and G5.
    super.O5(holder);
    if (unboundListener != null) {
      unboundListener.onBind(this, holder);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1, consistent with equals. With super hash h and all four listeners
    // set, the result is 31^4·h + 30784 = 923521·h + 30784, wrapping on int overflow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(BaseBindingModel.Holder holder, int position) {
    // The listener is called first, and then P5 is called with the same position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    P5("The model was changed during the bind call.", position);
  }

  @Override
  public void checkNotChangedWhileAdded(com.airbnb.epoxy.j previouslyAdded, BaseBindingModel.Holder holder, int position) {
    P5("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setOnUnbindCallback(
      OnModelBoundCallback<LayoutLineDeviderItemLocateUseBindingModel, BaseBindingModel.Holder> boundListener) {
    // Each setter calls C5 before it writes a field; new setters should do the same.
    C5();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setOnBindCallback(OnBindCallback<LayoutLineDeviderItemLocateUseBindingModel, BaseBindingModel.Holder> unboundListener) {
    C5();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public String toString() {
    return "LayoutLineDeviderItemLocateUseBindingModel_{}"
        + super.toString();
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setOnClickCallback(
      OnUnbindCallback<LayoutLineDeviderItemLocateUseBindingModel, BaseBindingModel.Holder> visibilityChangedListener) {
    C5();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void F5(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, BaseBindingModel.Holder holder) {
    // The listener receives the visibility values before super.F5 is called.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityState(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.F5(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setOnVisibilityChanged(
      OnVisibilityStateCallback<LayoutLineDeviderItemLocateUseBindingModel, BaseBindingModel.Holder> visibilityStateChangedListener) {
    C5();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void G5(int visibilityState, BaseBindingModel.Holder object) {
    // The listener runs before super.G5.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onUnbind(this, object, visibilityState);
    }
    super.G5(visibilityState, object);
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel I5()  {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    super.I5();
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel L5(boolean shown) {
    super.L5(shown);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel N5(@Nullable com.airbnb.epoxy.i.c style) {
    super.N5(style);
    return this;
  }

  @Override
  public RecyclerItemModelBuilder setLayoutOverride(@ResourceIdAnnotation int overrideLayoutRes) {
    return A5(overrideLayoutRes);
  }

  @Override
  public void validateBinding(ViewDataBinding dataBinding)  {
  }

  @Override
  @ResourceIdAnnotation
  public int k5() {
    // Because this layout has no variables, an empty validateBinding is consistent with it.
    return R.layout.layout_line_devider_item_locate_use;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel q5() {
    super.q5();
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setDurationMs(long durationMs) {
    super.s5(durationMs);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setRange(long startDurationMs,
      long increment) {
    super.t5(startDurationMs, increment);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setTitle(@Nullable CharSequence title) {
    super.u5(title);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel v5(@Nullable CharSequence title,
      long id) {
    // v5 calls super.v5 directly, and titleWithId below calls v5. Without the super, the two would
    // recurse indefinitely.
    super.v5(title, id);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setFormattedText(
      @Nullable CharSequence title, @Nullable CharSequence... formatArgs) {
    super.w5(title, formatArgs);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel setValues(@Nullable Number... values) {
    super.x5(values);
    return this;
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel A5(
      @ResourceIdAnnotation int overrideLayoutRes) {
    super.A5(overrideLayoutRes);
    return this;
  }

  @Override
  public com.airbnb.epoxy.i s5(long durationMs) {
    // setDurationMs calls super.s5, which is what prevents s5 and setDurationMs from calling each
    // other forever. The same holds for t5, u5, w5 and x5.
    return setDurationMs(durationMs);
  }

  @Override
  public com.airbnb.epoxy.i t5(long startDurationMs, long increment) {
    return setRange(startDurationMs, increment);
  }

  @Override
  public com.airbnb.epoxy.i u5(@Nullable CharSequence title) {
    return setTitle(title);
  }

  @Override
  public RecyclerItemModelBuilder titleWithId(@Nullable CharSequence title, long id) {
    return v5(title, id);
  }

  @Override
  public com.airbnb.epoxy.i w5(@Nullable CharSequence title, @Nullable CharSequence[] formatArgs) {
    return setFormattedText(title, formatArgs);
  }

  @Override
  public com.airbnb.epoxy.i x5(@Nullable Number[] values) {
    return setValues(values);
  }

  @Override
  public RecyclerItemModelBuilder setStyle(@Nullable com.airbnb.epoxy.i.c style) {
    // setStyle goes through N5, which reaches super.N5 and returns this.
    return N5(style);
  }

  @Override
  public LayoutLineDeviderItemLocateUseBindingModel K5() {
    super.K5();
    return this;
  }
}
