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

import com.ralretia.phone.tracker.LayoutCameraItemBindingModel;

@EpoxyBuildScope
public interface LayoutCameraItemModelBuilder {
  LayoutCameraItemModelBuilder boundListener(OnModelBoundListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  LayoutCameraItemModelBuilder onClickItem(@Nullable View.OnClickListener onClickItem);

  LayoutCameraItemModelBuilder onClickItem(OnModelClickListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClickItem);

  LayoutCameraItemModelBuilder unboundListener(OnModelUnboundListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  LayoutCameraItemModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  LayoutCameraItemModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<LayoutCameraItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  LayoutCameraItemModelBuilder setStyle(@Nullable EpoxyModel.SpanSizeOverrideCallback style);

  LayoutCameraItemModelBuilder idPair(long id1, long id2);

  LayoutCameraItemModelBuilder setLayoutOverride(@LayoutRes int overrideLayoutRes);

  LayoutCameraItemModelBuilder title(@Nullable CharSequence title);

  LayoutCameraItemModelBuilder titleWithId(@Nullable CharSequence title, long id);

  LayoutCameraItemModelBuilder varargTitles(@Nullable CharSequence title, @Nullable CharSequence... additionalTitles);

  LayoutCameraItemModelBuilder numbers(@Nullable Number... numbers);

  LayoutCameraItemModelBuilder id(long id);

}
