package staq;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.i;
import com.ralretia.phone.tracker.ItemEpoxyAdsHomeModel;

@BuilderScope
public interface TrackerItemModelBuilder {
    TrackerItemModelBuilder setTitle(@Nullable CharSequence title);

    TrackerItemModelBuilder setOnVisibilityStateChanged(OnVisibilityStateCallback<ItemEpoxyAdsHomeModel, ViewBindingModel.Holder> onVisibilityStateChanged);

    TrackerItemModelBuilder setId(long id);

    TrackerItemModelBuilder setTag(String tag);

    TrackerItemModelBuilder setTitleWithId(@Nullable CharSequence title, long id);

    TrackerItemModelBuilder setOnUnbindListener(OnUnbindCallback<ItemEpoxyAdsHomeModel, ViewBindingModel.Holder> onUnbind);

    TrackerItemModelBuilder setOnVisibilityChanged(OnVisibilityChangedCallback<ItemEpoxyAdsHomeModel, ViewBindingModel.Holder> onVisibilityChanged);

    TrackerItemModelBuilder setOnBindListener(OnBindCallback<ItemEpoxyAdsHomeModel, ViewBindingModel.Holder> onBind);

    /**
     * Two longs are given together as a single id.
     */
    TrackerItemModelBuilder setIds(long id1, long id2);

    TrackerItemModelBuilder setLayoutRes(@ResourceIdAnnotation int layoutRes);

    /**
     * The first subtitle is required by the signature and any further ones follow as varargs.
     */
    TrackerItemModelBuilder setSubtitle(@Nullable CharSequence subtitle, @Nullable CharSequence... subtitles);

    TrackerItemModelBuilder setNumbers(@Nullable Number... title);

    TrackerItemModelBuilder setStyleBuilder(@Nullable i.c styleBuilder);
}
