package com.ralretia.phone.tracker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import staq.ItemNativeHomeNewUiBindingModelBuilder;
import staq.gm0;
import staq.lu3;
import staq.nq2;
import staq.qu3;
import staq.ru3;
import staq.su3;
import staq.ts1;

/**
 * Epoxy data binding model for item_native_home_new_ui with a single bound variable, spaceName.
 * The four callbacks are only invoked from lifecycle methods and are never bound to the view.
 */
public class ItemNativeHomeNewUiBindingModel extends gm0 implements ts1<gm0.a>, ItemNativeHomeNewUiBindingModelBuilder
{
    public lu3<ItemNativeHomeNewUiBindingModel, gm0.a> onBind;
    public qu3<ItemNativeHomeNewUiBindingModel, gm0.a> onUnbind;
    public ru3<ItemNativeHomeNewUiBindingModel, gm0.a> onVisibilityChanged;
    public su3<ItemNativeHomeNewUiBindingModel, gm0.a> onVisibilityStateChanged;
    public String spaceName;

    @Override
    public ItemNativeHomeNewUiBindingModel setOnBind(lu3<ItemNativeHomeNewUiBindingModel, gm0.a> onModelBoundCallback)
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
    public void e6(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout declares no variable for this id, so a layout
        // without spaceName fails on the first full bind. f6 must use the same id.
        if (!viewDataBinding.setVariable(37, this.spaceName)) {
            throw new IllegalStateException("The attribute spaceName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void f6(ViewDataBinding viewDataBinding, com.airbnb.epoxy.i previousModel) {
        // Another model type gives no basis for a partial update, so the full bind runs.
        if (!(previousModel instanceof ItemNativeHomeNewUiBindingModel)) {
            e6(viewDataBinding);
            return;
        }
        String str = this.spaceName;
        String str2 = ((ItemNativeHomeNewUiBindingModel) previousModel).spaceName;
        // The name is set again only when it changed, and null against non-null counts as a
        // change. The return value is not checked here.
        if (str == null ? str2 != null : !str.equals(str2)) {
            viewDataBinding.setVariable(37, this.spaceName);
        }
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setOnUnbind(qu3<ItemNativeHomeNewUiBindingModel, gm0.a> onUnbindCallback)
    {
        C5();
        this.onUnbind = onUnbindCallback;
        return this;
    }

    @Override
    public void O5(gm0.a holder) {
        // The superclass runs first and the callback last, the reverse of F5 and G5.
        super.O5(holder);
        qu3<ItemNativeHomeNewUiBindingModel, gm0.a> onUnbindCallback = this.onUnbind;
        if (onUnbindCallback != null) {
            onUnbindCallback.a(this, holder);
        }
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setOnVisibilityChanged(ru3<ItemNativeHomeNewUiBindingModel, gm0.a> onVisibilityChangedCallback)
    {
        C5();
        this.onVisibilityChanged = onVisibilityChangedCallback;
        return this;
    }

    @Override
    public void F5(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, gm0.a holder) {
        ru3<ItemNativeHomeNewUiBindingModel, gm0.a> onVisibilityChangedCallback = this.onVisibilityChanged;
        if (onVisibilityChangedCallback != null) {
            onVisibilityChangedCallback.a(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.F5(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setOnVisibilityStateChanged(su3<ItemNativeHomeNewUiBindingModel, gm0.a> onVisibilityStateCallback)
    {
        C5();
        this.onVisibilityStateChanged = onVisibilityStateCallback;
        return this;
    }

    @Override
    public void G5(int visibilityState, gm0.a holder) {
        su3<ItemNativeHomeNewUiBindingModel, gm0.a> onVisibilityStateCallback = this.onVisibilityStateChanged;
        if (onVisibilityStateCallback != null) {
            onVisibilityStateCallback.a(this, holder, visibilityState);
        }
        super.G5(visibilityState, holder);
    }

    @Override
    public ItemNativeHomeNewUiBindingModel I5()
    {
        // This clears all five fields the class adds before the superclass reset.
        this.onBind = null;
        this.onUnbind = null;
        this.onVisibilityStateChanged = null;
        this.onVisibilityChanged = null;
        this.spaceName = null;
        super.I5();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemNativeHomeNewUiBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemNativeHomeNewUiBindingModel that = (ItemNativeHomeNewUiBindingModel) o;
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
        // spaceName is the only value compared by content. Two models with the same name but
        // different callback instances are equal as long as each callback is set on both or on
        // neither.
        if (this.spaceName != null ? !this.spaceName.equals(that.spaceName) : that.spaceName != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This must stay in step with equals. With every field null the result is super.hashCode()
        // * 31^5, wrapping on int overflow. The hash of spaceName is added last, without a further
        // multiply.
        int i = ((((((((super.hashCode() * 31) + (this.onBind != null ? 1 : 0)) * 31) + (this.onUnbind != null ? 1 : 0)) * 31) + (this.onVisibilityStateChanged != null ? 1 : 0)) * 31) + (this.onVisibilityChanged != null ? 1 : 0)) * 31;
        String str = this.spaceName;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public void c1(gm0.a holder, int position) {
        // The callback runs before the check, and the check's message covers changes made during
        // the bind call, so the callback should not alter this model.
        lu3<ItemNativeHomeNewUiBindingModel, gm0.a> onModelBoundCallback = this.onBind;
        if (onModelBoundCallback != null) {
            onModelBoundCallback.a(this, holder, position);
        }
        P5("The model was changed during the bind call.", position);
    }

    @Override
    public void W(com.airbnb.epoxy.j viewHolder, gm0.a holder, int position) {
        P5("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Only spaceName is listed; the callbacks are left out.
        return "ItemNativeHomeNewUiBindingModel_{spaceName=" + this.spaceName + "}" + super.toString();
    }

    public String getSpaceName() {
        return this.spaceName;
    }

    @Override
    @nq2
    public int k5() {
        return R.layout.item_native_home_new_ui;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setSpaceName(String str)
    {
        C5();
        this.spaceName = str;
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModelBuilder setLayout(@nq2 int i) {
        return A5(i);
    }

    @Override
    public ItemNativeHomeNewUiBindingModelBuilder setSpanSizeOverride(@Nullable com.airbnb.epoxy.i.c callback) {
        return N5(callback);
    }

    @Override
    public ItemNativeHomeNewUiBindingModel q5()
    {
        super.q5();
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setId(long j) {
        // This calls super.s5 directly. Calling s5 would reach the override below, which calls
        // setId again and recurses without end.
        super.s5(j);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setIdPair(long j, long j2) {
        super.t5(j, j2);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setTitle(@Nullable CharSequence charSequence) {
        super.u5(charSequence);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setTitleWithId(@Nullable CharSequence charSequence, long j) {
        super.v5(charSequence, j);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setVarargTitles(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.w5(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel setNumbers(@Nullable Number... numberArr) {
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
    public ItemNativeHomeNewUiBindingModel N5(@Nullable com.airbnb.epoxy.i.c callback)
    {
        super.N5(callback);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel K5()
    {
        super.K5();
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel L5(boolean shown)
    {
        super.L5(shown);
        return this;
    }

    @Override
    public ItemNativeHomeNewUiBindingModel A5(@nq2 int i) {
        super.A5(i);
        return this;
    }

}
