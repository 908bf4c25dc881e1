/*
 * Concrete binding for activity_agent_inventory. mapBindings walks the inflated tree once and puts
 * each view with an id into a 14-slot array by the static table. The private constructor casts
 * those slots into the parent's typed fields. A single dirty-flag long then records pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without changing any
 * view.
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

public class ActivityAgentInventoryBindingImpl extends ActivityAgentInventoryBinding {

  /**
   * Null because the layout has no include layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 13 for the views with ids, with slot 0 kept for the root. Each index must be
    // unique and must match the cast that reads it below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.layout_search, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.tv_agent_title, 6);
    sViewsWithIds.put(R.id.layout_distributing_goods, 7);
    sViewsWithIds.put(R.id.tv_distributing_goods_num, 8);
    sViewsWithIds.put(R.id.layout_not_signed, 9);
    sViewsWithIds.put(R.id.tv_not_signed_num, 10);
    sViewsWithIds.put(R.id.layout_agent_inventory, 11);
    sViewsWithIds.put(R.id.tv_agent_inventory, 12);
    sViewsWithIds.put(R.id.rv_list, 13);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public ActivityAgentInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the highest table index (13) plus the root's slot 0. It must be raised whenever a view
    // is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityAgentInventoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are listed in the parent's parameter order, not slot order. For example, appBar comes
    // first and reads bindings[5], because R.id.app_bar maps to 5. The 0 means no observable
    // fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    // Slot 0 holds the root LinearLayoutCompat, which the parent does not expose.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding, after the root's plain tag was
    // cleared.
    setRootTag(root);
    // Begins dirty so a first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to a later frame rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Holds the same lock as invalidateAll and executeBindings so their writes are visible.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all this pass does; hasPendingBindings stays false until invalidateAll
    // runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
