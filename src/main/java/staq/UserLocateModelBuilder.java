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

import com.ralretia.phone.tracker.ItemUserLocateBindingModel;

@EpoxyBuildScope
public interface UserLocateModelBuilder {
  UserLocateModelBuilder setIsRemove(Boolean isRemove);

  UserLocateModelBuilder setOnModelBound(OnModelBoundListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  UserLocateModelBuilder setOnModelUnbound(OnModelUnboundListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  UserLocateModelBuilder setOnModelVisibilityChanged(OnModelVisibilityChangedListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  UserLocateModelBuilder setOnModelVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  UserLocateModelBuilder setPlace(String place);

  UserLocateModelBuilder setTitle(String title);

  UserLocateModelBuilder setUpdatedAt(String updatedAt);

  UserLocateModelBuilder setUrlTemp(String urlTemp);

  UserLocateModelBuilder setBatteryPercent(String batteryPercent);

  UserLocateModelBuilder setBatteryStatus(Integer batteryStatus);

  UserLocateModelBuilder setOnClickItem(View.OnClickListener onClickItem);

  UserLocateModelBuilder setOnClickItem(OnModelClickListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback);

  UserLocateModelBuilder setOnClickLocate(View.OnClickListener onClickLocate);

  UserLocateModelBuilder setOnClickLocate(OnModelClickListener<ItemUserLocateBindingModel, DataBindingEpoxyModel.DataBindingHolder> callback);

  UserLocateModelBuilder setIds(@Nullable Number... ids);

  UserLocateModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  UserLocateModelBuilder setLayout(@LayoutRes int layoutRes);

  UserLocateModelBuilder setId(long id);

  UserLocateModelBuilder setIdRange(long id1, long id2);

  UserLocateModelBuilder setText(@Nullable CharSequence key);

  UserLocateModelBuilder setTextWithId(@Nullable CharSequence key, long id);

  UserLocateModelBuilder setTexts(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);
}
