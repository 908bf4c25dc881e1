/*
 * Turns a layout resource id and an inflated root view into the matching generated binding class
 * for thirteen layouts of this module, and maps tag strings back to layout ids. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 13, and that
 * number picks a switch case. The root view's tag must then equal the one tag string expected for
 * that layout. InnerLayoutIdLookup holds the reverse direction, from tag string to layout id, and
 * InnerBrLookup turns property ids into names. Layouts and ids of other modules are left to the
 * mappers returned by collectDependencies.
 */
package com.pelbelia.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.im.databinding.ActivityBrandserverBindingImpl;
import com.pelbelia.im.databinding.ActivityGroupkeeperBindingImpl;
import com.pelbelia.im.databinding.ActivityWxxbrand1BindingImpl;
import com.pelbelia.im.databinding.ActivityWxxbrandBindingImpl;
import com.pelbelia.im.databinding.ActivityWxxbrandEdBindingImpl;
import com.pelbelia.im.databinding.ActivityWxxlistBindingImpl;
import com.pelbelia.im.databinding.ItemBrandserver1BindingImpl;
import com.pelbelia.im.databinding.ItemBrandserverBindingImpl;
import com.pelbelia.im.databinding.ItemImListHeadBindingImpl;
import com.pelbelia.im.databinding.ItemWxx1BindingImpl;
import com.pelbelia.im.databinding.ItemWxxBindingImpl;
import com.pelbelia.im.databinding.ItemWxxListBindingImpl;
import com.pelbelia.im.databinding.ViewWxxListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBRANDSERVER = 1;

  private static final int LAYOUT_ACTIVITYGROUPKEEPER = 2;

  private static final int LAYOUT_ACTIVITYWXXBRAND = 3;

  private static final int LAYOUT_ACTIVITYWXXBRAND1 = 4;

  private static final int LAYOUT_ACTIVITYWXXBRANDED = 5;

  private static final int LAYOUT_ACTIVITYWXXLIST = 6;

  private static final int LAYOUT_ITEMBRANDSERVER = 7;

  private static final int LAYOUT_ITEMBRANDSERVER1 = 8;

  private static final int LAYOUT_ITEMIMLISTHEAD = 9;

  private static final int LAYOUT_ITEMWXX = 10;

  private static final int LAYOUT_ITEMWXX1 = 11;

  private static final int LAYOUT_ITEMWXXLIST = 12;

  private static final int LAYOUT_VIEWWXXLIST = 13;

  /**
   * Filled once in the static block below and sized 13, one entry per layout handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are the R.layout ids and values are the local numbers; a resource id missing here makes
    // getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brandserver, LAYOUT_ACTIVITYBRANDSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_groupkeeper, LAYOUT_ACTIVITYGROUPKEEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxxbrand, LAYOUT_ACTIVITYWXXBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxxbrand1, LAYOUT_ACTIVITYWXXBRAND1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxxbrand_ed, LAYOUT_ACTIVITYWXXBRANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxxlist, LAYOUT_ACTIVITYWXXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brandserver, LAYOUT_ITEMBRANDSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brandserver1, LAYOUT_ITEMBRANDSERVER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_list_head, LAYOUT_ITEMIMLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxx, LAYOUT_ITEMWXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxx1, LAYOUT_ITEMWXX1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxx_list, LAYOUT_ITEMWXXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wxx_list, LAYOUT_VIEWWXXLIST);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.item_wxx looks up local
   * number 10, and the view's tag must be exactly "layout/item_wxx_0" to get an
   * ItemWxxBindingImpl. An id from another module returns null, a null tag throws
   * RuntimeException, and a wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not one of this module's layouts, so the tag is never read and
    // the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, ending in _0; any other tag, such as one from a
      // different layout, throws instead of building a binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRANDSERVER: {
          if ("layout/activity_brandserver_0".equals(tag)) {
            return new ActivityBrandserverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brandserver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPKEEPER: {
          if ("layout/activity_groupkeeper_0".equals(tag)) {
            return new ActivityGroupkeeperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_groupkeeper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXXBRAND: {
          if ("layout/activity_wxxbrand_0".equals(tag)) {
            return new ActivityWxxbrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxxbrand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXXBRAND1: {
          if ("layout/activity_wxxbrand1_0".equals(tag)) {
            return new ActivityWxxbrand1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxxbrand1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXXBRANDED: {
          if ("layout/activity_wxxbrand_ed_0".equals(tag)) {
            return new ActivityWxxbrandEdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxxbrand_ed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXXLIST: {
          if ("layout/activity_wxxlist_0".equals(tag)) {
            return new ActivityWxxlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxxlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDSERVER: {
          if ("layout/item_brandserver_0".equals(tag)) {
            return new ItemBrandserverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brandserver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDSERVER1: {
          if ("layout/item_brandserver1_0".equals(tag)) {
            return new ItemBrandserver1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brandserver1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMLISTHEAD: {
          if ("layout/item_im_list_head_0".equals(tag)) {
            return new ItemImListHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_list_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWXX: {
          if ("layout/item_wxx_0".equals(tag)) {
            return new ItemWxxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wxx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWXX1: {
          if ("layout/item_wxx1_0".equals(tag)) {
            return new ItemWxx1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wxx1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWXXLIST: {
          if ("layout/item_wxx_list_0".equals(tag)) {
            return new ItemWxxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wxx_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWXXLIST: {
          if ("layout/view_wxx_list_0".equals(tag)) {
            return new ViewWxxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wxx_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and for a layout of this module
   * it only checks that the first view carries a tag. It builds no binding for any layout, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout id through InnerLayoutIdLookup. For example,
   * "layout/item_wxx1_0" gives R.layout.item_wxx1, while a null tag or an unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a bindable property name by id in InnerBrLookup; only ids 0 and 1 are present, so any
   * other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding two mappers, the data-binding base-adapters one and the
   * common module's, so their layouts and property ids are resolved alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvito.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name pairs for convertBrIdToString; as a nested static class, its table is
   * built only when the class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string each root view must carry; its
   * thirteen keys are the same strings the switch in getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_brandserver_0", com.pelbelia.im.R.layout.activity_brandserver);
      sKeys.put("layout/activity_groupkeeper_0", com.pelbelia.im.R.layout.activity_groupkeeper);
      sKeys.put("layout/activity_wxxbrand_0", com.pelbelia.im.R.layout.activity_wxxbrand);
      sKeys.put("layout/activity_wxxbrand1_0", com.pelbelia.im.R.layout.activity_wxxbrand1);
      sKeys.put("layout/activity_wxxbrand_ed_0", com.pelbelia.im.R.layout.activity_wxxbrand_ed);
      sKeys.put("layout/activity_wxxlist_0", com.pelbelia.im.R.layout.activity_wxxlist);
      sKeys.put("layout/item_brandserver_0", com.pelbelia.im.R.layout.item_brandserver);
      sKeys.put("layout/item_brandserver1_0", com.pelbelia.im.R.layout.item_brandserver1);
      sKeys.put("layout/item_im_list_head_0", com.pelbelia.im.R.layout.item_im_list_head);
      sKeys.put("layout/item_wxx_0", com.pelbelia.im.R.layout.item_wxx);
      sKeys.put("layout/item_wxx1_0", com.pelbelia.im.R.layout.item_wxx1);
      sKeys.put("layout/item_wxx_list_0", com.pelbelia.im.R.layout.item_wxx_list);
      sKeys.put("layout/view_wxx_list_0", com.pelbelia.im.R.layout.view_wxx_list);
    }
  }
}
