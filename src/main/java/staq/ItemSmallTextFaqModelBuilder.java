package staq;

import android.text.SpannableString;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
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
}
