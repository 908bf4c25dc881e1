/*
 * Concrete binding for fragment_real_gift_list. The constructor walks the inflated tree once, uses
 * the static id map to place the thirteen id-bearing views into array slots, and casts each slot
 * into the parent's constructor. mDirtyFlags, guarded by synchronized(this), is the only mutable
 * state; invalidateAll, hasPendingBindings and executeBindings share it. executeBindings just
 * clears that flag, so a rebind changes none of the views.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.view.LoadingLayout;
import com.belvito.phonelive.R;

public class FragmentRealGiftListBindingImpl extends FragmentRealGiftListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Starts with all bits set, so the binding counts as dirty before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Assigns slots 1 to 13 in the order of the ids below. Slot 0 holds the LinearLayoutCompat
    // root, which is why the array size below is 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_click_all, 1);
    sViewsWithIds.put(R.id.tv_all, 2);
    sViewsWithIds.put(R.id.iv_all_line, 3);
    sViewsWithIds.put(R.id.ll_click_volume, 4);
    sViewsWithIds.put(R.id.tv_sale_volume, 5);
    sViewsWithIds.put(R.id.iv_sale_volume_line, 6);
    sViewsWithIds.put(R.id.ll_click_price, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.iv_price, 9);
    sViewsWithIds.put(R.id.iv_price_line, 10);
    sViewsWithIds.put(R.id.refreshLayout, 11);
    sViewsWithIds.put(R.id.loadingLayout, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
  }

  public FragmentRealGiftListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size must be one more than the highest slot in sViewsWithIds, or the slot-13 lookup
    // would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentRealGiftListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the parent's parameter order while the indexes come from the id map. For
    // example, ivAllLine takes bindings[3], ivPrice [9], ivPriceLine [10] and ivSaleVolumeLine
    // [6], and llClickPrice takes [7] as a LinearLayout.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[6], (LinearLayoutCompat) bindings[1], (LinearLayout) bindings[7], (LinearLayoutCompat) bindings[4], (LoadingLayout) bindings[12], (RecyclerView) bindings[13], (SmartRefreshLayout) bindings[11], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[5]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the root's tag that mapBindings read. setRootTag then stores this binding on the root
    // so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and schedules executeBindings through requestRebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that executeBindings uses, so it returns true from
        // construction until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
