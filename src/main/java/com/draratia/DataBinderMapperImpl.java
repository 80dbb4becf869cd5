/*
 * Data-binding mapper for this module whose own layout table, bindingLayoutIds, starts empty, so
 * both getDataBinder overloads return null after at most a tag check. Tag and BR-id lookups go to
 * the static key maps of InnerLayoutIdLookup and InnerBrLookup, and collectDependencies gives the
 * framework two more mappers to consult.
 */
package com.draratia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import core.InnerBrLookup;
import core.InnerLayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray bindingLayoutIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
       View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unmapped layoutId skips the tag check.
    int localizedLayoutId = bindingLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
       View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // A tag missing from the map yields 0, the same result as a null tag.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}
