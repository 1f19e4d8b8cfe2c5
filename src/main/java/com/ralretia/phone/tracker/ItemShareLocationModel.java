package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.g;
import com.airbnb.epoxy.i;
import com.airbnb.epoxy.j;
import com.suke.widget.SwitchButton;

import staq.ItemShareLocationModelBuilder;
import staq.gm0;
import staq.lu3;
import staq.nq2;
import staq.ou3;
import staq.qu3;
import staq.ru3;
import staq.su3;
import staq.ts1;

/**
 * Data-binding list item carrying an avatar URL, title, content, an enabled flag and two click
 * handlers. Every setter returns this, so calls can be chained.
 */
public class ItemShareLocationModel extends gm0
    implements ts1<gm0.a>, ItemShareLocationModelBuilder
 {

  /**
   * The four listener fields count in equals and hashCode only by whether they are null, not by
   * which listener is set.
   */
  public lu3<ItemShareLocationModel, gm0.a> onModelBoundListener_Epoxy;

  public qu3<ItemShareLocationModel, gm0.a> onModelUnboundListener_Epoxy;

  public su3<ItemShareLocationModel, gm0.a>
      onVisibilityStateChangedListener_Epoxy;

  public ru3<ItemShareLocationModel, gm0.a> onVisibilityChangedListener_Epoxy;

  public String urlAvatar;

  public String title;

  public String content;

  public Boolean enabled;

  public View.OnClickListener clickMenu;

  public SwitchButton.d clickSwitchButton;

  @Override
  public void F5(float percentX, float percentY, int visibleWidth, int visibleHeight,
      gm0.a holder) {
    // The visibility listener is called before super.F5. Keep this order if more work is added
    // here.
    if (onVisibilityChangedListener_Epoxy != null) {
      onVisibilityChangedListener_Epoxy.a(this, holder, percentX, percentY, visibleWidth, visibleHeight);
    }
    super.F5(percentX, percentY, visibleWidth, visibleHeight, holder);
  }

  @Override
  public void G5(int visibilityState, gm0.a holder) {
    // Same order as F5: the state listener is called first, then super.G5.
    if (onVisibilityStateChangedListener_Epoxy != null) {
      onVisibilityStateChangedListener_Epoxy.a(this, holder, visibilityState);
    }
    super.G5(visibilityState, holder);
  }

  @Override
  public void O5(gm0.a holder) {
    // super.O5 runs first and the unbound listener after it, which is the reverse of the two
    // visibility hooks.
    super.O5(holder);
    if (onModelUnboundListener_Epoxy != null) {
      onModelUnboundListener_Epoxy.a(this, holder);
    }
  }

  // Binding variable ids: 41 urlAvatar, 39 title, 13 content, 16 enabled, 7 clickMenu, 9 clickSwitchButton.
  @Override
  public void e6(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id. A mismatch between
    // model and layout therefore throws on the first full bind instead of leaving the view blank.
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
  public void f6(ViewDataBinding binding, i previousModel) {
    // With no previous model of this type there is nothing to compare against, so every variable
    // is set by the full bind.
    if (!(previousModel instanceof ItemShareLocationModel)) {
      e6(binding);
      return;
    }
    ItemShareLocationModel that = (ItemShareLocationModel) previousModel;
    // Strings and the enabled flag are compared null-safely with equals, and only changed values
    // are pushed. Unlike e6, this path ignores the result of setVariable.
    if (urlAvatar != null ? !urlAvatar.equals(that.urlAvatar) : that.urlAvatar != null) {
      binding.setVariable(41, urlAvatar);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(39, title);
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      binding.setVariable(13, content);
    }
    if (enabled != null ? !enabled.equals(that.enabled) : that.enabled != null) {
      binding.setVariable(16, enabled);
    }
    // Click handlers are compared only by presence, matching equals. Replacing one non-null
    // handler with another non-null one therefore does not call setVariable here.
    if ((clickMenu == null) != (that.clickMenu == null)) {
      binding.setVariable(7, clickMenu);
    }
    if ((clickSwitchButton == null) != (that.clickSwitchButton == null)) {
      binding.setVariable(9, clickSwitchButton);
    }
  }

  @Override
  public ItemShareLocationModel I5() {
    // Every field, listeners included, is set back to null before super.I5. A reset instance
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
    super.I5();
    return this;
  }

  @Override
  public void e5(g holder) {
    super.e5(holder);
    // f5 is called only after super.e5 has returned.
    f5(holder);
  }

  @Override
  public void c1(gm0.a object, int position) {
    // The bound listener is called before P5 and receives the adapter position unchanged.
    if (onModelBoundListener_Epoxy != null) {
      onModelBoundListener_Epoxy.a(this, object, position);
    }
    P5("The model was changed during the bind call.", position);
  }

  @Override
  public void W(j controller, gm0.a object, int position) {
    P5("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ItemShareLocationModel A5(
      @nq2 int id) {
    super.A5(id);
    return this;
  }

  /**
   * layout and spanSizeOverride are builder-typed aliases that forward to A5 and N5.
   */
  @Override
  public ItemShareLocationModelBuilder layout(@nq2 int layoutRes) {
    return A5(layoutRes);
  }

  @Override
  public ItemShareLocationModel K5() {
    super.K5();
        return this;
  }

  @Override
  public ItemShareLocationModel L5(boolean hidden) {
    super.L5(hidden);
        return this;
  }

  @Override
  public ItemShareLocationModel N5(@Nullable i.c style) {
    super.N5(style);
        return this;
  }

  @Override
  public ItemShareLocationModelBuilder spanSizeOverride(@Nullable i.c style) {
    return N5(style);
  }

  @Override
  public ItemShareLocationModel onBind(
      lu3<ItemShareLocationModel, gm0.a> listener) {
    // Every setter calls C5 before writing its field. Keep that call first in any setter added
    // here.
    C5();
    onModelBoundListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemShareLocationModel onUnbind(
      qu3<ItemShareLocationModel, gm0.a> listener) {
    C5();
    onModelUnboundListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemShareLocationModel onVisibilityChanged(
      ru3<ItemShareLocationModel, gm0.a> listener) {
    C5();
    onVisibilityChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemShareLocationModel onVisibilityStateChanged(
      su3<ItemShareLocationModel, gm0.a> listener) {
    C5();
    onVisibilityStateChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemShareLocationModel urlAvatar(String urlAvatar) {
    C5();
    this.urlAvatar = urlAvatar;
    return this;
  }

  public String getUrlAvatar(
      ) {
    return urlAvatar;
  }

  @Override
  public ItemShareLocationModel title(String title) {
    C5();
    this.title = title;
    return this;
  }

  public String getTitle(
      ) {
    return title;
  }

  @Override
  public ItemShareLocationModel content(String content) {
    C5();
    this.content = content;
    return this;
  }

  public String getContent(
      ) {
    return content;
  }

  @Override
  public ItemShareLocationModel enabled(Boolean enabled) {
    C5();
    this.enabled = enabled;
    return this;
  }

  public Boolean getEnabled(
      ) {
    return enabled;
  }

  @Override
  public ItemShareLocationModel clickMenu(View.OnClickListener clickMenu) {
    C5();
    this.clickMenu = clickMenu;
    return this;
  }

  @Override
  public ItemShareLocationModel clickMenu(
      ou3<ItemShareLocationModel, gm0.a> listener
      ) {
    C5();
    // A null listener stays null, so the binding sees no click handler. Otherwise the listener is
    // wrapped so it fits the View.OnClickListener field.
    clickMenu = listener == null ? null : new WrappedEpoxyModelClickListener<>(listener);
    return this;
  }

  public View.OnClickListener getClickMenu(
      ) {
    return clickMenu;
  }

  @Override
  public ItemShareLocationModel clickSwitchButton(SwitchButton.d clickSwitchButton) {
    C5();
    this.clickSwitchButton = clickSwitchButton;
    return this;
  }

  public SwitchButton.d getClickSwitchButton(
      ) {
    return clickSwitchButton;
  }

  @Override
  @nq2
  public int k5(
      ) {
    // This layout must declare all six variables that e6 sets, or binding throws.
    return R.layout.item_share_location;
  }

  /**
   * These id overloads call the super versions directly. s5 to x5 below call back into id, so
   * calling this.s5 here instead of super.s5 would recurse without end.
   */
  @Override
  public ItemShareLocationModel id( long id) {
    super.s5(id);
    return this;
  }

  @Override
  public ItemShareLocationModel id( long id1,  long id2) {
    super.t5(id1, id2);
    return this;
  }

  @Override
  public ItemShareLocationModel q5() {
    super.q5();
    return this;
  }

  @Override
  public ItemShareLocationModel id( @Nullable CharSequence key) {
    super.u5(key);
    return this;
  }

  @Override
  public ItemShareLocationModel id( @Nullable CharSequence key,  long value) {
    super.v5(key, value);
    return this;
  }

  @Override
  public ItemShareLocationModel id( @Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.w5(key, otherKeys);
    return this;
  }

  @Override
  public ItemShareLocationModel id( @Nullable Number... otherValues) {
    super.x5(otherValues);
    return this;
  }

  @Override
  public i s5( long id) {
    return id(id);
  }

  @Override
  public i t5( long id1,  long id2) {
    return id(id1, id2);
  }

  @Override
  public i u5( @Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public i v5( @Nullable CharSequence key,  long value) {
    return id(key, value);
  }

  @Override
  public i w5( @Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public i x5( @Nullable Number[] otherValues) {
    return id(otherValues);
  }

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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemShareLocationModel)) {
      return false;
    }
    // Beyond the type check, equality also requires super.equals to agree.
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
    // Listeners and click handlers add 1 or 0, and strings and the flag add their own hash,
    // mirroring equals. For example, with super hash 1 and every field null the result is 31^10,
    // which wraps in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (urlAvatar != null ? urlAvatar.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
    result = 31 * result + (clickMenu != null ? 1 : 0);
    result = 31 * result + (clickSwitchButton != null ? 1 : 0);
    return result;
  }
}
