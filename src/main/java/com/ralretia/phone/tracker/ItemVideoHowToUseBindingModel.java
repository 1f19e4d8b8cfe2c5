/*
 * Describes one Epoxy list row that inflates item_video_how_to_use through data binding and pushes
 * a single View.OnClickListener, clickFullScreen, into that layout. Callers chain the builder
 * setters, each of which calls onMutation and returns this. addTo then places the model in an
 * EpoxyController, and handlePreBind and handlePostBind later check that the model has not changed
 * since it was added. Binding goes through setDataBindingVariables: a full bind, or, when the
 * previous model is of this class, a rebind only when clickFullScreen flipped between null and
 * non-null. equals and hashCode look only at whether each listener is null, so they agree with
 * what that partial rebind treats as a change.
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
import staq.ItemVideoHowToUseModelBuilder;
import androidx.annotation.LayoutRes;

public class ItemVideoHowToUseBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemVideoHowToUseModelBuilder {
  /**
   * handlePostBind calls this with the holder and the adapter position once binding is done; null
   * means no bind callback.
   */
  public OnModelBoundListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * unbind calls this only after super.unbind has returned.
   */
  public OnModelUnboundListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * onVisibilityStateChanged passes the raw state int to this before the base class sees it.
   */
  public OnModelVisibilityStateChangedListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  /**
   * onVisibilityChanged passes both visible percentages and both visible pixel totals to this.
   */
  public OnModelVisibilityChangedListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Written into the layout as binding variable 4; a null value is passed to the binding as well,
   * so the layout must handle a missing listener.
   */
  @Nullable
  public View.OnClickListener clickFullScreen;

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemVideoHowToUseBindingModel reset()  {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.clickFullScreen = null;
    super.reset();
    return this;
  }

  @Override
  public  void addTo(EpoxyController controller) {
    // The base add runs first and addWithDebugValidation second; the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks later refer back to this
    // point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding)  {
    // 4 is the binding variable id of clickFullScreen
    if (!dataBinding.setVariable(4, clickFullScreen)) {
      // setVariable returns false when the inflated layout declares no variable with this id, so a
      // layout that drops clickFullScreen fails at bind time and the click is not silently left
      // unwired.
      throw new IllegalStateException("The attribute clickFullScreen was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemVideoHowToUseBindingModel)) return false;
    // The base fields (id, layout, shown state and so on) are compared before any field of this
    // class.
    if (!super.equals(o)) return false;
    ItemVideoHowToUseBindingModel that = (ItemVideoHowToUseBindingModel)o;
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
    // Only nullness is compared, so two models holding different non-null click listeners are
    // equal, and swapping one listener for another does not count as a change.
    if ((clickFullScreen == null) != (that.clickFullScreen == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another class, or null, falls back to the full bind, which can throw as
    // described above.
    if (!(previousModel instanceof ItemVideoHowToUseBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemVideoHowToUseBindingModel that = (ItemVideoHowToUseBindingModel) previousModel;
    // Example: previous null and current set calls setVariable; previous set and current set to a
    // different instance leaves the binding holding the listener from the earlier bind. No
    // false-return check is made here.
    if ((clickFullScreen == null) != (that.clickFullScreen == null)) {
      dataBinding.setVariable(4, clickFullScreen);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Unlike onVisibilityStateChanged and onVisibilityChanged, super runs first here and the listener runs after it.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public int hashCode() {
    // Each field adds 1 or 0 after a multiply by 31, mirroring equals. With base hash h and only
    // clickFullScreen set, the result is h*31^5 + 1 = h*28629151 + 1; int overflow wraps, as Java
    // defines.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + ((clickFullScreen == null) ? 0 : 1);
    return result;
  }

  @Override
  public ItemVideoHowToUseBindingModel clickFullScreen(@Nullable View.OnClickListener clickFullScreen)  {
    // Every setter calls onMutation before writing its field; new setters should keep that order.
    onMutation();
    this.clickFullScreen = clickFullScreen;
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel clickFullScreen(OnModelClickListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickFullScreen) {
    // onMutation runs even when the argument is null and the field is only being cleared.
    onMutation();
    if (clickFullScreen == null) {
      this.clickFullScreen = null;
    } else {
      // Wrapping lets an OnModelClickListener live in the same View.OnClickListener field, so
      // binding, equals and hashCode treat both overloads alike.
      this.clickFullScreen = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(clickFullScreen);
    }
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs first, and then validateStateHasNotChangedSinceAdded runs with the same position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyAdded, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The previously added holder is not used; only position is handed to the check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // clickFullScreen is printed through its own toString and the base model's text is appended
    // after the closing brace.
    return "ItemVideoHowToUseBindingModel_{"
        + "clickFullScreen=" + clickFullScreen
        + "}"
        + super.toString();
  }

  @Override
  public ItemVideoHowToUseBindingModel boundListener(OnModelBoundListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel unboundListener(OnModelUnboundListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel visibilityChangedListener(OnModelVisibilityChangedListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener runs before super.onVisibilityChanged and receives the visibility values unchanged.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public ItemVideoHowToUseBindingModel visibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * show, show(boolean), spanSizeOverride, hide, id, idPair and layout call the base method and
   * return this typed as this class, so a chain keeps access to clickFullScreen.
   */
  @Override
  public ItemVideoHowToUseBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
    super.spanSizeOverride(style);
    return this;
  }

  @Override
  public ItemVideoHowToUseModelBuilder setStyle(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
    // Goes through spanSizeOverride, whose super call ends the chain and returns this.
    return spanSizeOverride(style);
  }

  @Override
  public ItemVideoHowToUseModelBuilder setLayoutOverride(@LayoutRes int overrideLayoutRes) {
    // layout stores the override through super.layout; getDefaultLayout is used only when no
    // override is set.
    return layout(overrideLayoutRes);
  }

  @Nullable
  public View.OnClickListener getClickFullScreen() {
    return clickFullScreen;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_video_how_to_use;
  }

  @Override
  public ItemVideoHowToUseBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel idPair(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel title(@Nullable CharSequence title) {
    // title, titleWithId, varargTitles and numbers each hand their arguments to the matching
    // super.id overload, which turns them into the model id.
    super.id(title);
    return this;
  }

  @Override
  public ItemVideoHowToUseBindingModel titleWithId(@Nullable CharSequence title, long id) {
    super.id(title, id);
    return this;
  }

  /**
   * id delegates to id, and id calls super.id rather than id. Dropping that super would make the
   * two methods call each other until the stack overflows. the other id overloads below follow the
   * same pattern.
   */

  @Override
  public ItemVideoHowToUseBindingModel varargTitles(@Nullable CharSequence title,
      @Nullable CharSequence... additionalTitles) {
    super.id(title, additionalTitles);
    return this;
  }

  @Override
  public EpoxyModel id(long id1, long id2) {
    // Callers that use the EpoxyModel signature end at super.id(long, long) through idPair.
    return idPair(id1, id2);
  }

  @Override
  public ItemVideoHowToUseBindingModel numbers(@Nullable Number... numbers) {
    super.id(numbers);
    return this;
  }

  /**
   * Like the other id overrides, this one returns the named builder method's result, which ends in
   * a super.id call.
   */
  @Override
  public EpoxyModel id(@Nullable CharSequence title) {
    return title(title);
  }

  @Override
  public ItemVideoHowToUseBindingModel layout(@LayoutRes int overrideLayoutRes) {
    super.layout(overrideLayoutRes);
    return this;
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
