/*
 * Declares a chainable builder, annotated with @EpoxyBuildScope, for an ExpandedFaqItemModel bound
 * through a DataBindingHolder. Every setter returns ItemModelBuilder so calls can be strung
 * together, and ids, text, listeners, span size and layout are all set this way.
 */
package staq;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.ralretia.phone.tracker.ExpandedFaqItemModel;

@EpoxyBuildScope
public interface ItemModelBuilder {
  /**
   * Go by the parameter types in these four listener setters. This one takes the bound listener,
   * onModelBound takes the unbound listener, onUnbind takes the visibility-changed listener, and
   * onVisibilityChanged takes the visibility-state listener.
   */
  ItemModelBuilder onVisibilityStateChanged(OnModelBoundListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener);

  ItemModelBuilder onModelBound(OnModelUnboundListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener);

  ItemModelBuilder onUnbind(OnModelVisibilityChangedListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  ItemModelBuilder onVisibilityChanged(OnModelVisibilityStateChangedListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  ItemModelBuilder tag(String title);

  ItemModelBuilder recyclerView(EpoxyRecyclerView.ModelBuilderCallback epoxyModel);

  ItemModelBuilder header(String header);

  /**
   * Takes a plain View.OnClickListener, while setOnCheckPress below takes Epoxy's model-click
   * listener typed to this model and holder.
   */
  ItemModelBuilder onCheckPress(View.OnClickListener iconClick);

  ItemModelBuilder setOnCheckPress(OnModelClickListener<ExpandedFaqItemModel, DataBindingEpoxyModel.DataBindingHolder> iconClick);

  ItemModelBuilder enabled(Boolean isSelected);

  ItemModelBuilder style(@Nullable EpoxyModel.SpanSizeOverrideCallback style);

  ItemModelBuilder withId(long id);

  /**
   * Takes two longs for the id instead of the single long that withId takes.
   */
  ItemModelBuilder withIdPair(long idPair1, long idPair2);

  ItemModelBuilder subtitle(@Nullable CharSequence title);

  /**
   * Sets a text value and a long id in one call.
   */
  ItemModelBuilder textAndId(@Nullable CharSequence textAndId, long id);

  /**
   * keywords is varargs and may be empty or null, as may title.
   */
  ItemModelBuilder titleWithKeywords(@Nullable CharSequence title, @Nullable CharSequence... keywords);

  /**
   * Accepts any number of Number values, and the array itself may be null.
   */
  ItemModelBuilder values(@Nullable Number... values);

  ItemModelBuilder layout(@LayoutRes int layoutResId);

}
