/*
 * Declares a chainable Epoxy builder for the data-binding model HomeNewUiItemModel, in which every
 * method returns the builder so calls can be joined in one expression. The setters fill in the
 * item's content and click handler, the model's lifecycle and visibility listeners, and its ID,
 * span size and layout.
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

import com.ralretia.phone.tracker.HomeNewUiItemModel;

@EpoxyBuildScope
public interface ItemModelBuilder2 {
  /**
   * The listener setters are typed with DataBindingEpoxyModel.DataBindingHolder, so each callback
   * receives that holder together with the model.
   */
  ItemModelBuilder2 setOnModelBoundListener(OnModelBoundListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  ItemModelBuilder2 setOnModelUnboundListener(OnModelUnboundListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  ItemModelBuilder2 setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemModelBuilder2 setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Icon and color take boxed Integer resource IDs, so a caller can pass null where a plain int
   * would not allow it.
   */
  ItemModelBuilder2 setIconRes(Integer iconRes);

  ItemModelBuilder2 setTitle(String title);

  ItemModelBuilder2 setDescription(String description);

  ItemModelBuilder2 setColorRes(Integer colorRes);

  ItemModelBuilder2 setClickHandler(View.OnClickListener onClickItem);

  ItemModelBuilder2 setOnModelClickListener(@Nullable OnModelClickListener<HomeNewUiItemModel, DataBindingEpoxyModel.DataBindingHolder> callback);

  /**
   * Each withId overload builds the model ID a different way: from one long, from a string key,
   * from a key plus a long or further keys, or from a list of numbers. Epoxy uses these IDs to
   * match items when it diffs model lists.
   */
  ItemModelBuilder2 withId(long id);

  ItemModelBuilder2 withId(@Nullable CharSequence key);

  ItemModelBuilder2 withId(@Nullable CharSequence key, long id);

  ItemModelBuilder2 withId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ItemModelBuilder2 withId(@Nullable Number... ids);

  /**
   * A null callback is accepted, as the annotation allows. The callback lets the model choose its
   * own span size in a grid.
   */
  ItemModelBuilder2 withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  ItemModelBuilder2 withLayout(@LayoutRes int layoutRes);

  /**
   * Overload that builds the ID from two longs.
   */
  ItemModelBuilder2 withId(long id1, long id2);
}
