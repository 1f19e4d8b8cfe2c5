package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import staq.BaseBindingModel;
import staq.GeneratedItemModel;
import staq.ItemVideoHowToUseModelBuilder;
import staq.OnBindCallback;
import staq.OnModelBoundCallback;
import staq.OnUnbindCallback;
import staq.OnVisibilityCallback;
import staq.OnVisibilityStateCallback;
import staq.ResourceIdAnnotation;

/**
 * Model for the item_video_how_to_use layout. Besides the four listener fields it carries one
 * binding variable, clickFullScreen, which is written to binding variable id 4.
 */
public class ItemVideoHowToUseBindingModel extends BaseBindingModel
    implements GeneratedItemModel<BaseBindingModel.Holder>, ItemVideoHowToUseModelBuilder {
  public OnModelBoundCallback<ItemVideoHowToUseBindingModel, BaseBindingModel.Holder> boundListener;

  public OnBindCallback<ItemVideoHowToUseBindingModel, BaseBindingModel.Holder> unboundListener;

  public OnVisibilityStateCallback<ItemVideoHowToUseBindingModel, BaseBindingModel.Holder> visibilityStateChangedListener;

  public OnUnbindCallback<ItemVideoHowToUseBindingModel, BaseBindingModel.Holder> visibilityChangedListener;

  @Nullable
  public View.OnClickListener clickFullScreen;

  @Override
  public void G5(int visibilityState, BaseBindingModel.Holder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onUnbind(this, object, visibilityState);
    }
    super.G5(visibilityState, object);
  }

  @Override
  public ItemVideoHowToUseBindingModel I5()  {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.clickFullScreen = null;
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
    // 4 is the binding variable id of clickFullScreen
    if (!dataBinding.setVariable(4, clickFullScreen)) {
      // setVariable returns false when the layout declares no variable with this id. A layout that
      // drops clickFullScreen fails loudly here instead of leaving the click unwired.
      throw new IllegalStateException("The attribute clickFullScreen was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemVideoHowToUseBindingModel)) return false;
    if (!super.equals(o)) return false;
    ItemVideoHowToUseBindingModel that = (ItemVideoHowToUseBindingModel)o;
    // Listeners and clickFullScreen are compared only by presence, so two models holding different
    // non-null click listeners are equal. hashCode below uses the same rule, and the two methods
    // must change together.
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
    if ((clickFullScreen == null) != (that.clickFullScreen == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bindDataBinding(ViewDataBinding dataBinding, com.airbnb.epoxy.i previousModel) {
    // A previous model of another type, or null, gives nothing to diff against, so every variable
    // is set and checked through validateBinding.
    if (!(previousModel instanceof ItemVideoHowToUseBindingModel)) {
      validateBinding(dataBinding);
      return;
    }
    ItemVideoHowToUseBindingModel that = (ItemVideoHowToUseBindingModel) previousModel;
    // Variable 4 is rewritten only when clickFullScreen changes between null and non-null, which
    // is the same presence rule that equals uses.
    if ((clickFullScreen == null) != (that.clickFullScreen == null)) {
      dataBinding.setVariable(4, clickFullScreen);
    }
  }

  @Override
  public void O5(BaseBindingModel.Holder holder) {
    // Unlike G5 and F5, super runs first here and the listener runs after it.
    super.O5(holder);
    if (unboundListener != null) {
      unboundListener.onBind(this, holder);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds only 0 or 1, which keeps the hash consistent with the presence-only equals.
    // For example, with super hash h and only clickFullScreen set, the result is 31^5·h + 1 =
    // 28629151·h + 1, with int overflow wrapping.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + ((clickFullScreen == null) ? 0 : 1);
    return result;
  }

  @Override
  public ItemVideoHowToUseBindingModel clickFullScreen(@Nullable View.OnClickListener clickFullScreen)  {
    // Every setter calls C5 before writing its field; new setters should keep that order.
    C5();
    this.clickFullScreen = clickFullScreen;
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel clickFullScreen(OnVisibilityCallback<ItemVideoHowToUseBindingModel, BaseBindingModel.Holder> clickFullScreen) {
    C5();
    // A null callback stays null instead of being wrapped, so equals and hashCode still count it
    // as absent.
    if (clickFullScreen == null) {
      this.clickFullScreen = null;
    } else {
      this.clickFullScreen = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(clickFullScreen);
    }
    return this;
  }

  @Override
  public void bind(BaseBindingModel.Holder holder, int position) {
    // The listener runs first, and then P5 runs with the same position.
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
  public String toString() {
    // Only clickFullScreen is printed; the listener fields are left out.
    return "ItemVideoHowToUseBindingModel_{"
        + "clickFullScreen=" + clickFullScreen
        + "}"
        + super.toString();
  }

  @Override
  public ItemVideoHowToUseBindingModel boundListener(OnModelBoundCallback<ItemVideoHowToUseBindingModel, BaseBindingModel.Holder> boundListener) {
    C5();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel unboundListener(OnBindCallback<ItemVideoHowToUseBindingModel, BaseBindingModel.Holder> unboundListener) {
    C5();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel visibilityChangedListener(OnUnbindCallback<ItemVideoHowToUseBindingModel, BaseBindingModel.Holder> visibilityChangedListener) {
    C5();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void F5(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, BaseBindingModel.Holder holder) {
    // The listener runs before super.F5 and receives the visibility values unchanged.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityState(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.F5(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public ItemVideoHowToUseBindingModel visibilityStateChangedListener(OnVisibilityStateCallback<ItemVideoHowToUseBindingModel, BaseBindingModel.Holder> visibilityStateChangedListener) {
    C5();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel K5() {
    super.K5();
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel L5(boolean shown) {
    super.L5(shown);
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel N5(@Nullable com.airbnb.epoxy.i.c style) {
    super.N5(style);
    return this;
  }

  @Override
  public ItemVideoHowToUseModelBuilder setStyle(@Nullable com.airbnb.epoxy.i.c style) {
    return N5(style);
  }

  @Override
  public ItemVideoHowToUseModelBuilder setLayoutOverride(@ResourceIdAnnotation int overrideLayoutRes) {
    return A5(overrideLayoutRes);
  }

  @Nullable
  public View.OnClickListener getClickFullScreen() {
    return clickFullScreen;
  }

  @Override
  @ResourceIdAnnotation
  public int k5() {
    // This layout must declare binding variable 4, or validateBinding throws on the first full
    // bind.
    return R.layout.item_video_how_to_use;
  }

  @Override
  public ItemVideoHowToUseBindingModel q5() {
    super.q5();
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel id(long id) {
    super.s5(id);
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel idPair(long id1, long id2) {
    super.t5(id1, id2);
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel title(@Nullable CharSequence title) {
    super.u5(title);
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel titleWithId(@Nullable CharSequence title, long id) {
    super.v5(title, id);
    return this;
  }

  /**
   * s5 delegates to id, and id calls super.s5 rather than s5. Dropping that super would make the
   * two methods call each other until the stack overflows. t5, u5, v5, w5 and x5 below follow the
   * same pattern.
   */
  @Override
  public com.airbnb.epoxy.i s5(long id) {
    return id(id);
  }

  @Override
  public ItemVideoHowToUseBindingModel varargTitles(@Nullable CharSequence title,
      @Nullable CharSequence... additionalTitles) {
    super.w5(title, additionalTitles);
    return this;
  }

  @Override
  public com.airbnb.epoxy.i t5(long id1, long id2) {
    return idPair(id1, id2);
  }

  @Override
  public ItemVideoHowToUseBindingModel numbers(@Nullable Number... numbers) {
    super.x5(numbers);
    return this;
  }

  @Override
  public com.airbnb.epoxy.i u5(@Nullable CharSequence title) {
    return title(title);
  }

  @Override
  public ItemVideoHowToUseBindingModel A5(@ResourceIdAnnotation int overrideLayoutRes) {
    super.A5(overrideLayoutRes);
    return this;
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
