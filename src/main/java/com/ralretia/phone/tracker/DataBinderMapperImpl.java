package com.ralretia.phone.tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.databinding.FragmentSplashBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemHomeNewUiBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemFindDeviceBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemShareLocationBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemHistoryLocationBindingImpl;
import com.ralretia.phone.tracker.databinding.ItemDeviderHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's layouts with data binding, mapped to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSPLASH = 1;

  private static final int LAYOUT_ITEMHOMENEWUI = 2;

  private static final int LAYOUT_ITEMFINDDEVICE = 3;

  private static final int LAYOUT_ITEMSHARELOCATION = 4;

  private static final int LAYOUT_ITEMHISTORYLOCATION = 5;

  private static final int LAYOUT_ITEMDEVIDERHISTORY = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_ui, LAYOUT_ITEMHOMENEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_device, LAYOUT_ITEMFINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_location, LAYOUT_ITEMSHARELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_location, LAYOUT_ITEMHISTORYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devider_history, LAYOUT_ITEMDEVIDERHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTSPLASH:
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        case LAYOUT_ITEMHOMENEWUI:
          if ("layout/item_home_new_ui_0".equals(tag)) {
            return new ItemHomeNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_ui is invalid. Received: " + tag);
        case LAYOUT_ITEMFINDDEVICE:
          if ("layout/item_find_device_0".equals(tag)) {
            return new ItemFindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_device is invalid. Received: " + tag);
        case LAYOUT_ITEMSHARELOCATION:
          if ("layout/item_share_location_0".equals(tag)) {
            return new ItemShareLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_location is invalid. Received: " + tag);
        case LAYOUT_ITEMHISTORYLOCATION:
          if ("layout/item_history_location_0".equals(tag)) {
            return new ItemHistoryLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_location is invalid. Received: " + tag);
        case LAYOUT_ITEMDEVIDERHISTORY:
          if ("layout/item_devider_history_0".equals(tag)) {
            return new ItemDeviderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devider_history is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.avatarUrl, "avatarUrl");
      sKeys.put(BR.batteryPercent, "batteryPercent");
      sKeys.put(BR.batteryStatus, "batteryStatus");
      sKeys.put(BR.clickFullScreen, "clickFullScreen");
      sKeys.put(BR.clickMenu, "clickMenu");
      sKeys.put(BR.clickSwitchButton, "clickSwitchButton");
      sKeys.put(BR.colorRes, "colorRes");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.description, "description");
      sKeys.put(BR.enabled, "enabled");
      sKeys.put(BR.epoxyModel, "epoxyModel");
      sKeys.put(BR.flagRes, "flagRes");
      sKeys.put(BR.header, "header");
      sKeys.put(BR.iconClick, "iconClick");
      sKeys.put(BR.iconRes, "iconRes");
      sKeys.put(BR.image, "image");
      sKeys.put(BR.isChecked, "isChecked");
      sKeys.put(BR.isDefault, "isDefault");
      sKeys.put(BR.isExpanded, "isExpanded");
      sKeys.put(BR.isRemove, "isRemove");
      sKeys.put(BR.lang, "lang");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.onCheckPress, "onCheckPress");
      sKeys.put(BR.onClickItem, "onClickItem");
      sKeys.put(BR.path, "path");
      sKeys.put(BR.place, "place");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.spaceAds, "spaceAds");
      sKeys.put(BR.spaceName, "spaceName");
      sKeys.put(BR.stt, "stt");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.updatedAt, "updatedAt");
      sKeys.put(BR.urlAvatar, "urlAvatar");
      sKeys.put(BR.urlTemp, "urlTemp");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/item_home_new_ui_0", R.layout.item_home_new_ui);
      sKeys.put("layout/item_find_device_0", R.layout.item_find_device);
      sKeys.put("layout/item_share_location_0", R.layout.item_share_location);
      sKeys.put("layout/item_history_location_0", R.layout.item_history_location);
      sKeys.put("layout/item_devider_history_0", R.layout.item_devider_history);
    }
  }
}
