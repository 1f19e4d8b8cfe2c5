package com.ralretia.phone.tracker;

import android.text.SpannableString;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.g;
import com.airbnb.epoxy.i;
import com.airbnb.epoxy.j;

import staq.ItemSmallTextFaqModelBuilder;
import staq.gm0;
import staq.lu3;
import staq.nq2;
import staq.qu3;
import staq.ru3;
import staq.su3;
import staq.ts1;

/**
 * Data-binding list item that shows a single SpannableString. Every setter returns this, so calls
 * can be chained.
 */
public class ItemSmallTextFaqModel extends gm0
    implements ts1<gm0.a>, ItemSmallTextFaqModelBuilder
 {

  public lu3<ItemSmallTextFaqModel, gm0.a> onModelBoundListener_Epoxy;

  public qu3<ItemSmallTextFaqModel, gm0.a> onModelUnboundListener_Epoxy;

  public su3<ItemSmallTextFaqModel, gm0.a>
      onVisibilityStateChangedListener_Epoxy;

  public ru3<ItemSmallTextFaqModel, gm0.a> onVisibilityChangedListener_Epoxy;

  /**
   * This is the only field compared by value in equals, hashCode and the partial rebind. The
   * listeners count only by whether they are null.
   */
  public SpannableString content;

  @Override
  public void F5(float percentX, float percentY, int visibleWidth, int visibleHeight,
      gm0.a holder) {
    // The listener is called before super.F5, and G5 below follows the same order.
    if (onVisibilityChangedListener_Epoxy != null) {
      onVisibilityChangedListener_Epoxy.a(this, holder, percentX, percentY, visibleWidth, visibleHeight);
    }
    super.F5(percentX, percentY, visibleWidth, visibleHeight, holder);
  }

  @Override
  public void G5(int visibilityState, gm0.a holder) {
    if (onVisibilityStateChangedListener_Epoxy != null) {
      onVisibilityStateChangedListener_Epoxy.a(this, holder, visibilityState);
    }
    super.G5(visibilityState, holder);
  }

  @Override
  public void O5(gm0.a holder) {
    // super.O5 runs first and the unbound listener after it, which is the reverse of the
    // visibility hooks.
    super.O5(holder);
    if (onModelUnboundListener_Epoxy != null) {
      onModelUnboundListener_Epoxy.a(this, holder);
    }
  }

  // 13 is the binding variable id of content.
  @Override
  public void e6(ViewDataBinding binding) {
    // setVariable returns false if the layout lacks this variable, so a mismatched layout throws
    // on the first full bind.
    if (!binding.setVariable(13, content)) {
      throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void f6(ViewDataBinding binding, i previousModel) {
    // A previous model of another type gives nothing to compare, so a full bind is done.
    if (!(previousModel instanceof ItemSmallTextFaqModel)) {
      e6(binding);
      return;
    }
    ItemSmallTextFaqModel that = (ItemSmallTextFaqModel) previousModel;
    // The variable is reset only when content differs by a null-safe equals. The result of
    // setVariable is not checked on this path.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      binding.setVariable(13, content);
    }
  }

  @Override
  public ItemSmallTextFaqModel I5() {
    // All fields are cleared before super.I5, so a reset instance keeps nothing from earlier use.
    onModelBoundListener_Epoxy = null;
    onModelUnboundListener_Epoxy = null;
    onVisibilityStateChangedListener_Epoxy = null;
    onVisibilityChangedListener_Epoxy = null;
    content = null;
    super.I5();
    return this;
  }

  @Override
  public void e5(g holder) {
    super.e5(holder);
    f5(holder);
  }

  @Override
  public void c1(gm0.a object, int position) {
    // The bound listener runs before P5.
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
  public ItemSmallTextFaqModel A5(
      @nq2 int id) {
    super.A5(id);
    return this;
  }

  @Override
  public ItemSmallTextFaqModelBuilder layout(@nq2 int layoutRes) {
    return A5(layoutRes);
  }

  @Override
  public ItemSmallTextFaqModel K5() {
    super.K5();
        return this;
  }

  @Override
  public ItemSmallTextFaqModel L5(boolean hidden) {
    super.L5(hidden);
        return this;
  }

  @Override
  public ItemSmallTextFaqModel N5(@Nullable i.c style) {
    super.N5(style);
        return this;
  }

  @Override
  public ItemSmallTextFaqModelBuilder spanSizeOverride(@Nullable i.c style) {
    return N5(style);
  }

  @Override
  public ItemSmallTextFaqModel onBind(
      lu3<ItemSmallTextFaqModel, gm0.a> listener) {
    // Each setter calls C5 before assigning. Keep that order in new setters.
    C5();
    onModelBoundListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemSmallTextFaqModel onUnbind(
      qu3<ItemSmallTextFaqModel, gm0.a> listener) {
    C5();
    onModelUnboundListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemSmallTextFaqModel onVisibilityChanged(
      ru3<ItemSmallTextFaqModel, gm0.a> listener) {
    C5();
    onVisibilityChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemSmallTextFaqModel onVisibilityStateChanged(
      su3<ItemSmallTextFaqModel, gm0.a> listener) {
    C5();
    onVisibilityStateChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public ItemSmallTextFaqModel content(SpannableString content) {
    C5();
    this.content = content;
    return this;
  }

  public SpannableString getContent(
      ) {
    return content;
  }

  @Override
  @nq2
  public int k5(
      ) {
    // The layout must declare the content variable that e6 sets.
    return R.layout.item_small_text_faq;
  }

  @Override
  public ItemSmallTextFaqModel id( long id) {
    super.s5(id);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel id( long id1,  long id2) {
    super.t5(id1, id2);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel q5() {
    super.q5();
    return this;
  }

  /**
   * In this class u5 and x5 hold the super calls, and id(CharSequence) and id(Number[]) forward to
   * them. Each chain reaches a super method once, so no overload calls itself.
   */
  @Override
  public ItemSmallTextFaqModel u5( @Nullable CharSequence key) {
    super.u5(key);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel id( @Nullable CharSequence key,  long value) {
    super.v5(key, value);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel id( @Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.w5(key, otherKeys);
    return this;
  }

  @Override
  public ItemSmallTextFaqModel x5( @Nullable Number... otherValues) {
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
  public ItemSmallTextFaqModelBuilder id( @Nullable CharSequence key) {
    return u5(key);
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
  public ItemSmallTextFaqModelBuilder id( @Nullable Number[] otherValues) {
    return x5(otherValues);
  }

  @Override
  public String toString() {
    return "ItemSmallTextFaqBindingModel_{"
        + "content=" + content
        + "}"
        + super.toString();
  }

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
    // With no listeners and null content the result is 31^5 = 28629151 times the super hash, in
    // wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    return result;
  }
}
