/*
 * Binds dialog_merchant_scan_count: mapBindings places the root ConstraintLayout and one
 * RecyclerView into a two-slot array. The RecyclerView goes to the parent's field, and the root is
 * kept privately. The mDirtyFlags word, read and written under the instance lock, is the only
 * state: invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.belvito.common.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

public class DialogMerchantScanCountBindingImpl extends DialogMerchantScanCountBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView takes slot 1; slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.rv_count_list, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set (-1) until the constructor's invalidateAll sets it to 1.
   */
  private  long mDirtyFlags = -1L;
  public DialogMerchantScanCountBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2: the root at index 0 plus the one mapped child.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private DialogMerchantScanCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, which only resets the flag.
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registers zero local fields, so no change is ever reported.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no value; every id returns true without touching the flags.
    boolean variableSet = true;
    return variableSet;
  }

}
