package staq;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.i;
import com.ralretia.phone.tracker.ExpandedFaqItemModel;

/**
 * Fluent builder: every setter returns the builder so calls can chain.
 */
@ModelBuildScope
public interface ItemModelBuilder {
  ItemModelBuilder stateListener(
      ModelStateListener<ExpandedFaqItemModel, BindingEpoxyModel.Holder> listener);

  ItemModelBuilder idLong(long id);

  /**
   * The id overloads take the key in different forms: text parts, numbers, a pair or text plus a
   * number.
   */
  ItemModelBuilder idTextParts(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ItemModelBuilder resource(@IntResource int resId);

  ItemModelBuilder primaryText(String text);

  ItemModelBuilder actionListener(
      ModelActionListener<ExpandedFaqItemModel, BindingEpoxyModel.Holder> listener);

  ItemModelBuilder secondaryText(String text);

  ItemModelBuilder hookListener(
      ModelHookListener<ExpandedFaqItemModel, BindingEpoxyModel.Holder> listener);

  /**
   * Accepts null to leave the size callback unset.
   */
  ItemModelBuilder sizeOverride(@Nullable i.c callback);

  ItemModelBuilder clickListener(View.OnClickListener listener);

  ItemModelBuilder idText(@Nullable CharSequence key);

  ItemModelBuilder idTextWithNumber(@Nullable CharSequence key, long id);

  ItemModelBuilder idPair(long id1, long id2);

  ItemModelBuilder eventListener(
      ModelEventListener<ExpandedFaqItemModel, BindingEpoxyModel.Holder> listener);

  ItemModelBuilder idNumbers(@Nullable Number... ids);

  ItemModelBuilder recyclerOption(EpoxyRecyclerView.b option);

  ItemModelBuilder changeListener(
      ModelChangeListener<ExpandedFaqItemModel, BindingEpoxyModel.Holder> listener);

  /**
   * Boxed Boolean, so null can be passed as well as true or false.
   */
  ItemModelBuilder flag(Boolean flag);
}
