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

import com.ralretia.phone.tracker.HowToUseTitleItemModel;

@EpoxyBuildScope
public interface TitleItemModelBuilder {
  TitleItemModelBuilder title(String title);

  TitleItemModelBuilder modelBoundListener(OnModelBoundListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener);

  TitleItemModelBuilder modelUnboundListener(OnModelUnboundListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener);

  TitleItemModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  TitleItemModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<HowToUseTitleItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  TitleItemModelBuilder withId(long id);

  TitleItemModelBuilder style(@Nullable EpoxyModel.SpanSizeOverrideCallback style);

  TitleItemModelBuilder withIdPair(long idPair1, long idPair2);

  TitleItemModelBuilder title(@Nullable CharSequence title);

  TitleItemModelBuilder textAndId(@Nullable CharSequence textAndId, long id);

  TitleItemModelBuilder titleWithKeywords(@Nullable CharSequence title, @Nullable CharSequence... keywords);

  TitleItemModelBuilder values(@Nullable Number... values);

  TitleItemModelBuilder subtitle(@Nullable CharSequence title);

  TitleItemModelBuilder layout(@LayoutRes int layoutResId);
}
