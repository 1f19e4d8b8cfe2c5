/*
 * Resolves data binding layouts and binding ids from tables that start out empty or nearly so.
 * Both binder lookups return null on every path, after possibly throwing for an untagged view. The
 * dependency list hands the framework the base adapters mapper to consult too.
 */
package com.android.hdrate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public static class IdToNameMap {

    public static final SparseArray<String> idToName = new SparseArray<>(1);
    static {
      idToName.put(0, "_all");
    }
  }

  public static class NameToIdMap {

    public static final HashMap<String, Integer> nameToId = new HashMap<>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so with layoutIds empty as built this test
    // fails and the method falls through to null.
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array, or an id that maps to 0, returns null before views[0] is read.
    if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = NameToIdMap.nameToId.get(tag);
    // nameToId starts empty, so a null or unknown tag maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // Id 0 gives "_all", and SparseArray.get gives null for any other id.
    return IdToNameMap.idToName.get(localizedLayoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh one-element list is built on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
