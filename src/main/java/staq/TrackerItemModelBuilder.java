/*
 * Declares Epoxy builder setters for a data-binding item model, each returning the builder so
 * calls can be chained. The listener setters are typed to the imported model class and its
 * DataBindingHolder, and the remaining setters take layout, ID, text, number and tag values; no
 * implementation is shown here.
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

import com.ralretia.phone.tracker.ItemEpoxyAdsHomeModel;

@EpoxyBuildScope
public interface TrackerItemModelBuilder {
  /**
   * Takes an OnModelBoundListener, and the next three setters take an unbound, visibility-changed
   * and visibility-state-changed listener respectively.
   */
  TrackerItemModelBuilder setOnVisibilityChanged(OnModelBoundListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  TrackerItemModelBuilder setOnUnbindListener(OnModelUnboundListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> OnBindCallback);

  TrackerItemModelBuilder setOnVisibilityStateChanged(OnModelVisibilityChangedListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener);

  TrackerItemModelBuilder setOnBindListener(OnModelVisibilityStateChangedListener<ItemEpoxyAdsHomeModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityDataBindingStateChangedListener);

  /**
   * Takes a nullable SpanSizeOverrideCallback, which Epoxy uses to work out the item's span size
   * in a grid.
   */
  TrackerItemModelBuilder setStyleBuilder(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  TrackerItemModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  TrackerItemModelBuilder setId(long arg0);

  /**
   * Takes two long values in place of the single ID that setId takes.
   */
  TrackerItemModelBuilder setIds(long arg0, long arg2);

  TrackerItemModelBuilder setTitle(@Nullable CharSequence arg0);

  TrackerItemModelBuilder setTitleWithId(@Nullable CharSequence arg0, long arg1);

  /**
   * The first CharSequence is followed by varargs, so the call can pass any number of extra
   * values, including none.
   */
  TrackerItemModelBuilder setSubtitle(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  /**
   * Varargs of Number, so it can be called with no arguments, one value, or an array.
   */
  TrackerItemModelBuilder setNumbers(@Nullable Number... arg0);

  TrackerItemModelBuilder setTag(String attr);
}
