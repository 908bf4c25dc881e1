/*
 * Supplies the concrete binding for activity_create_outbound_order: it finds each tagged view in
 * one pass over the tree and hands them to the abstract parent in constructor order. The layout
 * has no variables or observed fields, so the dirty flag only records that a rebind was requested,
 * and executeBindings just clears it. invalidateAll and hasPendingBindings share mDirtyFlags under
 * the object's lock.
 */
package com.belvito.factory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvito.factory.R;

/**
 * The parent's view fields are filled from the Object[] returned by mapBindings, which is why each
 * element is cast.
 */
@SuppressWarnings("unchecked")
public class ActivityCreateOutboundOrderBindingImpl extends ActivityCreateOutboundOrderBinding  {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view's resource id to its slot in the bindings array; slot 0 is left for the root
    // view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.tv_storehouse_title, 4);
    sViewsWithIds.put(R.id.layout_storage_num, 5);
    sViewsWithIds.put(R.id.tv_storage_num, 6);
    sViewsWithIds.put(R.id.layout_warehouse, 7);
    sViewsWithIds.put(R.id.tv_warehouse_num, 8);
    sViewsWithIds.put(R.id.layout_storehouse_inventory, 9);
    sViewsWithIds.put(R.id.tv_storehouse_inventory, 10);
    sViewsWithIds.put(R.id.rv_list, 11);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * The count 12 is the root slot 0 plus the 11 id slots 1 to 11 registered above; adding a view
   * id needs both a new slot and a larger count.
   */
  public ActivityCreateOutboundOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the parent constructor's parameter order, not slot order; for example appBar
   * comes first but reads slot 3, and titleBar reads slot 1.
   */
  private ActivityCreateOutboundOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    // Clearing the root's tag stops it from being treated as a binding tag again; setRootTag then
    // marks the root with this binding so a later bind() call finds it.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a first rebind so the binding starts out pending.
    invalidateAll();
  }

  /**
   * Writes bit 0x1 under the lock, then asks ViewDataBinding to schedule executeBindings.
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
