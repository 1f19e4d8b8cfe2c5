package com.ralretia.phone.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Data binding for the fragment_home_new_ui layout: the hub's list of items.
 */
public abstract class FragmentHomeNewUiBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  protected FragmentHomeNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.ralretia.phone.tracker.R.layout.fragment_home_new_ui, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeNewUiBinding bind(@NonNull View view) {
    return (FragmentHomeNewUiBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.ralretia.phone.tracker.R.layout.fragment_home_new_ui);
  }
}
