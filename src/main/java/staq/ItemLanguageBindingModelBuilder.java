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

import com.ralretia.phone.tracker.ItemLanguageBindingModel;

@EpoxyBuildScope
public interface ItemLanguageBindingModelBuilder {
  ItemLanguageBindingModelBuilder setOnBind(OnModelBoundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundCallback);

  ItemLanguageBindingModelBuilder setOnCheckPress(View.OnClickListener onClickListener);

  ItemLanguageBindingModelBuilder setOnCheckPressModelListener(OnModelClickListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClickCallback);

  ItemLanguageBindingModelBuilder setOnUnbind(OnModelUnboundListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindCallback);

  ItemLanguageBindingModelBuilder setOnVisibilityChanged(OnModelVisibilityChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedCallback);

  ItemLanguageBindingModelBuilder setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemLanguageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateCallback);

  ItemLanguageBindingModelBuilder setFlagRes(Integer num);

  ItemLanguageBindingModelBuilder setIsChecked(Boolean bool);

  ItemLanguageBindingModelBuilder setIsDefault(Boolean bool);

  ItemLanguageBindingModelBuilder setLang(String str);

  ItemLanguageBindingModelBuilder setLayout(@LayoutRes int i);

  ItemLanguageBindingModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  ItemLanguageBindingModelBuilder setId(long j);

  ItemLanguageBindingModelBuilder setIdPair(long j, long j2);

  ItemLanguageBindingModelBuilder setTitle(@Nullable CharSequence charSequence);

  ItemLanguageBindingModelBuilder setTitleWithId(@Nullable CharSequence charSequence, long j);

  ItemLanguageBindingModelBuilder setVarargTitles(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

  ItemLanguageBindingModelBuilder setNumbers(@Nullable Number... numberArr);
}
