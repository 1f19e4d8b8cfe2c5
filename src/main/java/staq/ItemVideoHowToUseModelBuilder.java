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

import com.ralretia.phone.tracker.ItemVideoHowToUseBindingModel;

@EpoxyBuildScope
public interface ItemVideoHowToUseModelBuilder {
  ItemVideoHowToUseModelBuilder clickFullScreen(@Nullable View.OnClickListener clickFullScreen);

  ItemVideoHowToUseModelBuilder clickFullScreen(OnModelClickListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickFullScreen);

  ItemVideoHowToUseModelBuilder boundListener(OnModelBoundListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  ItemVideoHowToUseModelBuilder unboundListener(OnModelUnboundListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  ItemVideoHowToUseModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  ItemVideoHowToUseModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemVideoHowToUseBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  ItemVideoHowToUseModelBuilder setStyle(@Nullable EpoxyModel.SpanSizeOverrideCallback style);

  ItemVideoHowToUseModelBuilder setLayoutOverride(@LayoutRes int overrideLayoutRes);

  ItemVideoHowToUseModelBuilder idPair(long id1, long id2);

  ItemVideoHowToUseModelBuilder title(@Nullable CharSequence title);

  ItemVideoHowToUseModelBuilder titleWithId(@Nullable CharSequence title, long id);

  ItemVideoHowToUseModelBuilder varargTitles(@Nullable CharSequence title, @Nullable CharSequence... additionalTitles);

  ItemVideoHowToUseModelBuilder numbers(@Nullable Number... numbers);

  ItemVideoHowToUseModelBuilder id(long id);

}
