package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import staq.HomeNewUiItemModelBuilder;
import staq.gm0;
import staq.lu3;
import staq.nq2;
import staq.ou3;
import staq.qu3;
import staq.ru3;
import staq.su3;
import staq.ts1;

/**
 * Epoxy model that binds its fields into the item_home_new_ui layout through data binding
 * variables. Every setter returns this, so builder calls can be chained.
 */
public class HomeNewUiItemModel extends gm0 implements ts1<gm0.a>, HomeNewUiItemModelBuilder {
    public lu3<HomeNewUiItemModel, gm0.a> boundListener;
    public qu3<HomeNewUiItemModel, gm0.a> unbindListener;
    public su3<HomeNewUiItemModel, gm0.a> visibilityStateChangedListener;
    public ru3<HomeNewUiItemModel, gm0.a> visibilityChangedListener;
    public Integer iconRes;

    public String title;

    public String description;

    public Integer colorRes;

    /**
     * Both setClickHandler and setOnModelClickListener write this field, so the call made last
     * decides which handler gets bound.
     */
    public View.OnClickListener onClickItem;

    @Override
    public HomeNewUiItemModel setOnModelBoundListener(lu3<HomeNewUiItemModel, gm0.a> boundListener) {
        // Every setter calls C5() before it writes its field.
        C5();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public HomeNewUiItemModel setOnModelUnboundListener(qu3<HomeNewUiItemModel, gm0.a> unboundListener) {
        C5();
        this.unbindListener = unboundListener;
        return this;
    }

    @Override
    public HomeNewUiItemModel setOnModelVisibilityStateChangedListener(su3<HomeNewUiItemModel, gm0.a> onModelVisibilityStateChangedListener) {
        C5();
        this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public HomeNewUiItemModel setOnModelVisibilityChangedListener(ru3<HomeNewUiItemModel, gm0.a> onModelVisibilityChangedListener) {
        this.C5();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public HomeNewUiItemModel I5() {
        this.boundListener = null;
        this.unbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.iconRes = null;
        this.title = null;
        this.description = null;
        this.colorRes = null;
        this.onClickItem = null;
        super.I5();
        return this;
    }

    @Override
    public HomeNewUiItemModel setIconRes(Integer iconRes) {
        C5();
        this.iconRes = iconRes;
        return this;
    }

    @Override
    public HomeNewUiItemModel setTitle(String title) {
        C5();
        this.title = title;
        return this;
    }

    @Override
    public HomeNewUiItemModel setDescription(String description) {
        C5();
        this.description = description;
        return this;
    }

    @Override
    public HomeNewUiItemModel setColorRes(Integer colorRes) {
        C5();
        this.colorRes = colorRes;
        return this;
    }

    @Override
    public HomeNewUiItemModel setClickHandler(View.OnClickListener onClickItem) {
        C5();
        this.onClickItem = onClickItem;
        return this;
    }

    @Override
    public HomeNewUiItemModel setOnModelClickListener(@Nullable ou3<HomeNewUiItemModel, gm0.a> callback) {
        this.C5();
        if (callback == null) {
            this.onClickItem = null;
        } else {
            this.onClickItem = new WrappedEpoxyModelClickListener<>(callback);
        }

        return this;
    }

    @Nullable
    public View.OnClickListener getOnClickItem() {
        return this.onClickItem;
    }

    @Override
    public void e5(com.airbnb.epoxy.g controller) {
        super.e5(controller);
        f5(controller);
    }

    // The numbers are the layout's data binding variable ids.
    @Override
    public void e6(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no variable with that id. The first
        // miss throws, and the variables after it are left unset.
        if (!dataBinding.setVariable(22, this.iconRes)) {
            throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(39, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(14, this.description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(12, this.colorRes)) {
            throw new IllegalStateException("The attribute colorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(32, this.onClickItem)) {
            throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HomeNewUiItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HomeNewUiItemModel that = (HomeNewUiItemModel) o;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                if (this.iconRes != null) {
                    if (!this.iconRes.equals(that.iconRes)) {
                        return false;
                    }
                } else if (that.iconRes != null) {
                    return false;
                }

                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.description != null) {
                    if (!this.description.equals(that.description)) {
                        return false;
                    }
                } else if (that.description != null) {
                    return false;
                }

                if (this.colorRes != null) {
                    if (!this.colorRes.equals(that.colorRes)) {
                        return false;
                    }
                } else if (that.colorRes != null) {
                    return false;
                }

                if ((this.onClickItem == null) != (that.onClickItem == null)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public void f6(ViewDataBinding dataBinding, com.airbnb.epoxy.i previousModel) {
        // A previous model of any other type gets a full bind through e6, which can throw. For a
        // model of this type, only fields whose values differ are pushed, and the result of
        // setVariable is not checked.
        if (!(previousModel instanceof HomeNewUiItemModel)) {
            this.e6(dataBinding);
        } else {
            HomeNewUiItemModel that = (HomeNewUiItemModel) previousModel;
            if (this.iconRes != null) {
                if (!this.iconRes.equals(that.iconRes)) {
                    dataBinding.setVariable(22, this.iconRes);
                }
            } else if (that.iconRes != null) {
                dataBinding.setVariable(22, this.iconRes);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    dataBinding.setVariable(39, this.title);
                }
            } else if (that.title != null) {
                dataBinding.setVariable(39, this.title);
            }

            if (this.description != null) {
                if (!this.description.equals(that.description)) {
                    dataBinding.setVariable(14, this.description);
                }
            } else if (that.description != null) {
                dataBinding.setVariable(14, this.description);
            }

            if (this.colorRes != null) {
                if (!this.colorRes.equals(that.colorRes)) {
                    dataBinding.setVariable(12, this.colorRes);
                }
            } else if (that.colorRes != null) {
                dataBinding.setVariable(12, this.colorRes);
            }

            // This matches equals, where the handler counts only by whether it is set.
            if ((this.onClickItem == null) != (that.onClickItem == null)) {
                dataBinding.setVariable(32, this.onClickItem);
            }

        }
    }

    @Override
    public void O5(gm0.a holder) {
        // super.O5 runs before the unbind listener.
        super.O5(holder);
        if (this.unbindListener != null) {
            this.unbindListener.a(this, holder);
        }

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.iconRes != null ? this.iconRes.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.colorRes != null ? this.colorRes.hashCode() : 0);
        result = 31 * result + (this.onClickItem != null ? 1 : 0);
        return result;
    }

    @Override
    public void c1(gm0.a holder, int position) {
        // The bound listener receives the adapter position and runs before the P5 call.
        if (this.boundListener != null) {
            this.boundListener.a(this, holder, position);
        }

        this.P5("The model was changed during the bind call.", position);
    }

    @Override
    public void W(com.airbnb.epoxy.j viewHolder, gm0.a holder, int position) {
        this.P5("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "ItemHomeNewUiBindingModel_{iconRes=" + String.valueOf(this.iconRes) + ", title=" + String.valueOf(this.title) + ", description=" + String.valueOf(this.description) + ", colorRes=" + String.valueOf(this.colorRes) + ", onClickItem=" + String.valueOf(this.onClickItem) + "}" + super.toString();
    }

    @Override
    public void F5(float v, float v1, int i, int i1, gm0.a holder) {
        // The listener runs before super.F5. It receives the model and the holder ahead of the
        // four values.
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.a(this, holder, v, v1, i, i1);
        }

        super.F5(v, v1, i, i1, holder);
    }

    @Override
    public void G5(int i, gm0.a holder) {
        // The listener runs before super.G5.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.a(this, holder, i);
        }

        super.G5(i, holder);
    }

    @Override
    public HomeNewUiItemModel withId(long id) {
        // This calls super.s5 directly, because this.s5 would route straight back into this
        // method.
        super.s5(id);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i s5(long id) {
        return withId(id);
    }

    @Override
    public HomeNewUiItemModel t5(long id1, long id2) {
        super.t5(id1, id2);
        return this;
    }

    @Override
    public HomeNewUiItemModel withId(@Nullable CharSequence key) {
        super.u5(key);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i u5(@Nullable CharSequence key) {
        return withId(key);
    }

    @Override
    public HomeNewUiItemModel withId(@Nullable CharSequence key, long id) {
        super.v5(key, id);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i v5(@Nullable CharSequence key, long id) {
        return withId(key, id);
    }

    @Override
    public HomeNewUiItemModel withId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.w5(key, otherKeys);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i w5(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return withId(key, otherKeys);
    }

    @Override
    public HomeNewUiItemModel withId(@Nullable Number... ids) {
        super.x5(ids);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i x5(@Nullable Number[] ids) {
        return withId(ids);
    }

    @Override
    public HomeNewUiItemModel A5(@nq2 int layoutRes) {
        super.A5(layoutRes);
        return this;
    }

    @Override
    public HomeNewUiItemModel K5() {
        super.K5();
        return this;
    }

    @Override
    public HomeNewUiItemModel L5(boolean shown) {
        super.L5(shown);
        return this;
    }

    @Override
    public HomeNewUiItemModel N5(@Nullable com.airbnb.epoxy.i.c callback) {
        super.N5(callback);
        return this;
    }

    @Override
    public HomeNewUiItemModelBuilder withSpanSizeOverride(@Nullable com.airbnb.epoxy.i.c callback) {
        // N5, A5 and t5 already return this model, so these builder methods only narrow the return
        // type.
        return this.N5(callback);
    }

    @Override
    public HomeNewUiItemModelBuilder withLayout(@nq2 int layoutRes) {
        return this.A5(layoutRes);
    }

    @Override
    public HomeNewUiItemModelBuilder withId(long id1, long id2) {
        return this.t5(id1, id2);
    }

    @Override
    @nq2
    public int k5() {
        // The variable ids used in e6 and f6 must exist in this layout.
        return R.layout.item_home_new_ui;
    }

    @Override
    public HomeNewUiItemModel q5() {
        super.q5();
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getIconRes() {
        return this.iconRes;
    }

    public Integer getColorRes() {
        return this.colorRes;
    }
}
