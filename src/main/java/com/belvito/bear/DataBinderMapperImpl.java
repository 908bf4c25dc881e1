/*
 * Turns the root view of one of the bear module's ten layouts into its generated binding, and maps
 * between layout tags, layout ids and binding-resource names for the data-binding runtime. A
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 10. The switch on that number picks the binding class, and the root view's tag must equal the
 * matching "layout/<name>_0" string or an exception is thrown. The two reverse tables live in
 * nested holder classes, and collectDependencies returns two further mappers as this module's
 * dependencies.
 */
package com.belvito.bear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.bear.databinding.BearActivityCooperationInfoBindingImpl;
import com.belvito.bear.databinding.BearActivityHomeBindingImpl;
import com.belvito.bear.databinding.BearActivityMyAccountBindingImpl;
import com.belvito.bear.databinding.BearActivityMyReserveBindingImpl;
import com.belvito.bear.databinding.BearActivityReserveDetailBindingImpl;
import com.belvito.bear.databinding.BearActivityTechnicanDetailBindingImpl;
import com.belvito.bear.databinding.BearActivityTechnicanRecBindingImpl;
import com.belvito.bear.databinding.BearFragmentReserveRecordBindingImpl;
import com.belvito.bear.databinding.BearFragmentTechnicianRecBindingImpl;
import com.belvito.bear.databinding.BearHeaderMyAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the bear module's layout ids to their binding classes (the module had no mapper in the tree).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * so in both getDataBinder methods 0 means the id is not a bear layout.
   */
  private static final int LAYOUT_BEARACTIVITYCOOPERATIONINFO = 1;

  private static final int LAYOUT_BEARACTIVITYHOME = 2;

  private static final int LAYOUT_BEARACTIVITYMYACCOUNT = 3;

  private static final int LAYOUT_BEARACTIVITYMYRESERVE = 4;

  private static final int LAYOUT_BEARACTIVITYRESERVEDETAIL = 5;

  private static final int LAYOUT_BEARACTIVITYTECHNICANDETAIL = 6;

  private static final int LAYOUT_BEARACTIVITYTECHNICANREC = 7;

  private static final int LAYOUT_BEARFRAGMENTRESERVERECORD = 8;

  private static final int LAYOUT_BEARFRAGMENTTECHNICIANREC = 9;

  private static final int LAYOUT_BEARHEADERMYACCOUNT = 10;

  /**
   * The capacity of 10 matches the ten entries put in the static block below. Each entry maps an
   * R.layout id to its local number, for example R.layout.bear_activity_home to 2.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Filled once when the class loads. A layout must appear both here and as a case in the first
    // getDataBinder, because a missing entry yields 0 and a missing case falls out of the switch,
    // and either way the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.bear.R.layout.bear_activity_cooperation_info, LAYOUT_BEARACTIVITYCOOPERATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.bear.R.layout.bear_activity_home, LAYOUT_BEARACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.bear.R.layout.bear_activity_my_account, LAYOUT_BEARACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.bear.R.layout.bear_activity_my_reserve, LAYOUT_BEARACTIVITYMYRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.bear.R.layout.bear_activity_reserve_detail, LAYOUT_BEARACTIVITYRESERVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.bear.R.layout.bear_activity_technican_detail, LAYOUT_BEARACTIVITYTECHNICANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.bear.R.layout.bear_activity_technican_rec, LAYOUT_BEARACTIVITYTECHNICANREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.bear.R.layout.bear_fragment_reserve_record, LAYOUT_BEARFRAGMENTRESERVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.bear.R.layout.bear_fragment_technician_rec, LAYOUT_BEARFRAGMENTTECHNICIANREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.bear.R.layout.bear_header_my_account, LAYOUT_BEARHEADERMYACCOUNT);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. For one of them, it throws if
   * the root view's tag is missing or differs from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.bear_header_my_account gives 10, which selects the last case, while an id
    // from another module gives 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BEARACTIVITYCOOPERATIONINFO: {
          // Only the "_0" form of the tag is accepted. A tag naming another layout, or this layout
          // with another suffix, reaches the IllegalArgumentException below, which carries the
          // received tag in its message.
          if ("layout/bear_activity_cooperation_info_0".equals(tag)) {
            return new BearActivityCooperationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bear_activity_cooperation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BEARACTIVITYHOME: {
          if ("layout/bear_activity_home_0".equals(tag)) {
            return new BearActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bear_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BEARACTIVITYMYACCOUNT: {
          if ("layout/bear_activity_my_account_0".equals(tag)) {
            return new BearActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bear_activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_BEARACTIVITYMYRESERVE: {
          if ("layout/bear_activity_my_reserve_0".equals(tag)) {
            return new BearActivityMyReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bear_activity_my_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_BEARACTIVITYRESERVEDETAIL: {
          if ("layout/bear_activity_reserve_detail_0".equals(tag)) {
            return new BearActivityReserveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bear_activity_reserve_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BEARACTIVITYTECHNICANDETAIL: {
          if ("layout/bear_activity_technican_detail_0".equals(tag)) {
            return new BearActivityTechnicanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bear_activity_technican_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BEARACTIVITYTECHNICANREC: {
          if ("layout/bear_activity_technican_rec_0".equals(tag)) {
            return new BearActivityTechnicanRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bear_activity_technican_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_BEARFRAGMENTRESERVERECORD: {
          if ("layout/bear_fragment_reserve_record_0".equals(tag)) {
            return new BearFragmentReserveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bear_fragment_reserve_record is invalid. Received: " + tag);
        }
        case  LAYOUT_BEARFRAGMENTTECHNICIANREC: {
          if ("layout/bear_fragment_technician_rec_0".equals(tag)) {
            return new BearFragmentTechnicianRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bear_fragment_technician_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_BEARHEADERMYACCOUNT: {
          if ("layout/bear_header_my_account_0".equals(tag)) {
            return new BearHeaderMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bear_header_my_account is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Used for a layout given as several root views. Only views[0]'s tag is read, and a null or
   * empty array returns null before any lookup.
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
      // The switch has no cases, so for every layout of this module this method returns null once
      // the tag check passes, while a tagless first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag to layout id. A null or unknown tag gives 0, and
   * "layout/bear_activity_home_0" gives R.layout.bear_activity_home.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so the absent case is turned into
    // 0 explicitly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 is present, naming "_all". SparseArray.get returns null for any other id, and
   * that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The module mappers this module depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two mappers added below. Each call builds a new list with new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvito.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static block runs only when sKeys is first read, so the table is built on
   * the first convertBrIdToString call and not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same lazy holder pattern for getLayoutId. Its ten keys mirror the ten tag strings
   * checked in the first getDataBinder, so getLayoutId returns 0 for any layout whose tag is left
   * out here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/bear_activity_cooperation_info_0", com.belvito.bear.R.layout.bear_activity_cooperation_info);
      sKeys.put("layout/bear_activity_home_0", com.belvito.bear.R.layout.bear_activity_home);
      sKeys.put("layout/bear_activity_my_account_0", com.belvito.bear.R.layout.bear_activity_my_account);
      sKeys.put("layout/bear_activity_my_reserve_0", com.belvito.bear.R.layout.bear_activity_my_reserve);
      sKeys.put("layout/bear_activity_reserve_detail_0", com.belvito.bear.R.layout.bear_activity_reserve_detail);
      sKeys.put("layout/bear_activity_technican_detail_0", com.belvito.bear.R.layout.bear_activity_technican_detail);
      sKeys.put("layout/bear_activity_technican_rec_0", com.belvito.bear.R.layout.bear_activity_technican_rec);
      sKeys.put("layout/bear_fragment_reserve_record_0", com.belvito.bear.R.layout.bear_fragment_reserve_record);
      sKeys.put("layout/bear_fragment_technician_rec_0", com.belvito.bear.R.layout.bear_fragment_technician_rec);
      sKeys.put("layout/bear_header_my_account_0", com.belvito.bear.R.layout.bear_header_my_account);
    }
  }
}
