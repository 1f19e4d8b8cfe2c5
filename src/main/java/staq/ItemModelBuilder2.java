package staq;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.i;
import com.ralretia.phone.tracker.HomeNewUiItemModel;

/**
 * Fluent builder where every setter returns the builder, so settings can be chained in one
 * expression.
 */
@EpoxyBuildScope
public interface ItemModelBuilder2 {
    ItemModelBuilder2 setCount(Integer count);

    ItemModelBuilder2 setTitle(@Nullable CharSequence title);

    /**
     * The first argument sits outside the varargs, so at least one value is always passed, though
     * it may be null.
     */
    ItemModelBuilder2 setFormatArgs(@Nullable CharSequence formatArgs, @Nullable CharSequence... formatArgs1);

    ItemModelBuilder2 setColor(Integer color);

    ItemModelBuilder2 setItemDecoration(@Nullable i.c itemDecoration);

    ItemModelBuilder2 setClickHandler(View.OnClickListener clickHandler);

    ItemModelBuilder2 setRange(long start, long end);

    ItemModelBuilder2 setName(String name);

    ItemModelBuilder2 setValues(@Nullable Number... values);

    ItemModelBuilder2 setLabelWithId(@Nullable CharSequence value, long id);

    ItemModelBuilder2 setKey(String key);

    ItemModelBuilder2 setDurationMillis(long durationMillis);

    ItemModelBuilder2 setIconRes(@ResourceIdAnnotation int iconRes);

    /**
     * All listener setters are typed to HomeNewUiItemModel with the BindingItemModel holder.
     */
    ItemModelBuilder2 setOnBindListener(OnBindCallback<HomeNewUiItemModel, BindingItemModel.Holder> onBind);

    ItemModelBuilder2 setOnVisibilityStateListener(OnVisibilityStateCallback<HomeNewUiItemModel, BindingItemModel.Holder> onVisibilityStateChanged);

    ItemModelBuilder2 setOnModelBoundListener(OnModelBoundCallback<HomeNewUiItemModel, BindingItemModel.Holder> onModelBound);

    ItemModelBuilder2 setOnUnbindListener(OnUnbindCallback<HomeNewUiItemModel, BindingItemModel.Holder> onUnbind);

    ItemModelBuilder2 setOnVisibilityListener(OnVisibilityCallback<HomeNewUiItemModel, BindingItemModel.Holder> onVisibilityChanged);
}
