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

import com.ralretia.phone.tracker.ItemDeviderHistoryModel;

@EpoxyBuildScope
public interface ItemDeviderHistoryModelBuilder {
  ItemDeviderHistoryModelBuilder setStyleBuilder(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  ItemDeviderHistoryModelBuilder setOnModelBoundListener(OnModelBoundListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemDeviderHistoryModelBuilder setOnModelUnboundListener(OnModelUnboundListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> OnBindCallback);

  ItemDeviderHistoryModelBuilder setId(long id);

  ItemDeviderHistoryModelBuilder setIds(long id, long id2);

  ItemDeviderHistoryModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener);

  ItemDeviderHistoryModelBuilder setTitle(@Nullable CharSequence title);

  ItemDeviderHistoryModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemDeviderHistoryModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityDataBindingStateChangedListener);

  ItemDeviderHistoryModelBuilder setTitleWithId(@Nullable CharSequence title, long id);

  ItemDeviderHistoryModelBuilder setSubtitle(@Nullable CharSequence title, @Nullable CharSequence... strings);

  ItemDeviderHistoryModelBuilder setNumbers(@Nullable Number... numbers);

  ItemDeviderHistoryModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
