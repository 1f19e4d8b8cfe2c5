package com.ralretia.phone.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Data binding for the item_text_view_expanded_faq layout (one FAQ card: question, answer, steps).
 */
public abstract class ItemTextViewExpandedFaqBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected String title;

  @Bindable
  protected Boolean expanded;

  @Bindable
  protected String subtitle;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected EpoxyRecyclerView.ModelBuilderCallback recyclerListener;

  protected ItemTextViewExpandedFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView, ImageView arrowImage, LinearLayout rootItem, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.arrowImage = arrowImage;
    this.rootItem = rootItem;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setRecyclerListener(@Nullable EpoxyRecyclerView.ModelBuilderCallback recyclerListener);
}
