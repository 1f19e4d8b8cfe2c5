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

import com.ralretia.phone.tracker.ItemHistoryLocationBindingModel;

@EpoxyBuildScope
public interface ItemHistoryLocationBindingModelBuilder {
  ItemHistoryLocationBindingModelBuilder setOnBindListener(OnModelBoundListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundCallback);

  ItemHistoryLocationBindingModelBuilder setPlace(String place);

  ItemHistoryLocationBindingModelBuilder setStatus(Integer status);

  ItemHistoryLocationBindingModelBuilder setTitle(String title);

  ItemHistoryLocationBindingModelBuilder setOnClickItem(View.OnClickListener onClickListener);

  ItemHistoryLocationBindingModelBuilder setOnClickItem(OnModelClickListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback);

  ItemHistoryLocationBindingModelBuilder setOnUnbindListener(OnModelUnboundListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback);

  ItemHistoryLocationBindingModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> valueChanged);

  ItemHistoryLocationBindingModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemHistoryLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> endHover);

  ItemHistoryLocationBindingModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  ItemHistoryLocationBindingModelBuilder setLayout(@LayoutRes int layoutRes);

  ItemHistoryLocationBindingModelBuilder setId(long modelId);

  ItemHistoryLocationBindingModelBuilder setId(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

  ItemHistoryLocationBindingModelBuilder setId(@Nullable CharSequence charSequence, long modelId);

  ItemHistoryLocationBindingModelBuilder setId(@Nullable Number... numbers);

  ItemHistoryLocationBindingModelBuilder setId(long modelId1, long modelId2);

  ItemHistoryLocationBindingModelBuilder setId(@Nullable CharSequence charSequence);
}
