/*
 * Builder contract for a data-binding list item model of type
 * LayoutLineDeviderItemLocateUseBindingModel. Every method returns the builder, so settings can be
 * chained in a single expression. Only the contract is declared here, and an implementation
 * decides what each setting does.
 */
package staq;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.ralretia.phone.tracker.LayoutLineDeviderItemLocateUseBindingModel;

@EpoxyBuildScope
public interface RecyclerItemModelBuilder {
  /**
   * These listener types fix both the model type and the holder type,
   * DataBindingEpoxyModel.DataBindingHolder, for all four callback setters.
   */
  RecyclerItemModelBuilder setOnUnbindCallback(OnModelBoundListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  RecyclerItemModelBuilder setOnBindCallback(OnModelUnboundListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  RecyclerItemModelBuilder setOnClickCallback(OnModelVisibilityChangedListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  RecyclerItemModelBuilder setOnVisibilityChanged(OnModelVisibilityStateChangedListener<LayoutLineDeviderItemLocateUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  RecyclerItemModelBuilder setLayoutOverride(@LayoutRes int overrideLayoutRes);

  RecyclerItemModelBuilder setDurationMs(long durationMs);

  RecyclerItemModelBuilder setRange(long startDurationMs, long increment);

  RecyclerItemModelBuilder setTitle(@Nullable CharSequence title);

  /**
   * Takes text plus optional format arguments, and both may be null.
   */
  RecyclerItemModelBuilder setFormattedText(@Nullable CharSequence title, @Nullable CharSequence... formatArgs);

  RecyclerItemModelBuilder setValues(@Nullable Number... values);

  /**
   * Sets a title and a numeric id in one call.
   */
  RecyclerItemModelBuilder titleWithId(@Nullable CharSequence title, long id);

  RecyclerItemModelBuilder setStyle(@Nullable EpoxyModel.SpanSizeOverrideCallback style);
}
