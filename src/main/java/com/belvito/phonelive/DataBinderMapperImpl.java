package com.belvito.phonelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.databinding.ActivityPartyGroupListBindingImpl;
import com.belvito.phonelive.databinding.ActivityTeenMainBindingImpl;
import com.belvito.phonelive.databinding.FragmentEmptyBindingImpl;
import com.belvito.phonelive.databinding.FragmentHome1BindingImpl;
import com.belvito.phonelive.databinding.FragmentMineBindingImpl;
import com.belvito.phonelive.databinding.FragmentShopBindingImpl;
import com.belvito.phonelive.databinding.HeaderHomeBindingImpl;
import com.belvito.phonelive.databinding.HeaderShopBindingImpl;
import com.belvito.phonelive.databinding.HomeActivityBindingImpl;
import com.belvito.phonelive.databinding.ItemScrollMarqueeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layout ids to their binding classes (the app module had no mapper in the
 * tree). A layout not listed here yields null, and the mappers from collectDependencies are tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTEMPTY = 1;

  private static final int LAYOUT_FRAGMENTHOME1 = 2;

  private static final int LAYOUT_FRAGMENTMINE = 3;

  private static final int LAYOUT_FRAGMENTSHOP = 4;

  private static final int LAYOUT_HEADERHOME = 5;

  private static final int LAYOUT_HEADERSHOP = 6;

  private static final int LAYOUT_HOMEACTIVITY = 7;

  private static final int LAYOUT_ITEMSCROLLMARQUEE = 8;

  private static final int LAYOUT_ACTIVITYTEENMAIN = 9;

  private static final int LAYOUT_ACTIVITYPARTYGROUPLIST = 10;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_home1, LAYOUT_FRAGMENTHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_home, LAYOUT_HEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_shop, LAYOUT_HEADERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.item_scroll_marquee, LAYOUT_ITEMSCROLLMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_teen_main, LAYOUT_ACTIVITYTEENMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_party_group_list, LAYOUT_ACTIVITYPARTYGROUPLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME1: {
          if ("layout/fragment_home1_0".equals(tag)) {
            return new FragmentHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOME: {
          if ("layout/header_home_0".equals(tag)) {
            return new HeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHOP: {
          if ("layout/header_shop_0".equals(tag)) {
            return new HeaderShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCROLLMARQUEE: {
          if ("layout/item_scroll_marquee_0".equals(tag)) {
            return new ItemScrollMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scroll_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENMAIN: {
          if ("layout/activity_teen_main_0".equals(tag)) {
            return new ActivityTeenMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teen_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTYGROUPLIST: {
          if ("layout/activity_party_group_list_0".equals(tag)) {
            return new ActivityPartyGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_party_group_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
      switch(localizedLayoutId) {
      }
    }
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
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The module mappers this app depends on. Only those that are in the build are listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvito.common.DataBinderMapperImpl());
    result.add(new com.pelbelia.main.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_empty_0", com.belvito.phonelive.R.layout.fragment_empty);
      sKeys.put("layout/fragment_home1_0", com.belvito.phonelive.R.layout.fragment_home1);
      sKeys.put("layout/fragment_mine_0", com.belvito.phonelive.R.layout.fragment_mine);
      sKeys.put("layout/fragment_shop_0", com.belvito.phonelive.R.layout.fragment_shop);
      sKeys.put("layout/header_home_0", com.belvito.phonelive.R.layout.header_home);
      sKeys.put("layout/header_shop_0", com.belvito.phonelive.R.layout.header_shop);
      sKeys.put("layout/home_activity_0", com.belvito.phonelive.R.layout.home_activity);
      sKeys.put("layout/item_scroll_marquee_0", com.belvito.phonelive.R.layout.item_scroll_marquee);
      sKeys.put("layout/activity_teen_main_0", com.belvito.phonelive.R.layout.activity_teen_main);
      sKeys.put("layout/activity_party_group_list_0", com.belvito.phonelive.R.layout.activity_party_group_list);
    }
  }
}
