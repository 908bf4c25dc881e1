/*
 * Connects the dialog_common_option views to the parent's three fields. mapBindings makes one pass
 * over the tree into a four-slot array keyed by the static id table, with the root at slot 0. The
 * constructor then casts slots 1 to 3, tags the root and marks one pass pending. Nothing is
 * observed, so mDirtyFlags, guarded by this object's lock, is the only changing state.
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
 * Binding with no variables for dialog_common_option.
 */
public class DialogCommonOptionBindingImpl extends DialogCommonOptionBinding  {

  /**
   * Null here, so mapBindings has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_cancel takes slot 1, tv_confirm slot 2 and wheelView slot 3. Slot 0 is the root.
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
    sViewsWithIds.put(R.id.wheelView, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll stores 0x1.
   */
  private  long mDirtyFlags = -1L;
  public DialogCommonOptionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 is the three ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private DialogCommonOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order matches the parent's parameters, so slots 1, 2 and 3 go to cancel, confirm
    // and the wheel.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (com.contrarywind.view.WheelView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view for lookup from the view.
    setRootTag(root);
    // Marks one pass pending so executeBindings runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules the pass after the lock is released.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: 0x1 after construction gives true, and 0 after executeBindings gives false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no bound expressions, so clearing the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never requests a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

}
