package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import staq.BaseDataBindingModel;
import staq.GeneratedModelHandler;
import staq.OnModelBoundCallback;
import staq.OnModelClickCallback;
import staq.OnUnbindCallback;
import staq.OnVisibilityCallback;
import staq.OnVisibilityStateCallback;
import staq.PhotoItemModelBuilder;
import staq.ResourceIdAnnotation;

/**
 * Epoxy data-binding model for the photo item layout. Every builder setter calls C5 before it
 * changes a field, and equals/hashCode decide whether a diff rebinds.
 */
public class PhotoItemBindingModel extends BaseDataBindingModel implements GeneratedModelHandler<BaseDataBindingModel.Holder>, PhotoItemModelBuilder {
   public OnModelBoundCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> modelBoundListener;
   public OnUnbindCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> modelUnboundListener;
   public OnVisibilityStateCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> visibilityStateChangedListener;
   public OnVisibilityCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> visibilityChangedListener;
   public String path;
   public android.view.View.OnClickListener onClickItem;

   @Override
   public void G5(int position, BaseDataBindingModel.Holder holder) {
      // The visibility-state listener runs before super.G5.
      OnVisibilityStateCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> listener = this.visibilityStateChangedListener;
      if(listener != null) {
         listener.onVisibilityStateChanged(this, holder, position);
      }

      super.G5(position, holder);
   }

   @Override
   public PhotoItemBindingModel path(String path) {
      this.C5();
      this.path = path;
      return this;
   }

   @Override
   public PhotoItemBindingModel I5() {
      // Clears every field this class adds, then calls super.I5; returns this for chaining.
      this.modelBoundListener = null;
      this.modelUnboundListener = null;
      this.visibilityStateChangedListener = null;
      this.visibilityChangedListener = null;
      this.path = null;
      this.onClickItem = null;
      super.I5();
      return this;
   }

   @Override
   public void e5(com.airbnb.epoxy.g controller) {
      super.e5(controller);
      this.f5(controller);
   }

   @Override
   public void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable returns false when the layout has no variable for that id, so a layout missing
      // path or onClickItem fails at bind time instead of silently showing nothing. Ids 33 and 32
      // are reused in the diffing overload below and must stay in step with these.
      if(!binding.setVariable(33, this.path)) {
         throw new IllegalStateException("The attribute path was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if(!binding.setVariable(32, this.onClickItem)) {
         throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof PhotoItemBindingModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         PhotoItemBindingModel that = (PhotoItemBindingModel)o;
         // Listeners count only by whether they are set, so models that differ only in which
         // listener instance they hold are equal.
         if((this.modelBoundListener == null) != (that.modelBoundListener == null)) {
            return false;
         } else if((this.modelUnboundListener == null) != (that.modelUnboundListener == null)) {
            return false;
         } else if((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
         } else if((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
         } else {
            // path is compared by value; two null paths are equal, null against non-null is not.
            label89: {
               if(this.path != null) {
                  if(this.path.equals(that.path)) {
                     break label89;
                  }
               } else if(that.path == null) {
                  break label89;
               }

               return false;
            }

            if((this.onClickItem == null) != (that.onClickItem == null)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.i previousModel) {
      // With no previous model of this type there is nothing to diff against, so every variable is
      // set.
      if(!(previousModel instanceof PhotoItemBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         PhotoItemBindingModel that = (PhotoItemBindingModel)previousModel;
         // Only a changed path is pushed; going from null to set or from set to null both count as
         // changes.
         if(this.path != null) {
            if(!this.path.equals(that.path)) {
               binding.setVariable(33, this.path);
            }
         } else if(that.path != null) {
            binding.setVariable(33, this.path);
         }

         // As in equals, onClickItem is pushed only when it goes between null and set; swapping
         // one set listener for another is not pushed here.
         if((this.onClickItem == null) != (that.onClickItem == null)) {
            binding.setVariable(32, this.onClickItem);
         }

      }
   }

   @Override
   public void O5(BaseDataBindingModel.Holder holder) {
      // super.O5 runs before the unbind listener, the reverse of the order used in G5 and F5.
      super.O5(holder);
      OnUnbindCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> listener = this.modelUnboundListener;
      if(listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Mirrors equals so equal models hash alike: a set listener adds 1, an unset one 0, and path
      // adds its string hash or 0.
      result = 31 * result + (this.modelBoundListener != null?1:0);
      result = 31 * result + (this.modelUnboundListener != null?1:0);
      result = 31 * result + (this.visibilityStateChangedListener != null?1:0);
      result = 31 * result + (this.visibilityChangedListener != null?1:0);
      result = 31 * result + (this.path != null?this.path.hashCode():0);
      result = 31 * result + (this.onClickItem != null?1:0);
      return result;
   }

   @Override
   public void handlePostBind(BaseDataBindingModel.Holder holder, int position) {
      // The bound listener runs first, then P5 gets the position and the message for a change made
      // during bind.
      OnModelBoundCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> boundListener = this.modelBoundListener;
      if(boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }

      this.P5("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(com.airbnb.epoxy.j controller, BaseDataBindingModel.Holder holder, int position) {
      // Same P5 call as after bind, with the message for a change made before bind.
      this.P5("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public PhotoItemBindingModel onBind(OnModelBoundCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> listener) {
      this.C5();
      this.modelBoundListener = listener;
      return this;
   }

   @Override
   public String toString() {
      return "LayoutPhotoItemBindingModel_{path=" + this.path + ", onClickItem=" + this.onClickItem + "}" + super.toString();
   }

   @Override
   public PhotoItemBindingModel onClickItem(android.view.View.OnClickListener onClickItem) {
      this.C5();
      this.onClickItem = onClickItem;
      return this;
   }

   @Override
   public PhotoItemBindingModel onClickItem(OnModelClickCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> clickListener) {
      this.C5();
      // A null callback clears the click listener rather than wrapping null.
      if(clickListener == null) {
         this.onClickItem = null;
      } else {
         this.onClickItem = new WrappedEpoxyModelClickListener<>(clickListener);
      }

      return this;
   }

   @Override
   public PhotoItemBindingModel onUnbind(OnUnbindCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> listener) {
      this.C5();
      this.modelUnboundListener = listener;
      return this;
   }

   @Override
   public PhotoItemBindingModel onVisibilityChanged(OnVisibilityCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> listener) {
      this.C5();
      this.visibilityChangedListener = listener;
      return this;
   }

   @Override
   public void F5(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseDataBindingModel.Holder holder) {
      OnVisibilityCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> listener = this.visibilityChangedListener;
      if(listener != null) {
         listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.F5(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public PhotoItemBindingModel onVisibilityStateChanged(OnVisibilityStateCallback<PhotoItemBindingModel, BaseDataBindingModel.Holder> listener) {
      this.C5();
      this.visibilityStateChangedListener = listener;
      return this;
   }

   public String getPath() {
      return this.path;
   }

   @Override
   public PhotoItemBindingModel K5() {
      super.K5();
      return this;
   }

   @Override
   public PhotoItemModelBuilder layout(@ResourceIdAnnotation int layoutRes) {
      // layout goes through A5 so both entry points set the layout the same way.
      return this.A5(layoutRes);
   }

   @Override
   public PhotoItemBindingModel L5(boolean hasStableIds) {
      super.L5(hasStableIds);
      return this;
   }

   @Override
   public PhotoItemBindingModel N5(@Nullable com.airbnb.epoxy.i.c miniDiffResult) {
      super.N5(miniDiffResult);
      return this;
   }

   @Override
   public PhotoItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.i.c miniDiffResult) {
      return this.N5(miniDiffResult);
   }

   @Override
   @ResourceIdAnnotation
   public int k5() {
      // Layout used by this model.
      return R.layout.layout_photo_item;
   }

   @Override
   public PhotoItemBindingModel q5() {
      super.q5();
      return this;
   }

   @Override
   public PhotoItemBindingModel id(long id) {
      // Calls super.s5, not this.s5, because this class overrides s5 to call id(long); going
      // through this would recurse without end. The other id overloads follow the same rule.
      super.s5(id);
      return this;
   }

   @Override
   public PhotoItemBindingModel id(long id1, long id2) {
      super.t5(id1, id2);
      return this;
   }

   @Override
   public PhotoItemBindingModel id(@Nullable CharSequence key) {
      super.u5(key);
      return this;
   }

   @Override
   public PhotoItemBindingModel id(@Nullable CharSequence key, long secondaryId) {
      super.v5(key, secondaryId);
      return this;
   }

   @Override
   public PhotoItemBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.w5(key, otherKeys);
      return this;
   }

   @Override
   public PhotoItemBindingModel id(@Nullable Number... otherIds) {
      super.x5(otherIds);
      return this;
   }

   @Override
   public PhotoItemBindingModel A5(@ResourceIdAnnotation int layoutRes) {
      super.A5(layoutRes);
      return this;
   }

   /**
    * The s5 to x5 overrides route to the matching id overload, so a call through the base type
    * still runs the super call only once.
    */
   @Override
   public com.airbnb.epoxy.i s5(long id) {
      return this.id(id);
   }

   @Override
   public com.airbnb.epoxy.i t5(long id1, long id2) {
      return this.id(id1, id2);
   }

   public android.view.View.OnClickListener getOnClickItem() {
      return this.onClickItem;
   }

   @Override
   public com.airbnb.epoxy.i u5(@Nullable CharSequence key) {
      return this.id(key);
   }

   @Override
   public com.airbnb.epoxy.i v5(@Nullable CharSequence key, long secondaryId) {
      return this.id(key, secondaryId);
   }

   @Override
   public com.airbnb.epoxy.i w5(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
      return this.id(key, otherKeys);
   }

   @Override
   public com.airbnb.epoxy.i x5(@Nullable Number[] otherIds) {
      return this.id(otherIds);
   }
}
