/*
 * Concrete binding for the showman counter layout. sViewsWithIds maps each id to slots 1 to 8,
 * mapBindings fills a nine-slot array from the view tree, and the private constructor casts the
 * slots into the parent's fields while keeping the root from slot 0. The binding pass has nothing
 * to set, so mDirtyFlags, guarded by the instance lock, only records whether that pass is pending.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityFactoryShowmanCounterBindingImpl extends ActivityFactoryShowmanCounterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.cl_store_list, 3);
    sViewsWithIds.put(R.id.cl_user_coupon_layout, 4);
    sViewsWithIds.put(R.id.tv_point, 5);
    sViewsWithIds.put(R.id.tv_desc_tips, 6);
    sViewsWithIds.put(R.id.loadingLayout, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }

  /**
   * The root view is a LinearLayoutCompat with no field in the parent, so it is kept here, taken
   * from slot 0.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * -1L sets every bit, so a pass is reported pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityFactoryShowmanCounterBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 9 is the highest slot, 8, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityFactoryShowmanCounterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.cl_store_list is slot 3 and R.id.cl_user_coupon_layout is slot 4; both are
    // ConstraintLayout, so only the slot numbers keep them apart.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.belvito.common.view.LoadingLayout) bindings[7]
        , (com.belvito.common.view.WrapRecyclerView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        , (com.belvito.common.view.WithoutAnimExpandTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's plain tag before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only resets the flag.
    invalidateAll();
  }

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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; the method returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; no view values change.
        mDirtyFlags = 0;
    }
  }
}
