/*
 * Holds the data for one list row shown through Android data binding: an avatar URL, a title, a
 * content string, a Boolean flag, a menu click listener and a switch change listener. Callers fill
 * it through chained setters that return this model, and the value and listener setters call
 * onMutation before writing. addTo hands the model to a controller, and handlePreBind and
 * handlePostBind check that it was not changed after that. On bind, setDataBindingVariables pushes
 * all six values into the layout's binding, or only the changed ones when a previous model of this
 * class is given. Bind, unbind and visibility events reach optional listeners, and equals and
 * hashCode compare values by content and listeners only by whether they are set.
 */
package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.suke.widget.SwitchButton;

import staq.ItemShareLocationModelBuilder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Implements the builder interface with this class as the return type, so every setter, id, layout
 * and show call can be chained without casts.
 */
public class ItemShareLocationModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemShareLocationModelBuilder
 {

  /**
   * Called from handlePostBind with the adapter position; null means no bound callback is made.
   */
  public OnModelBoundListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Epoxy;

  /**
   * Called from unbind only after super.unbind has finished; null skips the callback.
   */
  public OnModelUnboundListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Epoxy;

  public OnModelVisibilityStateChangedListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder>
      onVisibilityStateChangedListener_Epoxy;

  public OnModelVisibilityChangedListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * Stored and compared as a plain string; this class never reads or loads the URL itself.
   */
  public String urlAvatar;

  public String title;

  public String content;

  /**
   * A boxed Boolean, so null is a third state beside true and false and is bound to the layout as
   * null.
   */
  public Boolean enabled;

  /**
   * Either the listener passed directly or a WrappedEpoxyModelClickListener built by the
   * OnModelClickListener overload of clickMenu.
   */
  public View.OnClickListener clickMenu;

  public SwitchButton.OnCheckedChangeListener clickSwitchButton;

  @Override
  public void onVisibilityChanged(float percentX, float percentY, int visibleWidth, int visibleHeight,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The visibility listener is called before super.onVisibilityChanged. Keep this order if more work is added
    // here.
    if (onVisibilityChangedListener_Epoxy != null) {
      onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, holder, percentX, percentY, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentX, percentY, visibleWidth, visibleHeight, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Same order as onVisibilityChanged: the state listener is called first, then super.onVisibilityStateChanged.
    if (onVisibilityStateChangedListener_Epoxy != null) {
      onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // super.unbind runs first and the unbound listener after it, which is the reverse of the two
    // visibility hooks.
    super.unbind(holder);
    if (onModelUnboundListener_Epoxy != null) {
      onModelUnboundListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  // Binding variable ids: 41 urlAvatar, 39 title, 13 content, 16 enabled, 7 clickMenu, 9 clickSwitchButton.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, and each false
    // becomes an IllegalStateException; the checks run in order, so the first missing variable
    // stops the ones after it.
    if (!binding.setVariable(41, urlAvatar)) {
      throw new IllegalStateException("The attribute urlAvatar was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(39, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(13, content)) {
      throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(16, enabled)) {
      throw new IllegalStateException("The attribute enabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7, clickMenu)) {
      throw new IllegalStateException("The attribute clickMenu was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(9, clickSwitchButton)) {
      throw new IllegalStateException("The attribute clickSwitchButton was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so a first bind or a model of another class
    // gets every variable set in full.
    if (!(previousModel instanceof ItemShareLocationModel)) {
      setDataBindingVariables(binding);
      return;
    }
    // Example: if the previous model had title "A" and this one has "B" with the same urlAvatar,
    // content and enabled, only setVariable(39, "B") runs among the value fields.
    ItemShareLocationModel that = (ItemShareLocationModel) previousModel;
    // Strings and the enabled flag are compared null-safely with equals, and only changed values
    // are pushed. Unlike setDataBindingVariables, this path ignores the result of setVariable.
    if (urlAvatar != null ? !urlAvatar.equals(that.urlAvatar) : that.urlAvatar != null) {
      binding.setVariable(41, urlAvatar);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(39, title);
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      binding.setVariable(13, content);
    }
    // Because enabled is boxed, a change from false to null counts as a change and pushes null to
    // the binding.
    if (enabled != null ? !enabled.equals(that.enabled) : that.enabled != null) {
      binding.setVariable(16, enabled);
    }
    // Listeners are compared only by whether they are null, as in equals, so swapping one non-null
    // listener for another non-null listener does not call setVariable here.
    if ((clickMenu == null) != (that.clickMenu == null)) {
      binding.setVariable(7, clickMenu);
    }
    if ((clickSwitchButton == null) != (that.clickSwitchButton == null)) {
      binding.setVariable(9, clickSwitchButton);
    }
  }

  @Override
  public ItemShareLocationModel reset() {
    // Every field, listeners included, is set back to null before super.reset. A reset instance
    // carries nothing from its earlier use.
    onModelBoundListener_Epoxy = null;
    onModelUnboundListener_Epoxy = null;
    onVisibilityStateChangedListener_Epoxy = null;
    onVisibilityChangedListener_Epoxy = null;
    urlAvatar = null;
    title = null;
    content = null;
    enabled = null;
    clickMenu = null;
    clickSwitchButton = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // addWithDebugValidation is called only after super.addTo has returned.
    addWithDebugValidation(holder);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener is called before validateStateHasNotChangedSinceAdded and receives the adapter position unchanged.
    if (onModelBoundListener_Epoxy != null) {
      onModelBoundListener_Epoxy.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a setter called from onModelBound is reported with the
    // bind-call message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before the values are bound and reports any setter call made after addTo with its own
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * layout, show, hide and spanSizeOverride only call their super version and return this, typed
   * as this class for chaining.
   */
  @Override
  public ItemShareLocationModel layout(
      @LayoutRes int id) {
    super.layout(id);
    return this;
  }

  /**
   * layout and spanSizeOverride are builder-typed aliases that forward to layout and spanSizeOverride.
   */

  @Override
  public ItemShareLocationModel show() {
    super.show();
        return this;
  }

  @Override
  public ItemShareLocationModel show(boolean hidden) {
    super.show(hidden);
        return this;
  }

  @Override
  public ItemShareLocationModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback style) {
    super.spanSizeOverride(style);
        return this;
  }

  @Override
  public ItemShareLocationModel onBind(
      OnModelBoundListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Every setter calls onMutation before writing its field. Keep that call first in any setter added
    // here.
    onMutation();
    onModelBoundListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemShareLocationModel onUnbind(
      OnModelUnboundListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onModelUnboundListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemShareLocationModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onVisibilityChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemShareLocationModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onVisibilityStateChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemShareLocationModel urlAvatar(String urlAvatar) {
    onMutation();
    this.urlAvatar = urlAvatar;
    return this;
  }

  public String getUrlAvatar(
      ) {
    return urlAvatar;
  }

  @Override
  public ItemShareLocationModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle(
      ) {
    return title;
  }

  @Override
  public ItemShareLocationModel content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String getContent(
      ) {
    return content;
  }

  @Override
  public ItemShareLocationModel enabled(Boolean enabled) {
    onMutation();
    this.enabled = enabled;
    return this;
  }

  public Boolean getEnabled(
      ) {
    return enabled;
  }

  @Override
  public ItemShareLocationModel clickMenu(View.OnClickListener clickMenu) {
    // Stored as given; equals, hashCode and the partial bind path look only at whether it is null.
    onMutation();
    this.clickMenu = clickMenu;
    return this;
  }

  @Override
  public ItemShareLocationModel clickMenu(
      OnModelClickListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener
      ) {
    onMutation();
    // A null listener stays null instead of being wrapped, so equals still treats the menu
    // listener as unset; a non-null one is wrapped so it can be stored as a View.OnClickListener.
    clickMenu = listener == null ? null : new WrappedEpoxyModelClickListener<>(listener);
    return this;
  }

  public View.OnClickListener getClickMenu(
      ) {
    return clickMenu;
  }

  @Override
  public ItemShareLocationModel clickSwitchButton(SwitchButton.OnCheckedChangeListener clickSwitchButton) {
    // Same rule as clickMenu: only the null or non-null state of this listener affects equality
    // and partial rebinding.
    onMutation();
    this.clickSwitchButton = clickSwitchButton;
    return this;
  }

  public SwitchButton.OnCheckedChangeListener getClickSwitchButton(
      ) {
    return clickSwitchButton;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout(
      ) {
    // This layout must declare all six variables that setDataBindingVariables sets, or binding throws.
    return R.layout.item_share_location;
  }

  /**
   * These id overloads call the super versions directly. the id overloads below call back into id, so
   * calling this.id here instead of super.id would recurse without end.
   */
  @Override
  public ItemShareLocationModel id( long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemShareLocationModel id( long id1,  long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemShareLocationModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload hands its arguments straight to the matching super.id and returns this, so
   * the id rules are those of the base model.
   */
  @Override
  public ItemShareLocationModel id( @Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemShareLocationModel id( @Nullable CharSequence key,  long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public ItemShareLocationModel id( @Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemShareLocationModel id( @Nullable Number... otherValues) {
    super.id(otherValues);
    return this;
  }






  /**
   * The listeners are printed through their own toString, and the base class text is appended
   * after the closing brace.
   */
  @Override
  public String toString() {
    return "ItemShareLocationBindingModel_{"
        + "urlAvatar=" + urlAvatar
        + ", title=" + title
        + ", content=" + content
        + ", enabled=" + enabled
        + ", clickMenu=" + clickMenu
        + ", clickSwitchButton=" + clickSwitchButton
        + "}"
        + super.toString();
  }

  /**
   * super.equals runs first, so base-model state must match before any field here is checked; two
   * models with the same values and different non-null listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemShareLocationModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemShareLocationModel that = (ItemShareLocationModel) o;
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
    if (urlAvatar != null ? !urlAvatar.equals(that.urlAvatar) : that.urlAvatar != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (enabled != null ? !enabled.equals(that.enabled) : that.enabled != null) {
      return false;
    }
    if ((clickMenu == null) != (that.clickMenu == null)) {
      return false;
    }
    if ((clickSwitchButton == null) != (that.clickSwitchButton == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: value fields add their own hashCode or 0, each listener adds 1 when set and
    // 0 when null, and int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (urlAvatar != null ? urlAvatar.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
    // Example: if the running value before this step is X, clickMenu set and clickSwitchButton
    // null give 31*X+1 and then 961*X+31.
    result = 31 * result + (clickMenu != null ? 1 : 0);
    result = 31 * result + (clickSwitchButton != null ? 1 : 0);
    return result;
  }
}
