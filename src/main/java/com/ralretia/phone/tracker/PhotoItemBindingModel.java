/*
 * Builds one row of an Epoxy list from the layout_photo_item data-binding layout: callers chain
 * the builder setters, add the model to an EpoxyController, and Epoxy binds it into a
 * DataBindingHolder. Only two values reach the layout, path and onClickItem, both through
 * binding.setVariable. Each setter calls onMutation before it writes, and the pre-bind and
 * post-bind hooks recheck that the model has not changed since it was added. equals and hashCode
 * compare path by value and compare each listener only by whether it is null. The two-argument
 * setDataBindingVariables uses that same rule to set only the variables that differ from the
 * previous model.
 */
package com.ralretia.phone.tracker;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import staq.PhotoItemModelBuilder;
import androidx.annotation.LayoutRes;

/**
 * Epoxy data-binding model for the photo item layout. Every builder setter calls onMutation before it
 * changes a field, and equals/hashCode decide whether a diff rebinds.
 */
public class PhotoItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PhotoItemModelBuilder {
   /**
    * The four lifecycle listeners are optional, and a null listener is skipped. Because equals and
    * hashCode look only at whether a listener is null, replacing one non-null listener with
    * another leaves the model equal to its old copy.
    */
   public OnModelBoundListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;
   public OnModelUnboundListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener;
   public OnModelVisibilityStateChangedListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
   public OnModelVisibilityChangedListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
   /**
    * path is the one field compared by value. It is written to binding variable 33 and takes part
    * in equals, hashCode and the partial rebind.
    */
   public String path;
   /**
    * Holds either a plain OnClickListener or a wrapped OnModelClickListener. It is written to
    * binding variable 32 and, like the listeners, is compared only by whether it is null.
    */
   public android.view.View.OnClickListener onClickItem;

   @Override
   public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder holder) {
      // The visibility-state listener runs before super.onVisibilityStateChanged.
      OnModelVisibilityStateChangedListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityStateChangedListener;
      if(listener != null) {
         listener.onVisibilityStateChanged(this, holder, position);
      }

      super.onVisibilityStateChanged(position, holder);
   }

   @Override
   public PhotoItemBindingModel path(String path) {
      // onMutation runs before the write so that the base class can check the change against the
      // model's added-to-controller state. A value assigned without it would skip that check.
      this.onMutation();
      this.path = path;
      return this;
   }

   @Override
   public PhotoItemBindingModel reset() {
      // Clears every field this class adds, then calls super.reset; returns this for chaining.
      this.modelBoundListener = null;
      this.modelUnboundListener = null;
      this.visibilityStateChangedListener = null;
      this.visibilityChangedListener = null;
      this.path = null;
      this.onClickItem = null;
      super.reset();
      return this;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Runs after super.addTo, so the debug validation sees the model already attached to the
      // controller.
      this.addWithDebugValidation(controller);
   }

   @Override
   public void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable returns false when the layout has no variable with that id, and the method
      // then throws. path is tried first, so a layout missing both variables reports path, and
      // onClickItem is only set once path succeeded.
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
         // Each listener check returns false only when exactly one side is null. For example, two
         // different non-null bound listeners pass this check.
         if((this.modelBoundListener == null) != (that.modelBoundListener == null)) {
            return false;
         } else if((this.modelUnboundListener == null) != (that.modelUnboundListener == null)) {
            return false;
         } else if((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
         } else if((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
         } else {
            // The labelled block exits early when the two paths match, meaning both are null or
            // equals holds; every other case falls through to return false. For example, "a"
            // against "a" breaks out, null against null breaks out, and null against "a" returns
            // false.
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
   public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // When the previous model is null or of another type, nothing can be diffed, so every
      // variable is set through the one-argument method with its missing-variable checks. The diff
      // branch below ignores the return value of setVariable.
      if(!(previousModel instanceof PhotoItemBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         PhotoItemBindingModel that = (PhotoItemBindingModel)previousModel;
         // path is re-set only when it changed. Previous "a" with new "b" sets "b", previous "a"
         // with new null sets null, and null with null sets nothing.
         if(this.path != null) {
            if(!this.path.equals(that.path)) {
               binding.setVariable(33, this.path);
            }
         } else if(that.path != null) {
            binding.setVariable(33, this.path);
         }

         // onClickItem is re-set only when exactly one of the two models has it null. This matches
         // equals, so a swap between two non-null listeners sets nothing here.
         if((this.onClickItem == null) != (that.onClickItem == null)) {
            binding.setVariable(32, this.onClickItem);
         }

      }
   }

   @Override
   public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // super.unbind runs before the unbind listener, the reverse of the order used in onVisibilityStateChanged and onVisibilityChanged.
      super.unbind(holder);
      OnModelUnboundListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.modelUnboundListener;
      if(listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Each listener adds 1 or 0, which keeps hashCode consistent with the null-only rule in
      // equals. For example, with only path set to "a", the result is super.hashCode() multiplied
      // by 31 six times, plus "a".hashCode() multiplied by 31 once.
      result = 31 * result + (this.modelBoundListener != null?1:0);
      result = 31 * result + (this.modelUnboundListener != null?1:0);
      result = 31 * result + (this.visibilityStateChangedListener != null?1:0);
      result = 31 * result + (this.visibilityChangedListener != null?1:0);
      result = 31 * result + (this.path != null?this.path.hashCode():0);
      result = 31 * result + (this.onClickItem != null?1:0);
      return result;
   }

   @Override
   public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      // The bound listener runs first, then validateStateHasNotChangedSinceAdded gets the position and the message for a change made
      // during bind.
      OnModelBoundListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener = this.modelBoundListener;
      // The bound listener sees the holder after binding is complete, and the check that follows
      // catches any change the listener made to the model.
      if(boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      // Same validateStateHasNotChangedSinceAdded call as after bind, with the message for a change made before bind.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public PhotoItemBindingModel onBind(OnModelBoundListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
      this.onMutation();
      this.modelBoundListener = listener;
      return this;
   }

   @Override
   public String toString() {
      // Only path and onClickItem are printed; the four lifecycle listeners are left out.
      return "LayoutPhotoItemBindingModel_{path=" + this.path + ", onClickItem=" + this.onClickItem + "}" + super.toString();
   }

   @Override
   public PhotoItemBindingModel onClickItem(android.view.View.OnClickListener onClickItem) {
      this.onMutation();
      this.onClickItem = onClickItem;
      return this;
   }

   @Override
   public PhotoItemBindingModel onClickItem(OnModelClickListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
      this.onMutation();
      // A null argument clears the click listener. Otherwise the model-aware listener is wrapped
      // into a View.OnClickListener, so the layout receives the same type as from the other
      // overload.
      if(clickListener == null) {
         this.onClickItem = null;
      } else {
         this.onClickItem = new WrappedEpoxyModelClickListener<>(clickListener);
      }

      return this;
   }

   @Override
   public PhotoItemBindingModel onUnbind(OnModelUnboundListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
      this.onMutation();
      this.modelUnboundListener = listener;
      return this;
   }

   @Override
   public PhotoItemBindingModel onVisibilityChanged(OnModelVisibilityChangedListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
      this.onMutation();
      this.visibilityChangedListener = listener;
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
      OnModelVisibilityChangedListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityChangedListener;
      if(listener != null) {
         // The listener runs before super.onVisibilityChanged and receives the same four
         // measurements in the same order.
         listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public PhotoItemBindingModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
      this.onMutation();
      this.visibilityStateChangedListener = listener;
      return this;
   }

   /**
    * Read access for path alongside the public field.
    */
   public String getPath() {
      return this.path;
   }

   @Override
   public PhotoItemBindingModel show() {
      // show, hide, spanSizeOverride and layout only forward to the base class and return this
      // typed as this class, so builder chains keep access to path and onClickItem.
      super.show();
      return this;
   }


   @Override
   public PhotoItemBindingModel show(boolean hasStableIds) {
      super.show(hasStableIds);
      return this;
   }

   @Override
   public PhotoItemBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback miniDiffResult) {
      super.spanSizeOverride(miniDiffResult);
      return this;
   }

   @Override
   @LayoutRes
   public int getDefaultLayout() {
      // Used when no layout is set through layout(int).
      return R.layout.layout_photo_item;
   }

   @Override
   public PhotoItemBindingModel hide() {
      super.hide();
      return this;
   }

   @Override
   public PhotoItemBindingModel id(long id) {
      // Calls super.id, not this.id, because this class overrides id to call id(long); going
      // through this would recurse without end. The other id overloads follow the same rule.
      super.id(id);
      return this;
   }

   @Override
   public PhotoItemBindingModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public PhotoItemBindingModel id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public PhotoItemBindingModel id(@Nullable CharSequence key, long secondaryId) {
      super.id(key, secondaryId);
      return this;
   }

   @Override
   public PhotoItemBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public PhotoItemBindingModel id(@Nullable Number... otherIds) {
      super.id(otherIds);
      return this;
   }

   @Override
   public PhotoItemBindingModel layout(@LayoutRes int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   /**
    * The the id overloads overrides route to the matching id overload, so a call through the base type
    * still runs the super call only once.
    */


   public android.view.View.OnClickListener getOnClickItem() {
      // Returns whatever was stored last, which may be a WrappedEpoxyModelClickListener rather
      // than the listener the caller passed in.
      return this.onClickItem;
   }



}
