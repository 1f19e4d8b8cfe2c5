package com.ralretia.phone.tracker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import staq.HowToUseItemModelBuilder;
import staq.gm0;
import staq.lu3;
import staq.nq2;
import staq.qu3;
import staq.ru3;
import staq.su3;
import staq.ts1;

/**
 * Epoxy model that binds stt, image, title and content into the item_how_to_use layout through
 * data binding variables. Every setter returns this, so builder calls can be chained.
 */
public class HowToUseItemModel extends gm0 implements ts1<gm0.a>, HowToUseItemModelBuilder {
    public lu3<HowToUseItemModel, gm0.a> boundListener;
    public qu3<HowToUseItemModel, gm0.a> unbindListener;
    public su3<HowToUseItemModel, gm0.a> visibilityStateChangedListener;
    public ru3<HowToUseItemModel, gm0.a> visibilityChangedListener;
    public String stt;
    public Integer image;
    public String title;
    public String content;

    @Override
    public HowToUseItemModel setOnModelVisibilityStateChangedListener(su3<HowToUseItemModel, gm0.a> onModelVisibilityStateChangedListener) {
            // Every setter calls C5() before it writes its field.
            C5();
            this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
            return this;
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
    public HowToUseItemModel I5() {
        this.boundListener = null;
        this.unbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.stt = null;
        this.image = null;
        this.title = null;
        this.content = null;
        super.I5();
        return this;
    }

    @Override
    public HowToUseItemModel setStt(String stt) {
        C5();
        this.stt = stt;
        return this;
    }

    @Override
    public HowToUseItemModel setTitle(String title) {
        C5();
        this.title = title;
        return this;
    }

    @Override
    public void e5(com.airbnb.epoxy.g controller) {
        super.e5(controller);
        f5(controller);
    }

    // The numbers are the layout's data binding variable ids.
    @Override
    public void e6(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout has no variable with that id. The first miss
        // throws, and the variables after it are left unset. title uses id 39 here and in
        // item_home_new_ui, because data binding variable ids are shared across layouts.
        if (!dataBinding.setVariable(38, this.stt)) {
            throw new IllegalStateException("The attribute stt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(23, this.image)) {
            throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(39, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(13, this.content)) {
            throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HowToUseItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HowToUseItemModel that = (HowToUseItemModel)o;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                if (this.stt != null) {
                    if (!this.stt.equals(that.stt)) {
                        return false;
                    }
                } else if (that.stt != null) {
                    return false;
                }

                if (this.image != null) {
                    if (!this.image.equals(that.image)) {
                        return false;
                    }
                } else if (that.image != null) {
                    return false;
                }

                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.content != null) {
                    if (!this.content.equals(that.content)) {
                        return false;
                    }
                } else if (that.content != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public void f6(ViewDataBinding dataBinding, com.airbnb.epoxy.i previousModel) {
        // A previous model of any other type gets a full bind through e6, which can throw. For a
        // model of this type, only fields whose values differ are pushed, and the result of
        // setVariable is not checked.
        if (!(previousModel instanceof HowToUseItemModel)) {
            this.e6(dataBinding);
        } else {
            HowToUseItemModel that = (HowToUseItemModel)previousModel;
            if (this.stt != null) {
                if (!this.stt.equals(that.stt)) {
                    dataBinding.setVariable(38, this.stt);
                }
            } else if (that.stt != null) {
                dataBinding.setVariable(38, this.stt);
            }

            if (this.image != null) {
                if (!this.image.equals(that.image)) {
                    dataBinding.setVariable(23, this.image);
                }
            } else if (that.image != null) {
                dataBinding.setVariable(23, this.image);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    dataBinding.setVariable(39, this.title);
                }
            } else if (that.title != null) {
                dataBinding.setVariable(39, this.title);
            }

            if (this.content != null) {
                if (!this.content.equals(that.content)) {
                    dataBinding.setVariable(13, this.content);
                }
            } else if (that.content != null) {
                dataBinding.setVariable(13, this.content);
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
        result = 31 * result + (this.stt != null ? this.stt.hashCode() : 0);
        result = 31 * result + (this.image != null ? this.image.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.content != null ? this.content.hashCode() : 0);
        return result;
    }

    @Override
    public HowToUseItemModel setContent(String content) {
        C5();
        this.content = content;
        return this;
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
    public HowToUseItemModel setImage(Integer image) {
        C5();
        this.image = image;
        return this;
    }

    @Override
    public String toString() {
        return "ItemHowToUseBindingModel_{stt=" + this.stt + ", image=" + String.valueOf(this.image) + ", title=" + this.title + ", content=" + this.content + "}" + super.toString();
    }

    @Override
    public HowToUseItemModel setOnModelBoundListener(lu3<HowToUseItemModel, gm0.a> boundListener) {
        C5();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public HowToUseItemModel setOnModelUnboundListener(qu3<HowToUseItemModel, gm0.a> unboundListener) {
        C5();
        this.unbindListener = unboundListener;
        return this;
    }

    @Override
    public HowToUseItemModel setOnModelVisibilityChangedListener(ru3<HowToUseItemModel, gm0.a> onModelVisibilityChangedListener) {
        C5();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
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
    public HowToUseItemModelBuilder withLayout(@nq2 int layoutRes) {
        return A5(layoutRes);
    }

    @Override
    public HowToUseItemModel withId(long id) {
        super.s5(id);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i s5(long id) {
        return withId(id);
    }

    @Override
    public HowToUseItemModel withId(long id1, long id2) {
        super.t5(id1, id2);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i t5(long id1, long id2) {
        return withId(id1, id2);
    }

    @Override
    public HowToUseItemModel withId(@Nullable CharSequence key) {
        super.u5(key);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i u5(@Nullable CharSequence key) {
        return withId(key);
    }

    @Override
    public HowToUseItemModel v5(@Nullable CharSequence key, long id) {
        super.v5(key, id);
        return this;
    }

    @Override
    public HowToUseItemModelBuilder withId(@Nullable CharSequence key, long id) {
        return v5(key, id);
    }

    @Override
    public HowToUseItemModel withId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.w5(key, otherKeys);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i w5(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return withId(key, otherKeys);
    }

    @Override
    public HowToUseItemModel withId(@Nullable Number... ids) {
        super.x5(ids);
        return this;
    }

    @Override
    public com.airbnb.epoxy.i x5(@Nullable Number[] ids) {
        return withId(ids);
    }

    @Override
    public HowToUseItemModel A5(@nq2 int layoutRes) {
        super.A5(layoutRes);
        return this;
    }

    @Override
    public HowToUseItemModel K5() {
        super.K5();
        return this;
    }

    @Override
    public HowToUseItemModel L5(boolean shown) {
        super.L5(shown);
        return this;
    }

    @Override
    public HowToUseItemModel N5(@Nullable com.airbnb.epoxy.i.c callback) {
        super.N5(callback);
        return this;
    }

    @Override
    public HowToUseItemModelBuilder withSpanSizeOverride(@Nullable com.airbnb.epoxy.i.c callback) {
        // N5 and A5 already return this model, so these builder methods only narrow the return
        // type.
        return N5(callback);
    }

    @Override
    @nq2
    public int k5() {
        // The variable ids used in e6 and f6 must exist in this layout.
        return R.layout.item_how_to_use;
    }

    @Override
    public HowToUseItemModel q5() {
        super.q5();
        return this;
    }

    public String getStt() {
        return this.stt;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public Integer getImage() {
        return this.image;
    }


}
