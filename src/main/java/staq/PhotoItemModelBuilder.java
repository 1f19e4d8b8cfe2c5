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

import com.ralretia.phone.tracker.PhotoItemBindingModel;

@EpoxyBuildScope
public interface PhotoItemModelBuilder {
  PhotoItemModelBuilder path(String path);

  PhotoItemModelBuilder onBind(OnModelBoundListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  PhotoItemModelBuilder onClickItem(android.view.View.OnClickListener onClickItem);

  PhotoItemModelBuilder onClickItem(OnModelClickListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  PhotoItemModelBuilder onUnbind(OnModelUnboundListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  PhotoItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  PhotoItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  PhotoItemModelBuilder layout(@LayoutRes int layoutRes);

  PhotoItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback miniDiffResult);

  PhotoItemModelBuilder id(long id);

  PhotoItemModelBuilder id(long id1, long id2);

  PhotoItemModelBuilder id(@Nullable CharSequence key);

  PhotoItemModelBuilder id(@Nullable CharSequence key, long secondaryId);

  PhotoItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PhotoItemModelBuilder id(@Nullable Number... otherIds);
}
