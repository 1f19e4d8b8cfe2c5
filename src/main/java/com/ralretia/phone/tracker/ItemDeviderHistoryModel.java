package com.ralretia.phone.tracker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.g;
import com.airbnb.epoxy.i;
import com.airbnb.epoxy.j;

import staq.BindHooks;
import staq.DataBindingModel;
import staq.ItemDeviderHistoryModelBuilder;
import staq.OnBindCallback;
import staq.OnModelBoundCallback;
import staq.OnUnbindCallback;
import staq.OnVisibilityStateCallback;
import staq.ResourceIdAnnotation;

/**
 * Epoxy data-binding model for item_devider_history. It declares no data variables, so only the
 * listeners and the state held by DataBindingModel tell two instances apart.
 */
public class ItemDeviderHistoryModel extends DataBindingModel implements BindHooks<DataBindingModel.Holder>, ItemDeviderHistoryModelBuilder {
   public OnModelBoundCallback<ItemDeviderHistoryModel, DataBindingModel.Holder> onBindListener;
   public OnBindCallback<ItemDeviderHistoryModel, DataBindingModel.Holder> onUnbindListener;
   public OnVisibilityStateCallback<ItemDeviderHistoryModel, DataBindingModel.Holder> onVisibilityChangedListener;
   public OnUnbindCallback<ItemDeviderHistoryModel, DataBindingModel.Holder> onVisibilityStateChangedListener;

   @Override
   public void e5(g controller) {
      super.e5(controller);
      this.f5(controller);
   }

   /**
    * Listeners count only by presence, not identity. Two models holding different non-null
    * callbacks are equal, so swapping one callback alone does not make them differ.
    */
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ItemDeviderHistoryModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ItemDeviderHistoryModel that = (ItemDeviderHistoryModel)o;
         if (this.onBindListener == null != (that.onBindListener == null)) {
            return false;
         } else if (this.onUnbindListener == null != (that.onUnbindListener == null)) {
            return false;
         } else if (this.onVisibilityStateChangedListener == null != (that.onVisibilityStateChangedListener == null)) {
            return false;
         } else {
            return this.onVisibilityChangedListener == null == (that.onVisibilityChangedListener == null);
         }
      }
   }

   /**
    * A previous model of another type gets a full bind through e6, which binds nothing here. A
    * same-type previous model leaves no field to compare.
    */
   @Override
   public void f6(ViewDataBinding binding, i previouslyBoundModel) {
      if (!(previouslyBoundModel instanceof ItemDeviderHistoryModel)) {
         this.e6(binding);
      } else {
         ItemDeviderHistoryModel that = (ItemDeviderHistoryModel)previouslyBoundModel;
      }
   }

   /**
    * onUnbindListener fires only after super.O5 has run.
    */
   @Override
   public void O5(DataBindingModel.Holder obj) {
      super.O5(obj);
      if (this.onUnbindListener != null) {
         this.onUnbindListener.a(this, obj);
      }
   }

   @Override
   public ItemDeviderHistoryModel setStyleBuilder(@Nullable i.c arg0) {
      super.N5(arg0);
      return this;
   }

   /**
    * Mirrors equals: each listener adds 1 if set and 0 if not, so equal models always hash alike.
    * Change both together when adding a field.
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
    * onBindListener runs with the position before P5 is called with that same position.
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
    * Each listener setter calls C5 before assigning, like every other mutating setter here.
    */
   @Override
   public ItemDeviderHistoryModel setOnModelBoundListener(OnModelBoundCallback<ItemDeviderHistoryModel, DataBindingModel.Holder> onModelBoundListener) {
      this.C5();
      this.onBindListener = onModelBoundListener;
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setOnModelUnboundListener(OnBindCallback<ItemDeviderHistoryModel, DataBindingModel.Holder> OnBindCallback) {
      this.C5();
      this.onUnbindListener = OnBindCallback;
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setId(long id) {
      super.s5(id);
      return this;
   }

   @Override
   public String toString() {
      // Lists no fields of its own; everything after the braces comes from super.toString.
      return "ItemDeviderHistoryBindingModel_{}" + super.toString();
   }

   @Override
   public ItemDeviderHistoryModel setIds(long id, long id2) {
      super.t5(id, id2);
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setOnVisibilityChangedListener(OnVisibilityStateCallback<ItemDeviderHistoryModel, DataBindingModel.Holder> onVisibilityStateChangedListener) {
      this.C5();
      this.onVisibilityChangedListener = onVisibilityStateChangedListener;
      return this;
   }

   /**
    * onVisibilityChangedListener sees the raw percentages and pixel sizes before super.F5 handles
    * them.
    */
   @Override
   public void F5(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingModel.Holder holder) {
      if (this.onVisibilityChangedListener != null) {
         this.onVisibilityChangedListener.a(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.F5(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public ItemDeviderHistoryModel setTitle(@Nullable CharSequence title) {
      super.u5(title);
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setOnVisibilityStateChangedListener(OnUnbindCallback<ItemDeviderHistoryModel, DataBindingModel.Holder> onVisibilityDataBindingStateChangedListener) {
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

   @Override
   public ItemDeviderHistoryModel setTitleWithId(@Nullable CharSequence title, long id) {
      super.v5(title, id);
      return this;
   }

   @Override
   public ItemDeviderHistoryModel q5() {
      super.q5();
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setSubtitle(@Nullable CharSequence title, @Nullable CharSequence... strings) {
      super.w5(title, strings);
      return this;
   }

   /**
    * Clears every listener before super.I5, so a reset model shows all presence flags false to
    * equals and hashCode.
    */
   @Override
   public ItemDeviderHistoryModel I5() {
      this.onBindListener = null;
      this.onUnbindListener = null;
      this.onVisibilityStateChangedListener = null;
      this.onVisibilityChangedListener = null;
      super.I5();
      return this;
   }

   @Override
   public ItemDeviderHistoryModel L5(boolean hidden) {
      super.L5(hidden);
      return this;
   }

   @Override
   public ItemDeviderHistoryModel setNumbers(@Nullable Number... numbers) {
      super.x5(numbers);
      return this;
   }

   @Override
   public i N5(@Nullable i.c arg0) {
      return this.setStyleBuilder(arg0);
   }

   @Override
   public ItemDeviderHistoryModel A5(@ResourceIdAnnotation int layoutRes) {
      super.A5(layoutRes);
      return this;
   }

   /**
    * s5 through x5 and N5 forward to the named setters so chained calls return this subclass. The
    * named setters call super directly, because setId calling this.s5 would recurse forever.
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
   public void e6(ViewDataBinding binding) {
   }

   @Override
   @ResourceIdAnnotation
   public int k5() {
      return R.layout.item_devider_history;
   }

   @Override
   public ItemDeviderHistoryModelBuilder setLayoutRes(@ResourceIdAnnotation int layoutRes) {
      return this.A5(layoutRes);
   }

   @Override
   public ItemDeviderHistoryModel K5() {
      super.K5();
      return this;
   }
}
