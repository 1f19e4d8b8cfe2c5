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

import com.ralretia.phone.tracker.HowToUseItemModel;

@EpoxyBuildScope
public interface HowToUseItemModelBuilder {
  HowToUseItemModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  HowToUseItemModelBuilder setStt(String stt);

  HowToUseItemModelBuilder setTitle(String title);

  HowToUseItemModelBuilder setContent(String content);

  HowToUseItemModelBuilder setImage(Integer image);

  HowToUseItemModelBuilder setOnModelBoundListener(OnModelBoundListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  HowToUseItemModelBuilder setOnModelUnboundListener(OnModelUnboundListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  HowToUseItemModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<HowToUseItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  HowToUseItemModelBuilder withLayout(@LayoutRes int layoutRes);

  HowToUseItemModelBuilder withId(long id);

  HowToUseItemModelBuilder withId(long id1, long id2);

  HowToUseItemModelBuilder withId(@Nullable CharSequence key);

  HowToUseItemModelBuilder withId(@Nullable CharSequence key, long id);

  HowToUseItemModelBuilder withId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HowToUseItemModelBuilder withId(@Nullable Number... ids);

  HowToUseItemModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
