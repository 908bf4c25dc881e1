/*
 * Concrete binding for dialog_date_select, which declares no variables or expressions.
 * Construction runs mapBindings over a nine-slot array: the root LinearLayout plus eight id-tagged
 * views. It then hands slots 1 to 8 to the parent in field order, stores itself on the root and
 * requests one pass. The rest of the class keeps one dirty flag under the instance lock.
 * invalidateAll raises it, executeBindings lowers it and hasPendingBindings reports it.
 */
package com.belvito.common.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding with no variables for dialog_date_select.
 */
public class DialogDateSelectBindingImpl extends DialogDateSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other binding layouts.
    sIncludes = null;
    // The slot numbers here decide every index used in the private constructor. Slot 0 is kept for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_ok, 2);
    sViewsWithIds.put(R.id.ll_tcl_time_to_time, 3);
    sViewsWithIds.put(R.id.tv_begin_time, 4);
    sViewsWithIds.put(R.id.tv_end_time, 5);
    sViewsWithIds.put(R.id.wv_year, 6);
    sViewsWithIds.put(R.id.wv_month, 7);
    sViewsWithIds.put(R.id.wv_day, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
   */
  private  long mDirtyFlags = -1L;
  public DialogDateSelectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 is the root plus the eight registered ids. It must cover the highest slot, wv_day
    // at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private DialogDateSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count is 0, so no observable fields exist. The casts reorder slots into field order:
    // bindings[3] is the row container, and bindings[6] (wv_year) comes last.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (com.belvito.common.view.wheelView.WheelView) bindings[8]
      , (com.belvito.common.view.wheelView.WheelView) bindings[7]
      , (com.belvito.common.view.wheelView.WheelView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's layout marker tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first binding pass right after the views are wired.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write and the clear in executeBindings from interleaving across threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the runtime to schedule executeBindings. The call does not run it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a pass has been requested but has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag is all a pass does, since nothing in the layout is bound to data.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no field listeners were registered.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and ignored, as there is nowhere to keep it.
    boolean variableSet = true;
    return variableSet;
  }

}
