/*
 * Concrete binding for activity_agent_home. mapBindings fills a 12-slot array from the inflated
 * tree using the static id-to-slot table, and the private constructor casts each slot into the
 * parent's fields. A dirty-flag long then tracks whether a rebind is pending. invalidateAll sets
 * it and schedules executeBindings, which just clears it, because the layout binds no variables or
 * expressions.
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

public class ActivityAgentHomeBindingImpl extends ActivityAgentHomeBinding {

  /**
   * Null because the layout has no include layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 11 for the views with ids, with slot 0 kept for the root. The same id can sit in
    // a different slot in another layout's table; for example, layout_agent_inventory is 8 here,
    // but 13 in the distribution record table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.tv_agent_title, 3);
    sViewsWithIds.put(R.id.layout_distributing_goods, 4);
    sViewsWithIds.put(R.id.tv_distributing_goods_num, 5);
    sViewsWithIds.put(R.id.layout_not_signed, 6);
    sViewsWithIds.put(R.id.tv_not_signed_num, 7);
    sViewsWithIds.put(R.id.layout_agent_inventory, 8);
    sViewsWithIds.put(R.id.tv_agent_inventory, 9);
    sViewsWithIds.put(R.id.tv_func_title, 10);
    sViewsWithIds.put(R.id.rv_func, 11);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public ActivityAgentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one above the highest index in the table (11) and must grow with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAgentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order. For example, the first argument is bindings[8],
    // because R.id.layout_agent_inventory maps to 8. Zero local fields means nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    // The root sits in slot 0 and has no public field in the parent.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can return it, after the
    // root's plain tag was cleared.
    setRootTag(root);
    // Leaves the binding dirty so one executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind defers executeBindings to a later frame.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Same lock as the writers of mDirtyFlags, so a concurrent update is seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so nothing is stored; every id gets true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, since no view takes a bound value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
