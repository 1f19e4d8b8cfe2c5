/*
 * Epoxy data-binding model for layout item_devider_history that adds four optional callbacks to
 * DataBindingEpoxyModel: bind, unbind, visibility change and visibility state change. The
 * controller adds it through addTo. handlePreBind and handlePostBind then use
 * validateStateHasNotChangedSinceAdded to check that the model has not changed since it was added,
 * so hashCode must cover every field that matters. Every mutating setter calls onMutation first.
 * The id overloads and spanSizeOverride route through named builder setters that return this type,
 * so chained calls keep it. The visibility callbacks fire before their super call, and the unbind
 * callback fires after it.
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
import staq.ItemDeviderHistoryModelBuilder;
import androidx.annotation.LayoutRes;

/**
 * Epoxy data-binding model for item_devider_history. It declares no data variables, so only the
 * listeners and the state held by DataBindingEpoxyModel tell two instances apart.
 */
public class ItemDeviderHistoryModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemDeviderHistoryModelBuilder {
   /**
    * Optional and called by handlePostBind after each bind. Only whether it is null counts in
    * equals and hashCode, so replacing one non-null listener with another leaves the model equal.
    */
   public OnModelBoundListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;
   /**
    * Optional, and called by unbind. Like the other listeners, only its presence affects equality.
    */
   public OnModelUnboundListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
   /**
    * Optional, and called by onVisibilityChanged with visibility percentages and visible pixel
    * sizes.
    */
   public OnModelVisibilityChangedListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
   /**
    * Optional, and called by onVisibilityStateChanged with the position.
    */
   public OnModelVisibilityStateChangedListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

   /**
    * super.addTo puts the model into the controller. addWithDebugValidation then sets up the state
    * checks that handlePreBind and handlePostBind run later.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * Equality is super.equals plus the null-or-not flag of each listener. Two models that
    * super.equals accepts but that hold different non-null onBindListener lambdas compare equal. A
    * model with onBindListener and one without do not.
    */
   @Override
   public boolean equals(Object o) {
      // The same reference returns true before any other check.
      if (o == this) {
         return true;
      } else if (!(o instanceof ItemDeviderHistoryModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ItemDeviderHistoryModel that = (ItemDeviderHistoryModel)o;
         // Compares null-ness only: the result is true exactly when one side has the listener and
         // the other does not.
         if (this.onBindListener == null != (that.onBindListener == null)) {
            return false;
         } else if (this.onUnbindListener == null != (that.onUnbindListener == null)) {
            return false;
         } else if (this.onVisibilityStateChangedListener == null != (that.onVisibilityStateChangedListener == null)) {
            return false;
         } else {
            // The last flag decides the result directly, since all earlier checks passed.
            return this.onVisibilityChangedListener == null == (that.onVisibilityChangedListener == null);
         }
      }
   }

   /**
    * A previous model of another type gets a full bind through setDataBindingVariables, which binds nothing here. A
    * same-type previous model leaves no field to compare.
    */
   @Override
   public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
      if (!(previouslyBoundModel instanceof ItemDeviderHistoryModel)) {
         this.setDataBindingVariables(binding);
      } else {
         ItemDeviderHistoryModel that = (ItemDeviderHistoryModel)previouslyBoundModel;
      }
   }

   /**
    * onUnbindListener fires only after super.unbind has run.
    */
   @Override
   public void unbind(DataBindingEpoxyModel.DataBindingHolder obj) {
      super.unbind(obj);
      if (this.onUnbindListener != null) {
         this.onUnbindListener.onModelUnbound(this, obj);
      }
   }

   /**
    * Calls super.spanSizeOverride, not this.spanSizeOverride. The override of spanSizeOverride
    * calls back into this method, so routing through this would recurse.
    */
   @Override
   public ItemDeviderHistoryModel setStyleBuilder(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
      super.spanSizeOverride(arg0);
      return this;
   }

   /**
    * Mirrors equals by folding super.hashCode with a 0 or 1 flag per listener, in the same order,
    * in wrapping int arithmetic. With super hash h and no listeners the result is 923521*h
    * (31^4*h). With only onBindListener set it is 923521*h + 29791.
    */
   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onBindListener != null ? 1 : 0);
      result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
      result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
      return 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
   }

   /**
    * onBindListener runs with the position before validateStateHasNotChangedSinceAdded is called with that same position.
    */
   @Override
   public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // Because validation runs after the listener, a listener that changes hashed state on this
      // model trips the "changed during the bind call" check.
      if (this.onBindListener != null) {
         this.onBindListener.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder modelCache, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // Fails when the model's hashed state differs from what it was when added, for example after
      // a setter is called following addTo.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Each listener setter calls onMutation before assigning, like every other mutating setter here.
    */
   @Override
   public ItemDeviderHistoryModel setOnModelBoundListener(OnModelBoundListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
      this.onMutation();
      this.onBindListener = onModelBoundListener;
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setOnModelUnboundListener(OnModelUnboundListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> OnBindCallback) {
      // Stores onUnbindListener, which unbind reads after super.unbind.
      this.onMutation();
      this.onUnbindListener = OnBindCallback;
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setId(long id) {
      // Calls super.id, not this.id, because id(long) forwards here.
      super.id(id);
      return this;
   }

   @Override
   public String toString() {
      // The model has no data attributes, so the braces stay empty before the base description.
      return "ItemDeviderHistoryBindingModel_{}" + super.toString();
   }

   @Override
   public ItemDeviderHistoryModel setIds(long id, long id2) {
      // Sets the two-long id through super.id(long, long).
      super.id(id, id2);
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener) {
      // Stores onVisibilityChangedListener, whatever the parameter is called.
      this.onMutation();
      this.onVisibilityChangedListener = onVisibilityStateChangedListener;
      return this;
   }

   /**
    * onVisibilityChangedListener sees the raw percentages and pixel sizes before super.onVisibilityChanged handles
    * them.
    */
   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
      // With no listener set, only the super call runs.
      if (this.onVisibilityChangedListener != null) {
         this.onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public ItemDeviderHistoryModel setTitle(@Nullable CharSequence title) {
      // Sets the model id from a CharSequence through super.id.
      super.id(title);
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityDataBindingStateChangedListener) {
      // Stores onVisibilityStateChangedListener, which onVisibilityStateChanged reads.
      this.onMutation();
      this.onVisibilityStateChangedListener = onVisibilityDataBindingStateChangedListener;
      return this;
   }

   @Override
   public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder holder) {
      // The listener gets the position before super handles the state change.
      if (this.onVisibilityStateChangedListener != null) {
         this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, position);
      }

      super.onVisibilityStateChanged(position, holder);
   }

   @Override
   public ItemDeviderHistoryModel setTitleWithId(@Nullable CharSequence title, long id) {
      // Sets the model id from a CharSequence and a long through super.id.
      super.id(title, id);
      return this;
   }

   @Override
   public ItemDeviderHistoryModel hide() {
      // Returns this type rather than EpoxyModel so builder chains continue.
      super.hide();
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setSubtitle(@Nullable CharSequence title, @Nullable CharSequence... strings) {
      // Sets the model id from one CharSequence plus CharSequence varargs through super.id.
      super.id(title, strings);
      return this;
   }

   /**
    * Clears every listener before super.reset, so a reset model shows all presence flags false to
    * equals and hashCode.
    */
   @Override
   public ItemDeviderHistoryModel reset() {
      this.onBindListener = null;
      this.onUnbindListener = null;
      this.onVisibilityStateChangedListener = null;
      this.onVisibilityChangedListener = null;
      super.reset();
      return this;
   }

   @Override
   public ItemDeviderHistoryModel show(boolean hidden) {
      // Delegates to super.show(boolean) and returns this type for chaining.
      super.show(hidden);
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setNumbers(@Nullable Number... numbers) {
      // Sets the model id from Number varargs through super.id.
      super.id(numbers);
      return this;
   }

   @Override
   public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
      // Routes to setStyleBuilder so the object returned is typed as this subclass.
      return this.setStyleBuilder(arg0);
   }

   @Override
   public ItemDeviderHistoryModel layout(@LayoutRes int layoutRes) {
      // Overrides the resource from getDefaultLayout. setLayoutRes also lands here.
      super.layout(layoutRes);
      return this;
   }

   /**
    * the id overloads and spanSizeOverride forward to the named setters so chained calls return this subclass. The
    * named setters call super directly, because setId calling this.id would recurse forever.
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

   /**
    * No data variables are declared, so a full bind sets nothing on the binding.
    */
   @Override
   public void setDataBindingVariables(ViewDataBinding binding) {
   }

   @Override
   @LayoutRes
   public int getDefaultLayout() {
      // This layout is used unless layout or setLayoutRes picks another.
      return R.layout.item_devider_history;
   }

   @Override
   public ItemDeviderHistoryModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
      // Entry point from the builder interface. It goes through layout, so the same instance comes
      // back.
      return this.layout(layoutRes);
   }

   @Override
   public ItemDeviderHistoryModel show() {
      // Delegates to super.show() and returns this type.
      super.show();
      return this;
   }
}
