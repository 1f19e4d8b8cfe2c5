/*
 * Fluent builder for a data-binding list model of one item type: every setter returns the builder
 * so calls can be chained inside an Epoxy build scope. It covers ids, layout choice, text keys and
 * lifecycle listeners that receive the model with its DataBindingHolder.
 */
package staq;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.ralretia.phone.tracker.ItemTrackNowBindingModel;

@EpoxyBuildScope
public interface TrackerModelBuilder {
  TrackerModelBuilder setOnModelBound(OnModelBoundListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> epoxyModelBoundListener);

  TrackerModelBuilder setClickListener(View.OnClickListener onClickItem);

  /**
   * Overload taking a listener that also receives the model and holder, unlike the plain View
   * listener above.
   */
  TrackerModelBuilder setClickListener(OnModelClickListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  TrackerModelBuilder setOnModelUnbound(OnModelUnboundListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> epoxyModelUnboundListener);

  TrackerModelBuilder setOnModelVisibilityChanged(OnModelVisibilityChangedListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> epoxyModelVisibilityChangedListener);

  TrackerModelBuilder setOnModelVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> epoxyModelVisibilityStateChangedListener);

  /**
   * The span size callback may be null.
   */
  TrackerModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TrackerModelBuilder setId(long id);

  TrackerModelBuilder setIdRange(long id1, long id2);

  TrackerModelBuilder setTextWithId(@Nullable CharSequence key, long id);

  /**
   * Accepts any Number values and may be null; with no arguments the array is empty.
   */
  TrackerModelBuilder setIds(@Nullable Number... ids);

  /**
   * Expects a layout resource id, as the LayoutRes annotation marks.
   */
  TrackerModelBuilder setLayout(@LayoutRes int layoutRes);

  /**
   * Takes one key plus an array of further keys, and either may be null.
   */
  TrackerModelBuilder setTexts(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys);

  /**
   * Single-key form of setTexts; the key may be null.
   */
  TrackerModelBuilder setText(@Nullable CharSequence key);
}
