/*
 * Turns a layout resource id plus its inflated root view into the matching typed binding object
 * for this module's 23 layouts, and answers the reverse lookups a binding mapper must offer. Each
 * layout resource id is first converted to a small internal number (1 to 23) through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number picks the binding class in a switch. The view's tag
 * string is then checked against the expected "layout/<name>_0" value before the binding is built.
 * Two lazily loaded holder classes supply tag-to-layout and binding-id-to-name lookups, and
 * collectDependencies hands back the other mappers the caller should consult for layouts not
 * listed here.
 */
package com.belvito.factory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.factory.databinding.ActivityAgentDistributionRecordBindingImpl;
import com.belvito.factory.databinding.ActivityAgentHomeBindingImpl;
import com.belvito.factory.databinding.ActivityAgentInventoryBindingImpl;
import com.belvito.factory.databinding.ActivityCreateOutboundOrderBindingImpl;
import com.belvito.factory.databinding.ActivityFactoryDataBindingImpl;
import com.belvito.factory.databinding.ActivityFactoryListBindingImpl;
import com.belvito.factory.databinding.ActivityFactoryScanSealBoxBindingImpl;
import com.belvito.factory.databinding.ActivityFactorySelectGoodsBindingImpl;
import com.belvito.factory.databinding.ActivityGoodsDataBindingImpl;
import com.belvito.factory.databinding.ActivityMerchantHomeBindingImpl;
import com.belvito.factory.databinding.ActivityOutboundOrderDetailBindingImpl;
import com.belvito.factory.databinding.ActivitySelectOutgoingGoodsBindingImpl;
import com.belvito.factory.databinding.ActivityWarehouseHomeBindingImpl;
import com.belvito.factory.databinding.ActivityWarehouseInventoryBindingImpl;
import com.belvito.factory.databinding.ActivityWarehouseOutboundRecordBindingImpl;
import com.belvito.factory.databinding.ActivityWarehouseScanShipBindingImpl;
import com.belvito.factory.databinding.ActivityWarehouseStorageBindingImpl;
import com.belvito.factory.databinding.ActivityWarehouseWarehousingBindingImpl;
import com.belvito.factory.databinding.DialogEditOrderNumBindingImpl;
import com.belvito.factory.databinding.DialogFactoryGoodsDetailBindingImpl;
import com.belvito.factory.databinding.DialogSelectCompanyBindingImpl;
import com.belvito.factory.databinding.DialogSelectOutgoingGoodsBindingImpl;
import com.belvito.factory.databinding.FactoryActivityFactoryHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup table is static, so any number of instances give the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, so 0 must stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYAGENTDISTRIBUTIONRECORD = 1;

  private static final int LAYOUT_ACTIVITYAGENTHOME = 2;

  private static final int LAYOUT_ACTIVITYAGENTINVENTORY = 3;

  private static final int LAYOUT_ACTIVITYCREATEOUTBOUNDORDER = 4;

  private static final int LAYOUT_ACTIVITYFACTORYDATA = 5;

  private static final int LAYOUT_ACTIVITYFACTORYLIST = 6;

  private static final int LAYOUT_ACTIVITYFACTORYSCANSEALBOX = 7;

  private static final int LAYOUT_ACTIVITYFACTORYSELECTGOODS = 8;

  private static final int LAYOUT_ACTIVITYGOODSDATA = 9;

  private static final int LAYOUT_ACTIVITYMERCHANTHOME = 10;

  private static final int LAYOUT_ACTIVITYOUTBOUNDORDERDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSELECTOUTGOINGGOODS = 12;

  private static final int LAYOUT_ACTIVITYWAREHOUSEHOME = 13;

  private static final int LAYOUT_ACTIVITYWAREHOUSEINVENTORY = 14;

  private static final int LAYOUT_ACTIVITYWAREHOUSEOUTBOUNDRECORD = 15;

  private static final int LAYOUT_ACTIVITYWAREHOUSESCANSHIP = 16;

  private static final int LAYOUT_ACTIVITYWAREHOUSESTORAGE = 17;

  private static final int LAYOUT_ACTIVITYWAREHOUSEWAREHOUSING = 18;

  private static final int LAYOUT_DIALOGEDITORDERNUM = 19;

  private static final int LAYOUT_DIALOGFACTORYGOODSDETAIL = 20;

  private static final int LAYOUT_DIALOGSELECTCOMPANY = 21;

  private static final int LAYOUT_DIALOGSELECTOUTGOINGGOODS = 22;

  private static final int LAYOUT_FACTORYACTIVITYFACTORYHOME = 23;

  /**
   * Maps each R.layout id to its internal number; the initial capacity of 23 matches the 23
   * entries put below, so no resize happens while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once when the class is initialized, so the table is complete before either
    // getDataBinder overload can read it. A layout added to the switch but left out here would
    // never be reached, because its lookup would return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_distribution_record, LAYOUT_ACTIVITYAGENTDISTRIBUTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_home, LAYOUT_ACTIVITYAGENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_inventory, LAYOUT_ACTIVITYAGENTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_outbound_order, LAYOUT_ACTIVITYCREATEOUTBOUNDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_data, LAYOUT_ACTIVITYFACTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_list, LAYOUT_ACTIVITYFACTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_scan_seal_box, LAYOUT_ACTIVITYFACTORYSCANSEALBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_select_goods, LAYOUT_ACTIVITYFACTORYSELECTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_data, LAYOUT_ACTIVITYGOODSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_home, LAYOUT_ACTIVITYMERCHANTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outbound_order_detail, LAYOUT_ACTIVITYOUTBOUNDORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_outgoing_goods, LAYOUT_ACTIVITYSELECTOUTGOINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_home, LAYOUT_ACTIVITYWAREHOUSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_inventory, LAYOUT_ACTIVITYWAREHOUSEINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_outbound_record, LAYOUT_ACTIVITYWAREHOUSEOUTBOUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_scan_ship, LAYOUT_ACTIVITYWAREHOUSESCANSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_storage, LAYOUT_ACTIVITYWAREHOUSESTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_warehousing, LAYOUT_ACTIVITYWAREHOUSEWAREHOUSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_order_num, LAYOUT_DIALOGEDITORDERNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_factory_goods_detail, LAYOUT_DIALOGFACTORYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_company, LAYOUT_DIALOGSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_outgoing_goods, LAYOUT_DIALOGSELECTOUTGOINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.factory_activity_factory_home, LAYOUT_FACTORYACTIVITYFACTORYHOME);
  }

  /**
   * Single-root path: returns a binding for a layout this module knows, returns null for an
   * unknown layout id, and throws when the view's tag is missing or does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table comes back as 0, e.g. a resource from another module, and
    // then skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unknown layouts are never required to
      // carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be verified, so this fails hard instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one expected string for its layout. For example,
      // R.layout.activity_goods_data looks up to 9, reaches the LAYOUT_ACTIVITYGOODSDATA case, and
      // with tag "layout/activity_goods_data_0" yields an ActivityGoodsDataBindingImpl; any other
      // tag value throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGENTDISTRIBUTIONRECORD: {
          // The constant goes on the left of equals, so a tag that is not a String, or any other
          // value, simply fails the comparison instead of raising a cast error.
          if("layout/activity_agent_distribution_record_0".equals(tag)) {
            return new ActivityAgentDistributionRecordBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, so a view inflated from the
          // wrong layout file can be traced from the log.
          throw new IllegalArgumentException("The tag for activity_agent_distribution_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTHOME: {
          if("layout/activity_agent_home_0".equals(tag)) {
            return new ActivityAgentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTINVENTORY: {
          if("layout/activity_agent_inventory_0".equals(tag)) {
            return new ActivityAgentInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEOUTBOUNDORDER: {
          if("layout/activity_create_outbound_order_0".equals(tag)) {
            return new ActivityCreateOutboundOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_outbound_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYDATA: {
          if("layout/activity_factory_data_0".equals(tag)) {
            return new ActivityFactoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYLIST: {
          if("layout/activity_factory_list_0".equals(tag)) {
            return new ActivityFactoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSCANSEALBOX: {
          if("layout/activity_factory_scan_seal_box_0".equals(tag)) {
            return new ActivityFactoryScanSealBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_scan_seal_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSELECTGOODS: {
          if("layout/activity_factory_select_goods_0".equals(tag)) {
            return new ActivityFactorySelectGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_select_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDATA: {
          if("layout/activity_goods_data_0".equals(tag)) {
            return new ActivityGoodsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTHOME: {
          if("layout/activity_merchant_home_0".equals(tag)) {
            return new ActivityMerchantHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTBOUNDORDERDETAIL: {
          if("layout/activity_outbound_order_detail_0".equals(tag)) {
            return new ActivityOutboundOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outbound_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTOUTGOINGGOODS: {
          if("layout/activity_select_outgoing_goods_0".equals(tag)) {
            return new ActivitySelectOutgoingGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_outgoing_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSEHOME: {
          if("layout/activity_warehouse_home_0".equals(tag)) {
            return new ActivityWarehouseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSEINVENTORY: {
          if("layout/activity_warehouse_inventory_0".equals(tag)) {
            return new ActivityWarehouseInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSEOUTBOUNDRECORD: {
          if("layout/activity_warehouse_outbound_record_0".equals(tag)) {
            return new ActivityWarehouseOutboundRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_outbound_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSESCANSHIP: {
          if("layout/activity_warehouse_scan_ship_0".equals(tag)) {
            return new ActivityWarehouseScanShipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_scan_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSESTORAGE: {
          if("layout/activity_warehouse_storage_0".equals(tag)) {
            return new ActivityWarehouseStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSEWAREHOUSING: {
          if("layout/activity_warehouse_warehousing_0".equals(tag)) {
            return new ActivityWarehouseWarehousingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_warehousing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITORDERNUM: {
          if("layout/dialog_edit_order_num_0".equals(tag)) {
            return new DialogEditOrderNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_order_num is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACTORYGOODSDETAIL: {
          if("layout/dialog_factory_goods_detail_0".equals(tag)) {
            return new DialogFactoryGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_factory_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOMPANY: {
          if("layout/dialog_select_company_0".equals(tag)) {
            return new DialogSelectCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_company is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTOUTGOINGGOODS: {
          if("layout/dialog_select_outgoing_goods_0".equals(tag)) {
            return new DialogSelectOutgoingGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_outgoing_goods is invalid. Received: " + tag);
        }
        // Last case. Every one of the 23 internal numbers has its own case, so no known layout id
        // falls through the switch.
        case  LAYOUT_FACTORYACTIVITYFACTORYHOME: {
          if("layout/factory_activity_factory_home_0".equals(tag)) {
            return new FactoryActivityFactoryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for factory_activity_factory_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root path, used when a layout inflates to several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so both overloads agree on which layouts
    // belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path returns null. For a known layout id, the first view must still carry a tag, or
    // the RuntimeException above is thrown first.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Both null and unknown tags give 0, the
   * same "not found" value the internal table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that holder class and fills its map.
    // Java class initialization runs it once, on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded by the null check. For example, "layout/dialog_select_company_0" gives
    // R.layout.dialog_select_company, and "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only ids 0 and 1 are present,
   * and SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is built on every call, so callers may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the data binding library comes first, followed by the mappers
    // of the two other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvito.common.DataBinderMapperImpl());
    result.add(new com.pelbelia.im.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so this table is built only the first time convertBrIdToString reads it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two ids put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the "_all" entry. Id 1 below is the "viewModel" variable, the only named variable
      // this module's layouts declare.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Separate holder class for the tag-to-layout map, so the 23 string keys are only created once
   * getLayoutId is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with capacity 23 and the default load factor will resize once during filling; that
     * affects only speed, not the lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is the same tag string the matching switch case in getDataBinder checks, and each
      // value is the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case. The three tables
      // must be kept in step whenever a layout is added or renamed.
      sKeys.put("layout/activity_agent_distribution_record_0", com.belvito.factory.R.layout.activity_agent_distribution_record);
      sKeys.put("layout/activity_agent_home_0", com.belvito.factory.R.layout.activity_agent_home);
      sKeys.put("layout/activity_agent_inventory_0", com.belvito.factory.R.layout.activity_agent_inventory);
      sKeys.put("layout/activity_create_outbound_order_0", com.belvito.factory.R.layout.activity_create_outbound_order);
      sKeys.put("layout/activity_factory_data_0", com.belvito.factory.R.layout.activity_factory_data);
      sKeys.put("layout/activity_factory_list_0", com.belvito.factory.R.layout.activity_factory_list);
      sKeys.put("layout/activity_factory_scan_seal_box_0", com.belvito.factory.R.layout.activity_factory_scan_seal_box);
      sKeys.put("layout/activity_factory_select_goods_0", com.belvito.factory.R.layout.activity_factory_select_goods);
      sKeys.put("layout/activity_goods_data_0", com.belvito.factory.R.layout.activity_goods_data);
      sKeys.put("layout/activity_merchant_home_0", com.belvito.factory.R.layout.activity_merchant_home);
      sKeys.put("layout/activity_outbound_order_detail_0", com.belvito.factory.R.layout.activity_outbound_order_detail);
      sKeys.put("layout/activity_select_outgoing_goods_0", com.belvito.factory.R.layout.activity_select_outgoing_goods);
      sKeys.put("layout/activity_warehouse_home_0", com.belvito.factory.R.layout.activity_warehouse_home);
      sKeys.put("layout/activity_warehouse_inventory_0", com.belvito.factory.R.layout.activity_warehouse_inventory);
      sKeys.put("layout/activity_warehouse_outbound_record_0", com.belvito.factory.R.layout.activity_warehouse_outbound_record);
      sKeys.put("layout/activity_warehouse_scan_ship_0", com.belvito.factory.R.layout.activity_warehouse_scan_ship);
      sKeys.put("layout/activity_warehouse_storage_0", com.belvito.factory.R.layout.activity_warehouse_storage);
      sKeys.put("layout/activity_warehouse_warehousing_0", com.belvito.factory.R.layout.activity_warehouse_warehousing);
      sKeys.put("layout/dialog_edit_order_num_0", com.belvito.factory.R.layout.dialog_edit_order_num);
      sKeys.put("layout/dialog_factory_goods_detail_0", com.belvito.factory.R.layout.dialog_factory_goods_detail);
      sKeys.put("layout/dialog_select_company_0", com.belvito.factory.R.layout.dialog_select_company);
      sKeys.put("layout/dialog_select_outgoing_goods_0", com.belvito.factory.R.layout.dialog_select_outgoing_goods);
      // Last of 23 entries, one for every layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout missing
      // here would make getLayoutId return 0 for its tag, even though getDataBinder still accepts
      // it.
      sKeys.put("layout/factory_activity_factory_home_0", com.belvito.factory.R.layout.factory_activity_factory_home);
    }
  }
}
