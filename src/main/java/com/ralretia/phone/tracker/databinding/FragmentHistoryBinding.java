package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.history.HistoryViewModel;

/**
 * Data-binding class for R.layout.fragment_history: the device's name and avatar in the header,
 * the day's points in recyclerView and the empty state while the day has none.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewMenu;

  @NonNull
  public final ImageView iconDateStart;

  @NonNull
  public final TextView textViewSelectedDate;

  @NonNull
  public final ImageView iconDateEnd;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final ImageView imageViewExpand;

  @NonNull
  public final View touchView;

  @Bindable
  protected HistoryViewModel mViewModel;

  @Bindable
  protected String mName;

  @Bindable
  protected String mAvatar;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView map, ImageView imageViewBack, ImageView imageViewAvatar,
      TextView textViewName, TextView textViewMenu, ImageView iconDateStart,
      TextView textViewSelectedDate, ImageView iconDateEnd, EpoxyRecyclerView recyclerView,
      TextView textViewEmpty, ImageView imageViewExpand, View touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.imageViewBack = imageViewBack;
    this.imageViewAvatar = imageViewAvatar;
    this.textViewName = textViewName;
    this.textViewMenu = textViewMenu;
    this.iconDateStart = iconDateStart;
    this.textViewSelectedDate = textViewSelectedDate;
    this.iconDateEnd = iconDateEnd;
    this.recyclerView = recyclerView;
    this.textViewEmpty = textViewEmpty;
    this.imageViewExpand = imageViewExpand;
    this.touchView = touchView;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return (FragmentHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_history);
  }
}
