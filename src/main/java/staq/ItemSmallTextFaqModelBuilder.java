package staq;

import android.text.SpannableString;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.ralretia.phone.tracker.ItemSmallTextFaqModel;

@EpoxyBuildScope
public interface ItemSmallTextFaqModelBuilder {
  ItemSmallTextFaqModelBuilder onBind(OnModelBoundListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemSmallTextFaqModelBuilder onUnbind(OnModelUnboundListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemSmallTextFaqModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemSmallTextFaqModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemSmallTextFaqModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemSmallTextFaqModelBuilder content(SpannableString content);

  ItemSmallTextFaqModelBuilder layout(@LayoutRes int id);

  ItemSmallTextFaqModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback style);

  ItemSmallTextFaqModelBuilder id(long id);

  ItemSmallTextFaqModelBuilder id(long id1, long id2);

  ItemSmallTextFaqModelBuilder id(@Nullable CharSequence key);

  ItemSmallTextFaqModelBuilder id(@Nullable CharSequence key, long value);

  ItemSmallTextFaqModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ItemSmallTextFaqModelBuilder id(@Nullable Number... otherValues);
}
