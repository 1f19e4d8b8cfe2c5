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

import com.ralretia.phone.tracker.ItemNativeHomeNewUiBindingModel;

@EpoxyBuildScope
public interface ItemNativeHomeNewUiBindingModelBuilder {
  ItemNativeHomeNewUiBindingModelBuilder setOnBind(OnModelBoundListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundCallback);

  ItemNativeHomeNewUiBindingModelBuilder setOnUnbind(OnModelUnboundListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindCallback);

  ItemNativeHomeNewUiBindingModelBuilder setOnVisibilityChanged(OnModelVisibilityChangedListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedCallback);

  ItemNativeHomeNewUiBindingModelBuilder setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemNativeHomeNewUiBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateCallback);

  ItemNativeHomeNewUiBindingModelBuilder setSpaceName(String str);

  ItemNativeHomeNewUiBindingModelBuilder setLayout(@LayoutRes int i);

  ItemNativeHomeNewUiBindingModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  ItemNativeHomeNewUiBindingModelBuilder setId(long j);

  ItemNativeHomeNewUiBindingModelBuilder setIdPair(long j, long j2);

  ItemNativeHomeNewUiBindingModelBuilder setTitle(@Nullable CharSequence charSequence);

  ItemNativeHomeNewUiBindingModelBuilder setTitleWithId(@Nullable CharSequence charSequence, long j);

  ItemNativeHomeNewUiBindingModelBuilder setVarargTitles(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

  ItemNativeHomeNewUiBindingModelBuilder setNumbers(@Nullable Number... numberArr);
}
