/*
 * Epoxy data-binding model for layout item_epoxy_ads_home that carries one string, spaceAds, plus
 * the same four optional bind, unbind and visibility callbacks. setTag stores spaceAds. It is then
 * written to binding variable id 36, either on a full bind or only when it differs from a
 * previously bound model of this type. equals and hashCode cover super state, listener presence
 * and spaceAds. handlePreBind and handlePostBind check against them that nothing changed after
 * addTo. Builder setters call onMutation before writing and return this type. Several setter names
 * differ from the field they store, so read the body before changing one.
 */
package com.ralretia.phone.tracker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;
import androidx.annotation.LayoutRes;
import staq.TrackerItemModelBuilder;

/**
 * Implements TrackerItemModelBuilder, so its setters are what callers chain. spaceAds is the only
 * data attribute.
 */
public class ItemEpoxyAdsHomeModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TrackerItemModelBuilder {
   /**
    * Optional and called by handlePostBind. Only whether it is null counts in equals and hashCode.
    */
   public OnModelBoundListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;
   /**
    * Optional, and called by unbind after super.unbind.
    */
   public OnModelUnboundListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
   /**
    * Optional, and called by onVisibilityChanged with percentages and visible sizes.
    */
   public OnModelVisibilityChangedListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
   /**
    * Optional, and called by onVisibilityStateChanged with the position.
    */
   public OnModelVisibilityStateChangedListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
   /**
    * Public and may be null. setTag writes it after onMutation, while a direct field write skips
    * onMutation. Both bind paths and equals handle null.
    */
   public String spaceAds;

   /**
    * super.addTo adds the model, then addWithDebugValidation sets up the checks run at pre-bind
    * and post-bind.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * Full bind. If setVariable returns false for id 36, binding aborts with IllegalStateException. This id
    * must match the one used in the two-argument setDataBindingVariables.
    */
   @Override
   public void setDataBindingVariables(ViewDataBinding binding) {
      if (!binding.setVariable(36, this.spaceAds)) {
         throw new IllegalStateException("The attribute spaceAds was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   /**
    * Checks the same reference, then type, then super.equals, then listener presence, then
    * spaceAds.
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
         // Compares null-ness only, so two different non-null listeners count as equal.
         if (this.onBindListener == null != (that.onBindListener == null)) {
            return false;
         } else if (this.onUnbindListener == null != (that.onUnbindListener == null)) {
            return false;
         } else if (this.onVisibilityStateChangedListener == null != (that.onVisibilityStateChangedListener == null)) {
            return false;
         } else if (this.onVisibilityChangedListener == null != (that.onVisibilityChangedListener == null)) {
            return false;
         } else {
            // Null-safe string check. A non-null value uses String.equals, which is false against
            // null. Otherwise both values must be null: "a" against null is unequal, and null
            // against null is equal.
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
    * A previous model of another type gets the full setDataBindingVariables bind. Otherwise spaceAds is pushed only
    * when it changed: previous "a", now "a" makes no call; previous "a", now null passes null to
    * setVariable.
    */
   @Override
   public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
      if (!(previouslyBoundModel instanceof ItemEpoxyAdsHomeModel)) {
         this.setDataBindingVariables(binding);
      } else {
         ItemEpoxyAdsHomeModel that = (ItemEpoxyAdsHomeModel)previouslyBoundModel;
         // When both values are null, neither branch calls setVariable.
         if (this.spaceAds != null) {
            if (!this.spaceAds.equals(that.spaceAds)) {
               binding.setVariable(36, this.spaceAds);
            }
         } else if (that.spaceAds != null) {
            binding.setVariable(36, this.spaceAds);
         }
      }
   }

   @Override
   public void unbind(DataBindingEpoxyModel.DataBindingHolder obj) {
      super.unbind(obj);
      if (this.onUnbindListener != null) {
         this.onUnbindListener.onModelUnbound(this, obj);
      }
   }

   /**
    * Folds super.hashCode with a 0 or 1 flag per listener, then spaceAds's hash, in wrapping int
    * arithmetic. With super hash h, no listeners and spaceAds null, the result is 28629151*h
    * (31^5*h). With spaceAds "a" it adds 97, the String hash of "a".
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
    * onBindListener runs with the position before validateStateHasNotChangedSinceAdded is called with that position.
    */
   @Override
   public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // A listener that calls setTag here changes hashCode, so the validation that follows fails.
      if (this.onBindListener != null) {
         this.onBindListener.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder modelCache, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // Fails if spaceAds or a listener changed between addTo and this bind.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Despite the name, this stores onBindListener, the callback handlePostBind invokes. Like every setter
    * here, it calls onMutation first.
    */
   @Override
   public ItemEpoxyAdsHomeModel setOnVisibilityChanged(OnModelBoundListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
      this.onMutation();
      this.onBindListener = onModelBoundListener;
      return this;
   }

   /**
    * Stores onUnbindListener, which unbind invokes after super.unbind.
    */
   @Override
   public ItemEpoxyAdsHomeModel setOnUnbindListener(OnModelUnboundListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> OnBindCallback) {
      this.onMutation();
      this.onUnbindListener = OnBindCallback;
      return this;
   }

   @Override
   public String toString() {
      // Prints spaceAds, which shows as "null" when unset.
      return "ItemEpoxyAdsHomeBindingModel_{spaceAds=" + this.spaceAds + "}" + super.toString();
   }

   /**
    * Stores onVisibilityChangedListener, the callback onVisibilityChanged invokes with visibility percentages and
    * sizes.
    */
   @Override
   public ItemEpoxyAdsHomeModel setOnVisibilityStateChanged(OnModelVisibilityChangedListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener) {
      this.onMutation();
      this.onVisibilityChangedListener = onVisibilityStateChangedListener;
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
      if (this.onVisibilityChangedListener != null) {
         this.onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   /**
    * Stores onVisibilityStateChangedListener, the callback onVisibilityStateChanged invokes with the position.
    */
   @Override
   public ItemEpoxyAdsHomeModel setOnBindListener(OnModelVisibilityStateChangedListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityDataBindingStateChangedListener) {
      this.onMutation();
      this.onVisibilityStateChangedListener = onVisibilityDataBindingStateChangedListener;
      return this;
   }

   @Override
   public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder holder) {
      if (this.onVisibilityStateChangedListener != null) {
         this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, position);
      }

      super.onVisibilityStateChanged(position, holder);
   }

   /**
    * Clears spaceAds and every listener before super.reset, returning the model to what equals and
    * hashCode treat as unset.
    */
   @Override
   public ItemEpoxyAdsHomeModel reset() {
      this.onBindListener = null;
      this.onUnbindListener = null;
      this.onVisibilityStateChangedListener = null;
      this.onVisibilityChangedListener = null;
      this.spaceAds = null;
      super.reset();
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel show(boolean hidden) {
      // Delegates to super.show(boolean) and returns this type.
      super.show(hidden);
      return this;
   }

   public String getSpaceAds() {
      // Returns the field as stored: null when it was never set or after reset.
      return this.spaceAds;
   }

   @Override
   public ItemEpoxyAdsHomeModel setStyleBuilder(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
      // Calls super.spanSizeOverride because spanSizeOverride calls back into this method.
      super.spanSizeOverride(arg0);
      return this;
   }

   @Override
   public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
      // Routes to setStyleBuilder so the return type stays this subclass.
      return this.setStyleBuilder(arg0);
   }

   @Override
   public TrackerItemModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
      // Builder entry point that goes through layout and returns this instance.
      return this.layout(layoutRes);
   }

   @Override
   @LayoutRes
   public int getDefaultLayout() {
      // This layout is used unless layout or setLayoutRes picks another.
      return R.layout.item_epoxy_ads_home;
   }

   @Override
   public ItemEpoxyAdsHomeModel hide() {
      // Returns this type so builder chains continue.
      super.hide();
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setId(long arg0) {
      // Calls super.id, not this.id, because id(long) forwards here.
      super.id(arg0);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setIds(long arg0, long arg2) {
      // Sets the two-long id through super.id(long, long).
      super.id(arg0, arg2);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setTitle(@Nullable CharSequence arg0) {
      // Sets the model id from a CharSequence through super.id.
      super.id(arg0);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setTitleWithId(@Nullable CharSequence arg0, long arg1) {
      // Sets the model id from a CharSequence and a long through super.id.
      super.id(arg0, arg1);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setSubtitle(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
      // Sets the model id from one CharSequence plus varargs through super.id.
      super.id(arg0, arg1);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel setNumbers(@Nullable Number... arg0) {
      // Sets the model id from Number varargs through super.id.
      super.id(arg0);
      return this;
   }

   @Override
   public ItemEpoxyAdsHomeModel layout(@LayoutRes int layoutRes) {
      // Replaces the default layout resource and returns this type.
      super.layout(layoutRes);
      return this;
   }

   /**
    * the id overloads forward to the named setters so chaining keeps this type. The named setters
    * call super, since setId calling this.id would loop.
    */
   @Override
   public EpoxyModel id(long arg0) {
      return this.setId(arg0);
   }

   @Override
   public EpoxyModel id(long arg0, long arg2) {
      return this.setIds(arg0, arg2);
   }

   @Override
   public EpoxyModel id(@Nullable CharSequence arg0) {
      return this.setTitle(arg0);
   }

   @Override
   public EpoxyModel id(@Nullable CharSequence arg0, long arg1) {
      return this.setTitleWithId(arg0, arg1);
   }

   @Override
   public EpoxyModel id(@Nullable CharSequence arg0, @Nullable CharSequence[] arg1) {
      return this.setSubtitle(arg0, arg1);
   }

   @Override
   public EpoxyModel id(@Nullable Number[] arg0) {
      return this.setNumbers(arg0);
   }

   @Override
   public ItemEpoxyAdsHomeModel show() {
      // Delegates to super.show() and returns this type.
      super.show();
      return this;
   }

   /**
    * Sets spaceAds, the value the two setDataBindingVariables write to binding variable id 36.
    */
   @Override
   public ItemEpoxyAdsHomeModel setTag(String attr) {
      // onMutation runs before the write, so Epoxy can object while spaceAds still holds its old
      // value.
      this.onMutation();
      this.spaceAds = attr;
      return this;
   }
}
