package staq;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.i;
import com.ralretia.phone.tracker.ItemTrackNowBindingModel;

/**
 * Every method returns the builder, so settings can be chained in one expression.
 */
@EpoxyBuildScope
public interface TrackerModelBuilder {
   TrackerModelBuilder id(long id);

   TrackerModelBuilder id(long id1, long id2);

   /**
    * Accepts any count of possibly null numbers as id parts.
    */
   TrackerModelBuilder id(@Nullable Number... ids);

   TrackerModelBuilder layout(@LayoutRes int layoutRes);

   TrackerModelBuilder onBind(OnModelBoundListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

   TrackerModelBuilder onUnbind(OnModelUnboundListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

   TrackerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

   TrackerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

   TrackerModelBuilder clickListener(View.OnClickListener listener);

   TrackerModelBuilder spanSizeOverride(@Nullable i.c callback);

   TrackerModelBuilder text(@Nullable CharSequence text);

   /**
    * Both the main text and the extra texts may be null.
    */
   TrackerModelBuilder text(@Nullable CharSequence text, @Nullable CharSequence... otherTexts);

   TrackerModelBuilder textWithId(@Nullable CharSequence text, long id);

   /**
    * Model-aware counterpart to the plain View.OnClickListener overload above.
    */
   TrackerModelBuilder clickListener(OnModelClickListener<ItemTrackNowBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
