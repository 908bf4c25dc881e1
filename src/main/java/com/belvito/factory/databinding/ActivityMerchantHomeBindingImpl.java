/*
 * Concrete binding for activity_merchant_home. A static table assigns each view id a slot in the
 * array that mapBindings fills from the inflated tree. The private constructor then casts those
 * slots into the superclass's typed fields and keeps slot 0 as the root. No variables or
 * observable fields are handled: setVariable stores nothing, onFieldChange never reports a change,
 * and executeBindings updates no views. The only mutable state is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings under this object's lock. Construction ends with
 * invalidateAll, so one rebind is requested as soon as the views are mapped.
 */
package com.belvito.factory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.factory.R;

public class ActivityMerchantHomeBindingImpl extends ActivityMerchantHomeBinding {

  /**
   * Stays null because no included layouts are mapped into slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot index in the bindings array passed to the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  // 标记
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots run from 1 to 34, and slot 0 is left for the root view. Adding a view means giving it
    // an unused slot here, raising the count passed to mapBindings, and passing the slot to the
    // superclass constructor in the matching position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.tv_factory_title, 4);
    sViewsWithIds.put(R.id.layout_cumulative_production, 5);
    sViewsWithIds.put(R.id.tv_cumulative_production, 6);
    sViewsWithIds.put(R.id.layout_paid, 7);
    sViewsWithIds.put(R.id.tv_paid_num, 8);
    sViewsWithIds.put(R.id.layout_factory_inventory, 9);
    sViewsWithIds.put(R.id.tv_factory_inventory, 10);
    sViewsWithIds.put(R.id.tv_storehouse_title, 11);
    sViewsWithIds.put(R.id.layout_storage_num, 12);
    sViewsWithIds.put(R.id.tv_storage_num, 13);
    sViewsWithIds.put(R.id.layout_warehouse, 14);
    sViewsWithIds.put(R.id.tv_warehouse_num, 15);
    sViewsWithIds.put(R.id.layout_storehouse_inventory, 16);
    sViewsWithIds.put(R.id.tv_storehouse_inventory, 17);
    sViewsWithIds.put(R.id.tv_agent_title, 18);
    sViewsWithIds.put(R.id.layout_distributing_goods, 19);
    sViewsWithIds.put(R.id.tv_distributing_goods_num, 20);
    sViewsWithIds.put(R.id.layout_not_signed, 21);
    sViewsWithIds.put(R.id.tv_not_signed_num, 22);
    sViewsWithIds.put(R.id.layout_agent_inventory, 23);
    sViewsWithIds.put(R.id.tv_agent_inventory, 24);
    sViewsWithIds.put(R.id.layout_data_goods_code, 25);
    sViewsWithIds.put(R.id.tv_data_goods_code, 26);
    sViewsWithIds.put(R.id.layout_data_warehouse, 27);
    sViewsWithIds.put(R.id.tv_data_warehouse_num, 28);
    sViewsWithIds.put(R.id.layout_data_factory_inventory, 29);
    sViewsWithIds.put(R.id.tv_data_factory_inventory, 30);
    sViewsWithIds.put(R.id.layout_data_inventory, 31);
    sViewsWithIds.put(R.id.tv_data_inventory_num, 32);
    sViewsWithIds.put(R.id.tv_common_functions, 33);
    sViewsWithIds.put(R.id.rv_function, 34);
  }

  public ActivityMerchantHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 35 is the array size: slot 0 for the root plus the 34 ids registered above. A slot at or
    // past this size could not be filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ActivityMerchantHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields. Each slot lands in the superclass parameter of the same view,
    // e.g. bindings[23], registered for layout_agent_inventory, goes first as
    // layoutAgentInventory, and bindings[5] goes second as layoutCumulativeProduction.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.lihang.ShadowLayout) bindings[29]
        , (com.lihang.ShadowLayout) bindings[25]
        , (com.lihang.ShadowLayout) bindings[31]
        , (com.lihang.ShadowLayout) bindings[27]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        );
    // Slot 0 is the root element, and the cast requires it to be a LinearLayoutCompat; any other
    // root class throws ClassCastException here.
    rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears whatever tag the root view carried before setRootTag records this binding on the root
    // view passed in.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, so hasPendingBindings stays
    // true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only inside synchronized(this), so a rebind request and a
    // pending-bindings check cannot see a half-finished update.
    synchronized(this) {
      // A single bit suffices because there are no variables to track separately. The starting
      // value of -1L is also non-zero, so the binding counts as pending even before this runs.
      mDirtyFlags = 0x1L;
    }
    // requestRebind arranges for executeBindings to run later rather than calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, whether 0x1 or the initial -1, means a pass is still owed.
      return (mDirtyFlags != 0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // No observable fields are registered, so no change can ever trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and keeps no value, so callers get no signal that an id is
    // unknown.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; with nothing bound, this makes hasPendingBindings false without
      // touching any view.
      mDirtyFlags = 0;
    }
  }
}
