package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import staq.ItemLanguageBindingModelBuilder;
import staq.gm0;
import staq.lu3;
import staq.nq2;
import staq.ou3;
import staq.qu3;
import staq.ru3;
import staq.su3;
import staq.ts1;

/**
 * Epoxy data binding model for the item_language row. It pushes flagRes, lang, isChecked,
 * isDefault and onCheckPress into the layout's variables. The four callback fields are only
 * invoked from lifecycle methods and are never bound to the view.
 */
public class ItemLanguageBindingModel extends gm0 implements ts1<gm0.a>, ItemLanguageBindingModelBuilder
{
    public lu3<ItemLanguageBindingModel, gm0.a> onBind;
    public qu3<ItemLanguageBindingModel, gm0.a> onUnbind;
    public ru3<ItemLanguageBindingModel, gm0.a> onVisibilityChanged;
    public su3<ItemLanguageBindingModel, gm0.a> onVisibilityStateChanged;
    public Integer flagRes;
    public String lang;
    public Boolean isChecked;
    public Boolean isDefault;
    public View.OnClickListener onCheckPress;

    @Override
    public ItemLanguageBindingModel setOnBind(lu3<ItemLanguageBindingModel, gm0.a> onModelBoundCallback)
    {
        C5();
        this.onBind = onModelBoundCallback;
        return this;
    }

    @Override
    public void e5(com.airbnb.epoxy.g controller) {
        super.e5(controller);
        f5(controller);
    }

    @Override
    public ItemLanguageBindingModel setOnCheckPress(View.OnClickListener onClickListener) {
        C5();
        this.onCheckPress = onClickListener;
        return this;
    }

    @Override
    public ItemLanguageBindingModel setOnCheckPressModelListener(ou3<ItemLanguageBindingModel, gm0.a> onClickCallback) {
        C5();
        // Null clears whatever onCheckPress holds. This method and setOnCheckPress write the same
        // field, so whichever runs later wins.
        if (onClickCallback == null) {
            this.onCheckPress = null;
        } else {
            this.onCheckPress = new WrappedEpoxyModelClickListener<>(onClickCallback);
        }
        return this;
    }

    @Override
    public void e6(ViewDataBinding viewDataBinding) {
        // Each setVariable returns false when the layout declares no variable for that id, so a
        // layout missing any of these five fails on the first full bind. The checks stop at the
        // first failure and leave the later variables unset. These ids must stay identical to the
        // ones used in f6.
        if (!viewDataBinding.setVariable(18, this.flagRes)) {
            throw new IllegalStateException("The attribute flagRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(28, this.lang)) {
            throw new IllegalStateException("The attribute lang was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(24, this.isChecked)) {
            throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(25, this.isDefault)) {
            throw new IllegalStateException("The attribute isDefault was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(31, this.onCheckPress)) {
            throw new IllegalStateException("The attribute onCheckPress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void f6(ViewDataBinding viewDataBinding, com.airbnb.epoxy.i previousModel) {
        // A previous model of another type says nothing about what the binding currently holds, so
        // everything is bound again.
        if (!(previousModel instanceof ItemLanguageBindingModel)) {
            e6(viewDataBinding);
            return;
        }
        ItemLanguageBindingModel itemLanguageBindingModel = (ItemLanguageBindingModel) previousModel;
        Integer num = this.flagRes;
        // Only values that differ from the previous model are set again, and null against non-null
        // counts as a difference. The return of setVariable is not checked here; e6 is what
        // rejects a layout that lacks a variable.
        if (num == null ? itemLanguageBindingModel.flagRes != null : !num.equals(itemLanguageBindingModel.flagRes)) {
            viewDataBinding.setVariable(18, this.flagRes);
        }
        String str = this.lang;
        if (str == null ? itemLanguageBindingModel.lang != null : !str.equals(itemLanguageBindingModel.lang)) {
            viewDataBinding.setVariable(28, this.lang);
        }
        Boolean bool = this.isChecked;
        if (bool == null ? itemLanguageBindingModel.isChecked != null : !bool.equals(itemLanguageBindingModel.isChecked)) {
            viewDataBinding.setVariable(24, this.isChecked);
        }
        Boolean defaultValue = this.isDefault;
        if (defaultValue == null ? itemLanguageBindingModel.isDefault != null : !defaultValue.equals(itemLanguageBindingModel.isDefault)) {
            viewDataBinding.setVariable(25, this.isDefault);
        }
        // The listener is compared by presence only, the same rule equals uses. A new non-null
        // listener that replaces an old one therefore leaves the binding holding the old instance.
        if ((this.onCheckPress == null) != (itemLanguageBindingModel.onCheckPress == null)) {
            viewDataBinding.setVariable(31, this.onCheckPress);
        }
    }

    @Override
    public ItemLanguageBindingModel setOnUnbind(qu3<ItemLanguageBindingModel, gm0.a> onUnbindCallback)
    {
        C5();
        this.onUnbind = onUnbindCallback;
        return this;
    }

    @Override
    public void O5(gm0.a holder) {
        // The superclass runs first and the callback last, the reverse of F5 and G5, where the
        // callback comes before super.
        super.O5(holder);
        qu3<ItemLanguageBindingModel, gm0.a> onUnbindCallback = this.onUnbind;
        if (onUnbindCallback != null) {
            onUnbindCallback.a(this, holder);
        }
    }

    @Override
    public ItemLanguageBindingModel setOnVisibilityChanged(ru3<ItemLanguageBindingModel, gm0.a> onVisibilityChangedCallback)
    {
        C5();
        this.onVisibilityChanged = onVisibilityChangedCallback;
        return this;
    }

    @Override
    public void F5(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, gm0.a holder) {
        ru3<ItemLanguageBindingModel, gm0.a> onVisibilityChangedCallback = this.onVisibilityChanged;
        if (onVisibilityChangedCallback != null) {
            onVisibilityChangedCallback.a(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.F5(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public ItemLanguageBindingModel setOnVisibilityStateChanged(su3<ItemLanguageBindingModel, gm0.a> onVisibilityStateCallback)
    {
        C5();
        this.onVisibilityStateChanged = onVisibilityStateCallback;
        return this;
    }

    @Override
    public void G5(int visibilityState, gm0.a holder) {
        su3<ItemLanguageBindingModel, gm0.a> onVisibilityStateCallback = this.onVisibilityStateChanged;
        if (onVisibilityStateCallback != null) {
            onVisibilityStateCallback.a(this, holder, visibilityState);
        }
        super.G5(visibilityState, holder);
    }

    @Override
    public ItemLanguageBindingModel I5()
    {
        // This clears every field the class adds, callbacks included, before the superclass reset.
        this.onBind = null;
        this.onUnbind = null;
        this.onVisibilityStateChanged = null;
        this.onVisibilityChanged = null;
        this.flagRes = null;
        this.lang = null;
        this.isChecked = null;
        this.isDefault = null;
        this.onCheckPress = null;
        super.I5();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemLanguageBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemLanguageBindingModel that = (ItemLanguageBindingModel) o;
        // Listeners are compared by presence only.
        if ((this.onBind == null) != (that.onBind == null)) {
            return false;
        }
        if ((this.onUnbind == null) != (that.onUnbind == null)) {
            return false;
        }
        if ((this.onVisibilityStateChanged == null) != (that.onVisibilityStateChanged == null)) {
            return false;
        }
        if ((this.onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
            return false;
        }
        if (this.flagRes != null ? !this.flagRes.equals(that.flagRes) : that.flagRes != null) {
            return false;
        }
        if (this.lang != null ? !this.lang.equals(that.lang) : that.lang != null) {
            return false;
        }
        if (this.isChecked != null ? !this.isChecked.equals(that.isChecked) : that.isChecked != null) {
            return false;
        }
        if (this.isDefault != null ? !this.isDefault.equals(that.isDefault) : that.isDefault != null) {
            return false;
        }
        return (this.onCheckPress == null) == (that.onCheckPress == null);
    }

    @Override
    public int hashCode() {
        // This must combine exactly the fields equals compares, with listeners counted by presence
        // only. With every field null the result is super.hashCode() * 31^9, wrapping on int
        // overflow. A true isChecked adds 1231 * 31^2 on top of that.
        int i = ((((((((super.hashCode() * 31) + (this.onBind != null ? 1 : 0)) * 31) + (this.onUnbind != null ? 1 : 0)) * 31) + (this.onVisibilityStateChanged != null ? 1 : 0)) * 31) + (this.onVisibilityChanged != null ? 1 : 0)) * 31;
        Integer num = this.flagRes;
        int i2 = 0;
        int hashCode = (i + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.lang;
        int hashCode2 = hashCode + (str != null ? str.hashCode() : 0);
        Boolean bool = this.isChecked;
        int hashCode3 = (hashCode2 * 31) + (bool != null ? bool.hashCode() : 0);
        Boolean defaultValue = this.isDefault;
        int hashCode4 = (hashCode3 * 31) + (defaultValue != null ? defaultValue.hashCode() : 0);
        if (this.onCheckPress != null) {
            i2 = 1;
        }
        return (hashCode4 * 31) + i2;
    }

    @Override
    public ItemLanguageBindingModel setFlagRes(Integer num)
    {
        C5();
        this.flagRes = num;
        return this;
    }

    @Override
    public void c1(gm0.a holder, int position) {
        // The callback runs before the check, and the check's message covers changes made during
        // the bind call, so the callback should not alter this model.
        lu3<ItemLanguageBindingModel, gm0.a> onModelBoundCallback = this.onBind;
        if (onModelBoundCallback != null) {
            onModelBoundCallback.a(this, holder, position);
        }
        P5("The model was changed during the bind call.", position);
    }

    @Override
    public ItemLanguageBindingModel setIsChecked(Boolean bool)
    {
        C5();
        this.isChecked = bool;
        return this;
    }

    @Override
    public void W(com.airbnb.epoxy.j viewHolder, gm0.a holder, int position) {
        P5("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // This lists onCheckPress but none of the four callbacks.
        return "ItemLanguageBindingModel_{flagRes=" + this.flagRes + ", lang=" + this.lang + ", isChecked=" + this.isChecked + ", isDefault=" + this.isDefault + ", onCheckPress=" + this.onCheckPress + "}" + super.toString();
    }

    @Override
    public ItemLanguageBindingModel setIsDefault(Boolean bool)
    {
        C5();
        this.isDefault = bool;
        return this;
    }

    @Override
    public ItemLanguageBindingModel setLang(String str)
    {
        C5();
        this.lang = str;
        return this;
    }

    public View.OnClickListener getOnCheckPress() {
        return this.onCheckPress;
    }

    @Override
    public ItemLanguageBindingModelBuilder setLayout(@nq2 int i) {
        return A5(i);
    }

    @Override
    public ItemLanguageBindingModelBuilder setSpanSizeOverride(@Nullable com.airbnb.epoxy.i.c callback) {
        return N5(callback);
    }

    public Integer getFlagRes() {
        return this.flagRes;
    }

    @Override
    @nq2
    public int k5() {
        return R.layout.item_language;
    }

    public Boolean getIsChecked() {
        return this.isChecked;
    }

    public Boolean getIsDefault() {
        return this.isDefault;
    }

    public String getLang() {
        return this.lang;
    }

    @Override
    public ItemLanguageBindingModel K5()
    {
        super.K5();
        return this;
    }

    @Override
    public ItemLanguageBindingModel q5()
    {
        super.q5();
        return this;
    }

    @Override
    public ItemLanguageBindingModel setId(long j) {
        // This calls super.s5 directly. Calling s5 would reach the override below, which calls
        // setId again and recurses without end.
        super.s5(j);
        return this;
    }

    @Override
    public ItemLanguageBindingModel setIdPair(long j, long j2) {
        super.t5(j, j2);
        return this;
    }

    @Override
    public ItemLanguageBindingModel setTitle(@Nullable CharSequence charSequence) {
        super.u5(charSequence);
        return this;
    }

    @Override
    public ItemLanguageBindingModel setTitleWithId(@Nullable CharSequence charSequence, long j) {
        super.v5(charSequence, j);
        return this;
    }

    @Override
    public ItemLanguageBindingModel setVarargTitles(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.w5(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ItemLanguageBindingModel setNumbers(@Nullable Number... numberArr) {
        super.x5(numberArr);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i s5(long j) {
        return setId(j);
    }

    @Override
    public com.airbnb.epoxy.i t5(long j, long j2) {
        return setIdPair(j, j2);
    }

    @Override
    public com.airbnb.epoxy.i u5(@Nullable CharSequence charSequence) {
        return setTitle(charSequence);
    }

    @Override
    public com.airbnb.epoxy.i v5(@Nullable CharSequence charSequence, long j) {
        return setTitleWithId(charSequence, j);
    }

    @Override
    public com.airbnb.epoxy.i w5(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequenceArr) {
        return setVarargTitles(charSequence, charSequenceArr);
    }

    @Override
    public com.airbnb.epoxy.i x5(@Nullable Number[] numberArr) {
        return setNumbers(numberArr);
    }

    @Override
    public ItemLanguageBindingModel A5(@nq2 int i) {
        super.A5(i);
        return this;
    }

    @Override
    public ItemLanguageBindingModel L5(boolean shown)
    {
        super.L5(shown);
        return this;
    }

    @Override
    public ItemLanguageBindingModel N5(@Nullable com.airbnb.epoxy.i.c callback)
    {
        super.N5(callback);
        return this;
    }

}
