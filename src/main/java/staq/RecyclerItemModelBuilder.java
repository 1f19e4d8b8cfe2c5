package staq;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.i;
import com.ralretia.phone.tracker.LayoutLineDeviderItemLocateUseBindingModel;

/**
 * Each setter returns the builder, so calls can be chained.
 */
@ModelBuilderScope
public interface RecyclerItemModelBuilder {
  RecyclerItemModelBuilder setTitle(@Nullable CharSequence textTitle);

  RecyclerItemModelBuilder setOnVisibilityChanged(OnUnbindCallback<LayoutLineDeviderItemLocateUseBindingModel, BoundEpoxyModel.Holder> callback);

  RecyclerItemModelBuilder setRange(long rangeStart, long rangeEnd);

  RecyclerItemModelBuilder setSpanSize(@ResourceIdAnnotation int spanSize);

  /**
   * The whole varargs array may be null.
   */
  RecyclerItemModelBuilder setValues(@Nullable Number... values);

  /**
   * Both the message and the varargs array accept null.
   */
  RecyclerItemModelBuilder setFormattedText(@Nullable CharSequence softMessage,
                                            @Nullable CharSequence... ctaText);

  RecyclerItemModelBuilder setDurationMs(long durationMs);

  RecyclerItemModelBuilder setOnClickCallback(
      OnVisibilityStateCallback<LayoutLineDeviderItemLocateUseBindingModel, BoundEpoxyModel.Holder> callback);

  /**
   * Sets the title together with a numeric id in a single call.
   */
  RecyclerItemModelBuilder setTextWithId(@Nullable CharSequence textTitle, long headerId);

  RecyclerItemModelBuilder setSpanSizeOverride(
      @Nullable i.c spanSizeOverride);

  RecyclerItemModelBuilder setOnBindCallback(OnBindCallback<LayoutLineDeviderItemLocateUseBindingModel, BoundEpoxyModel.Holder> callback);

  RecyclerItemModelBuilder setOnUnbindCallback(
      OnModelBoundCallback<LayoutLineDeviderItemLocateUseBindingModel, BoundEpoxyModel.Holder> callback);
}
