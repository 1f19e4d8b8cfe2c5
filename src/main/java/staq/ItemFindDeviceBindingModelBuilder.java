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

import com.ralretia.phone.tracker.ItemFindDeviceBindingModel;

@EpoxyBuildScope
public interface ItemFindDeviceBindingModelBuilder {
  ItemFindDeviceBindingModelBuilder setOnUnbindListener(OnModelUnboundListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback);

  ItemFindDeviceBindingModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> valueChanged);

  ItemFindDeviceBindingModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> endHover);

  ItemFindDeviceBindingModelBuilder setSelected(Boolean selected);

  ItemFindDeviceBindingModelBuilder setAvatarUrl(String avatarUrl);

  ItemFindDeviceBindingModelBuilder setName(String name);

  ItemFindDeviceBindingModelBuilder setOnBindListener(OnModelBoundListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundCallback);

  ItemFindDeviceBindingModelBuilder setOnClickItem(View.OnClickListener onClickListener);

  ItemFindDeviceBindingModelBuilder setOnClickItem(OnModelClickListener<ItemFindDeviceBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback);

  ItemFindDeviceBindingModelBuilder setLayout(@LayoutRes int layoutRes);

  ItemFindDeviceBindingModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  ItemFindDeviceBindingModelBuilder setId(long modelId);

  ItemFindDeviceBindingModelBuilder setId(long modelId1, long modelId2);

  ItemFindDeviceBindingModelBuilder setId(@Nullable CharSequence charSequence);

  ItemFindDeviceBindingModelBuilder setId(@Nullable CharSequence charSequence, long modelId);

  ItemFindDeviceBindingModelBuilder setId(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

  ItemFindDeviceBindingModelBuilder setId(@Nullable Number... numbers);
}
