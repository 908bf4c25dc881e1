/*
 * Supplies the concrete binding for activity_factory_data: mapBindings walks the inflated tree
 * once, and each slot is cast and passed to the abstract parent. The layout declares no variables,
 * so the binding's only state is a dirty flag. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, all under the object's lock.
 */
package com.belvito.factory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvito.factory.R;

/**
 * The unchecked warning is suppressed because views come back as an untyped Object[] and are cast
 * one by one.
 */
@SuppressWarnings("unchecked")
public class ActivityFactoryDataBindingImpl extends ActivityFactoryDataBinding  {

  /**
   * Null because no included binding layouts exist here.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id gets a fixed slot from 1 to 20; slot 0 is the root view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.layout_search, 3);
    sViewsWithIds.put(R.id.et_search_inventory, 4);
    sViewsWithIds.put(R.id.img_calendar, 5);
    sViewsWithIds.put(R.id.tv_calendar, 6);
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.tv_factory_title, 8);
    sViewsWithIds.put(R.id.layout_cumulative_production, 9);
    sViewsWithIds.put(R.id.tv_cumulative_production, 10);
    sViewsWithIds.put(R.id.layout_paid, 11);
    sViewsWithIds.put(R.id.tv_paid_num, 12);
    sViewsWithIds.put(R.id.layout_factory_inventory, 13);
    sViewsWithIds.put(R.id.tv_factory_inventory, 14);
    sViewsWithIds.put(R.id.tv_tab_date, 15);
    sViewsWithIds.put(R.id.view_date, 16);
    sViewsWithIds.put(R.id.tv_tab_product, 17);
    sViewsWithIds.put(R.id.view_product, 18);
    sViewsWithIds.put(R.id.rv_list_product, 19);
    sViewsWithIds.put(R.id.rv_list, 20);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityFactoryDataBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 21 equals root slot 0 plus id slots 1 to 20; a slot at or above the count would
    // not fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityFactoryDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order; for example appBar reads slot 7, rvList slot 20
    // and rvListProduct slot 19, so the list views are not in slot order.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[18]
        );
    // The root is kept from slot 0, its tag is cleared, and setRootTag attaches this binding to
    // the root for later lookup.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flag to 0x1 under the lock before requestRebind, so a concurrent hasPendingBindings
   * sees the pending state.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
