package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import staq.BaseBindingModel;
import staq.GeneratedItemModel;
import staq.LayoutCameraItemModelBuilder;
import staq.OnBindCallback;
import staq.OnModelBoundCallback;
import staq.OnUnbindCallback;
import staq.OnVisibilityCallback;
import staq.OnVisibilityStateCallback;
import staq.ResourceIdAnnotation;

/**
 * Model for the layout_camera_item layout. It holds four listener fields and one binding variable,
 * onClickItem, which is written to binding variable id 32.
 */
public class LayoutCameraItemBindingModel extends BaseBindingModel
    implements GeneratedItemModel<BaseBindingModel.Holder>,
    LayoutCameraItemModelBuilder {
  public OnModelBoundCallback<LayoutCameraItemBindingModel, BaseBindingModel.Holder> boundListener;

  public OnBindCallback<LayoutCameraItemBindingModel, BaseBindingModel.Holder> unboundListener;

  public OnVisibilityStateCallback<LayoutCameraItemBindingModel, BaseBindingModel.Holder> visibilityStateChangedListener;

  public OnUnbindCallback<LayoutCameraItemBindingModel, BaseBindingModel.Holder> visibilityChangedListener;

  @Nullable
  public View.OnClickListener onClickItem;

  @Override
  public void G5(int visibilityState, BaseBindingModel.Holder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onUnbind(this, object, visibilityState);
    }
    super.G5(visibilityState, object);
  }

  @Override
  public LayoutCameraItemBindingModel I5()  {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.onClickItem = null;
    super.I5();
    return this;
  }

  @Override
  public  void e5(com.airbnb.epoxy.g controller) {
    super.e5(controller);
    f5(controller);
  }

  @Override
  public void validateBinding(ViewDataBinding dataBinding)  {
    // 32 is the binding variable id of onClickItem
    if (!dataBinding.setVariable(32, onClickItem)) {
      // setVariable returning false means the layout has no variable 32, so a layout without
      // onClickItem is reported here rather than bound without a click handler.
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LayoutCameraItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    LayoutCameraItemBindingModel that = (LayoutCameraItemBindingModel)o;
    // Fields count only by presence: swapping one non-null onClickItem for another leaves the
    // models equal. hashCode mirrors this rule and must stay in step with it.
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
    if ((onClickItem == null) != (that.onClickItem == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bindDataBinding(ViewDataBinding dataBinding, com.airbnb.epoxy.i previousModel) {
    // When the previous model is another type or null, nothing can be diffed, so validateBinding
    // sets and checks every variable.
    if (!(previousModel instanceof LayoutCameraItemBindingModel)) {
      validateBinding(dataBinding);
      return;
    }
    LayoutCameraItemBindingModel that = (LayoutCameraItemBindingModel) previousModel;
    // Variable 32 is reset only when onClickItem goes between null and non-null, matching the
    // presence rule in equals.
    if ((onClickItem == null) != (that.onClickItem == null)) {
      dataBinding.setVariable(32, onClickItem);
    }
  }

  @Override
  public void O5(BaseBindingModel.Holder holder) {
    // Here super runs first and the listener second, which is the reverse of G5 and F5.
    super.O5(holder);
    if (unboundListener != null) {
      unboundListener.onBind(this, holder);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field contributes 0 or 1, in step with equals. With super hash h and all five fields
    // set, the result is 28629151·h + 954305, wrapping on int overflow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + ((onClickItem == null) ? 0 : 1);
    return result;
  }

  @Override
  public void bind(BaseBindingModel.Holder holder, int position) {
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
  public LayoutCameraItemBindingModel boundListener(OnModelBoundCallback<LayoutCameraItemBindingModel, BaseBindingModel.Holder> boundListener) {
    // C5 comes before each field write in every setter; keep that order when adding one.
    C5();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public String toString() {
    // The listener fields are not printed; only onClickItem is.
    return "LayoutCameraItemBindingModel_{"
        + "onClickItem=" + onClickItem
        + "}"
        + super.toString();
  }

  @Override
  public LayoutCameraItemBindingModel onClickItem(@Nullable View.OnClickListener onClickItem)  {
    C5();
    this.onClickItem = onClickItem;
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel onClickItem(OnVisibilityCallback<LayoutCameraItemBindingModel, BaseBindingModel.Holder> onClickItem) {
    C5();
    // A null callback leaves the field null rather than wrapped, so presence checks still treat it
    // as absent.
    if (onClickItem == null) {
      this.onClickItem = null;
    } else {
      this.onClickItem = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(onClickItem);
    }
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel unboundListener(OnBindCallback<LayoutCameraItemBindingModel, BaseBindingModel.Holder> unboundListener) {
    C5();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel visibilityChangedListener(OnUnbindCallback<LayoutCameraItemBindingModel, BaseBindingModel.Holder> visibilityChangedListener) {
    C5();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void F5(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, BaseBindingModel.Holder holder) {
    // The listener sees the visibility values before super.F5 does.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityState(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.F5(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public LayoutCameraItemBindingModel visibilityStateChangedListener(OnVisibilityStateCallback<LayoutCameraItemBindingModel, BaseBindingModel.Holder> visibilityStateChangedListener) {
    C5();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel K5() {
    super.K5();
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel L5(boolean shown) {
    super.L5(shown);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel setStyle(@Nullable com.airbnb.epoxy.i.c style) {
    super.N5(style);
    return this;
  }

  /**
   * N5 forwards to setStyle, which calls super.N5. Changing that to a plain N5 call would recurse
   * without end.
   */
  @Override
  public com.airbnb.epoxy.i N5(@Nullable com.airbnb.epoxy.i.c style) {
    return setStyle(style);
  }

  @Override
  @ResourceIdAnnotation
  public int k5() {
    // validateBinding needs variable 32 in this layout.
    return R.layout.layout_camera_item;
  }

  @Override
  public LayoutCameraItemBindingModel q5() {
    super.q5();
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel id(long id) {
    super.s5(id);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel idPair(long id1, long id2) {
    super.t5(id1, id2);
    return this;
  }

  @Override
  public LayoutCameraItemModelBuilder setLayoutOverride(@ResourceIdAnnotation int overrideLayoutRes) {
    return A5(overrideLayoutRes);
  }

  @Override
  public LayoutCameraItemBindingModel title(@Nullable CharSequence title) {
    super.u5(title);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel titleWithId(@Nullable CharSequence title, long id) {
    super.v5(title, id);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel varargTitles(@Nullable CharSequence title,
      @Nullable CharSequence... additionalTitles) {
    super.w5(title, additionalTitles);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel numbers(@Nullable Number... numbers) {
    super.x5(numbers);
    return this;
  }

  @Override
  public LayoutCameraItemBindingModel A5(@ResourceIdAnnotation int overrideLayoutRes) {
    super.A5(overrideLayoutRes);
    return this;
  }

  /**
   * s5 and the overrides below route to the named builder methods, which call the super versions.
   * Those super calls are what stop infinite recursion.
   */
  @Override
  public com.airbnb.epoxy.i s5(long id) {
    return id(id);
  }

  @Override
  public com.airbnb.epoxy.i t5(long id1, long id2) {
    return idPair(id1, id2);
  }

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return onClickItem;
  }

  @Override
  public com.airbnb.epoxy.i u5(@Nullable CharSequence title) {
    return title(title);
  }

  @Override
  public com.airbnb.epoxy.i v5(@Nullable CharSequence title, long id) {
    return titleWithId(title, id);
  }

  @Override
  public com.airbnb.epoxy.i w5(@Nullable CharSequence title, @Nullable CharSequence[] additionalTitles) {
    return varargTitles(title, additionalTitles);
  }

  @Override
  public com.airbnb.epoxy.i x5(@Nullable Number[] numbers) {
    return numbers(numbers);
  }
}
