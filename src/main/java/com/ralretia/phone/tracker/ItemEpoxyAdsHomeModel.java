package com.ralretia.phone.tracker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.g;
import com.airbnb.epoxy.i;
import com.airbnb.epoxy.j;

import staq.BindHooks;
import staq.DataBindingModel;
import staq.OnBindCallback;
import staq.OnModelBoundCallback;
import staq.OnUnbindCallback;
import staq.OnVisibilityStateCallback;
import staq.ResourceIdAnnotation;
import staq.TrackerItemModelBuilder;

/**
 * Epoxy data-binding model for item_epoxy_ads_home with one data variable, spaceAds, written to
 * binding variable id 36.
 */
public class ItemEpoxyAdsHomeModel extends DataBindingModel implements BindHooks<DataBindingModel.Holder>, TrackerItemModelBuilder {
   public OnModelBoundCallback<ItemEpoxyAdsHomeModel, DataBindingModel.Holder> onBindListener;
   public OnBindCallback<ItemEpoxyAdsHomeModel, DataBindingModel.Holder> onUnbindListener;
   public OnVisibilityStateCallback<ItemEpoxyAdsHomeModel, DataBindingModel.Holder> onVisibilityChangedListener;
   public OnUnbindCallback<ItemEpoxyAdsHomeModel, DataBindingModel.Holder> onVisibilityStateChangedListener;
   public String spaceAds;

   @Override
   public void e5(g controller) {
      super.e5(controller);
      this.f5(controller);
   }

   /**
    * Full bind. If Q0 returns false for id 36, binding aborts with IllegalStateException. This id
    * must match the one used in f6.
    */
   @Override
   public void e6(ViewDataBinding binding) {
      if (!binding.Q0(36, this.spaceAds)) {
         throw new IllegalStateException("The attribute spaceAds was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   /**
    * Listeners compare by presence only, while spaceAds compares by value with null equal to null.
    * Two models differing only in callback instances are equal.
    */
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ItemEpoxyAdsHomeModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ItemEpoxyAdsHomeModel that = (ItemEpoxyAdsHomeModel)o;
         if (this.onBindListener == null != (that.onBindListener == null)) {
            return false;
         } else if (this.onUnbindListener == null != (that.onUnbindListener == null)) {
            return false;
         } else if (this.onVisibilityStateChangedListener == null != (that.onVisibilityStateChangedListener == null)) {
            return false;
         } else if (this.onVisibilityChangedListener == null != (that.onVisibilityChangedListener == null)) {
            return false;
         } else {
            if (this.spaceAds != null) {
               if (!this.spaceAds.equals(that.spaceAds)) {
                  return false;
               }
            } else if (that.spaceAds != null) {
               return false;
            }

            return true;
         }
      }
   }

   /**
    * A previous model of another type gets the full e6 bind. Otherwise spaceAds is pushed only
    * when it changed: previous "a", now "a" makes no call; previous "a", now null passes null to
    * Q0.
    */
   @Override
   public void f6(ViewDataBinding binding, i previouslyBoundModel) {
      if (!(previouslyBoundModel instanceof ItemEpoxyAdsHomeModel)) {
         this.e6(binding);
      } else {
         ItemEpoxyAdsHomeModel that = (ItemEpoxyAdsHomeModel)previouslyBoundModel;
         if (this.spaceAds != null) {
            if (!this.spaceAds.equals(that.spaceAds)) {
               binding.Q0(36, this.spaceAds);
            }
         } else if (that.spaceAds != null) {
            binding.Q0(36, this.spaceAds);
         }
      }
   }

   @Override
   public void O5(DataBindingModel.Holder obj) {
      super.O5(obj);
      if (this.onUnbindListener != null) {
         this.onUnbindListener.a(this, obj);
      }
   }

   /**
    * Kept in step with equals: each listener adds 1 or 0, and spaceAds adds its own hashCode, or 0
    * when null.
    */
   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onBindListener != null ? 1 : 0);
      result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
      result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
      result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
      return 31 * result + (this.spaceAds != null ? this.spaceAds.hashCode() : 0);
   }

   /**
    * onBindListener runs with the position before P5 is called with that position.
    */
   @Override
   public void c1(DataBindingModel.Holder object, int position) {
      if (this.onBindListener != null) {
         this.onBindListener.a(this, object, position);
      }

      this.P5("The model was changed during the bind call.", position);
   }

   @Override
   public void W(j modelCache, DataBindingModel.Holder object, int position) {
      this.P5("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Despite the name, this stores onBindListener, the callback c1 invokes. Like every setter
    * here, it calls C5 first.
    */
   @Override
   public ItemEpoxyAdsHomeModel setOnVisibilityChanged(OnModelBoundCallback<ItemEpoxyAdsHomeModel, DataBindingModel.Holder> onModelBoundListener) {
      this.C5();
      this.onBindListener = onModelBoundListener;
      return this;
   }

   /**
    * Stores onUnbindListener, which O5 invokes after super.O5.
    */
   @Override
   public ItemEpoxyAdsHomeModel setOnUnbindListener(OnBindCallback<ItemEpoxyAdsHomeModel, DataBindingModel.Holder> OnBindCallback) {
      this.C5();
      this.onUnbindListener = OnBindCallback;
      return this;
   }

   @Override
   public String toString() {
      return "ItemEpoxyAdsHomeBindingModel_{spaceAds=" + this.spaceAds + "}" + super.toString();
   }

   /**
    * Stores onVisibilityChangedListener, the callback F5 invokes with visibility percentages and
    * sizes.
    */
   @Override
   public ItemEpoxyAdsHomeModel setOnVisibilityStateChanged(OnVisibilityStateCallback<ItemEpoxyAdsHomeModel, DataBindingModel.Holder> onVisibilityStateChangedListener) {
      this.C5();
      this.onVisibilityChangedListener = onVisibilityStateChangedListener;
      return this;
   }

   @Override
   public void F5(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingModel.Holder holder) {
      if (this.onVisibilityChangedListener != null) {
         this.onVisibilityChangedListener.a(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.F5(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   /**
    * Stores onVisibilityStateChangedListener, the callback G5 invokes with the position.
    */
   @Override
   public ItemEpoxyAdsHomeModel setOnBindListener(OnUnbindCallback<ItemEpoxyAdsHomeModel, DataBindingModel.Holder> onVisibilityDataBindingStateChangedListener) {
      this.C5();
      this.onVisibilityStateChangedListener = onVisibilityDataBindingStateChangedListener;
      return this;
   }

   @Override
   public void G5(int position, DataBindingModel.Holder holder) {
      if (this.onVisibilityStateChangedListener != null) {
         this.onVisibilityStateChangedListener.a(this, holder, position);
      }

      super.G5(position, holder);
   }

   /**
    * Clears spaceAds and every listener before super.I5, returning the model to what equals and
    * hashCode treat as unset.
    */
   @Override
   public ItemEpoxyAdsHomeModel I5() {
      this.onBindListener = null;
      this.onUnbindListener = null;
      this.onVisibilityStateChangedListener = null;
      this.onVisibilityChangedListener = null;
      this.spaceAds = null;
      super.I5();
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel L5(boolean hidden) {
      super.L5(hidden);
      return this;
   }

   public String getSpaceAds() {
      return this.spaceAds;
   }

   @Override
   public ItemEpoxyAdsHomeModel setStyleBuilder(@Nullable i.c arg0) {
      super.N5(arg0);
      return this;
   }

   @Override
   public i N5(@Nullable i.c arg0) {
      return this.setStyleBuilder(arg0);
   }

   @Override
   public TrackerItemModelBuilder setLayoutRes(@ResourceIdAnnotation int layoutRes) {
      return this.A5(layoutRes);
   }

   @Override
   @ResourceIdAnnotation
   public int k5() {
      return R.layout.item_epoxy_ads_home;
   }

   @Override
   public ItemEpoxyAdsHomeModel q5() {
      super.q5();
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setId(long arg0) {
      super.s5(arg0);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setIds(long arg0, long arg2) {
      super.t5(arg0, arg2);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setTitle(@Nullable CharSequence arg0) {
      super.u5(arg0);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setTitleWithId(@Nullable CharSequence arg0, long arg1) {
      super.v5(arg0, arg1);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setSubtitle(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
      super.w5(arg0, arg1);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setNumbers(@Nullable Number... arg0) {
      super.x5(arg0);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel A5(@ResourceIdAnnotation int layoutRes) {
      super.A5(layoutRes);
      return this;
   }

   /**
    * s5 through x5 forward to the named setters so chaining keeps this type. The named setters
    * call super, since setId calling this.s5 would loop.
    */
   @Override
   public i s5(long arg0) {
      return this.setId(arg0);
   }

   @Override
   public i t5(long arg0, long arg2) {
      return this.setIds(arg0, arg2);
   }

   @Override
   public i u5(@Nullable CharSequence arg0) {
      return this.setTitle(arg0);
   }

   @Override
   public i v5(@Nullable CharSequence arg0, long arg1) {
      return this.setTitleWithId(arg0, arg1);
   }

   @Override
   public i w5(@Nullable CharSequence arg0, @Nullable CharSequence[] arg1) {
      return this.setSubtitle(arg0, arg1);
   }

   @Override
   public i x5(@Nullable Number[] arg0) {
      return this.setNumbers(arg0);
   }

   @Override
   public ItemEpoxyAdsHomeModel K5() {
      super.K5();
      return this;
   }

   /**
    * Sets spaceAds, the value e6 and f6 write to binding variable id 36.
    */
   @Override
   public ItemEpoxyAdsHomeModel setTag(String attr) {
      this.C5();
      this.spaceAds = attr;
      return this;
   }
}
