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

import com.suke.widget.SwitchButton;

import com.ralretia.phone.tracker.ItemShareLocationModel;

@EpoxyBuildScope
public interface ItemShareLocationModelBuilder {
  ItemShareLocationModelBuilder onBind(OnModelBoundListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemShareLocationModelBuilder onUnbind(OnModelUnboundListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemShareLocationModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemShareLocationModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemShareLocationModelBuilder urlAvatar(String urlAvatar);

  ItemShareLocationModelBuilder title(String title);

  ItemShareLocationModelBuilder content(String content);

  ItemShareLocationModelBuilder enabled(Boolean enabled);

  ItemShareLocationModelBuilder clickMenu(View.OnClickListener clickMenu);

  ItemShareLocationModelBuilder clickMenu(OnModelClickListener<ItemShareLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener );

  ItemShareLocationModelBuilder clickSwitchButton(SwitchButton.OnCheckedChangeListener clickSwitchButton);

  ItemShareLocationModelBuilder layout(@LayoutRes int id);

  ItemShareLocationModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback style);

  ItemShareLocationModelBuilder id(long id);

  ItemShareLocationModelBuilder id(long id1, long id2);

  ItemShareLocationModelBuilder id(@Nullable CharSequence key);

  ItemShareLocationModelBuilder id(@Nullable CharSequence key, long value);

  ItemShareLocationModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ItemShareLocationModelBuilder id(@Nullable Number... otherValues);
}
