/*
 * Connects the dialog_addfind views to the parent's fields. The public constructor calls
 * mapBindings with a six-slot array and the static id table, and the private constructor then
 * casts each slot, tags the root and marks one pass pending. Because nothing is observed,
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under this object's lock.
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
 * Binding with no variables for dialog_addfind.
 */
public class DialogAddfindBindingImpl extends DialogAddfindBinding  {

  /**
   * Null here, so mapBindings has no included layouts to handle.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow this order, and slot 0 is left for the root.
    sViewsWithIds.put(R.id.iv_a, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_xyh, 3);
    sViewsWithIds.put(R.id.tv_gz, 4);
    sViewsWithIds.put(R.id.tv_qx, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at first, and the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = -1L;
  public DialogAddfindBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 is the five ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private DialogAddfindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent's parameter order. For example, slot 4 (tv_gz) comes second and slot
    // 3 (tv_xyh) comes last.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    // Slot 0 is the root, which the id table does not list.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the view can lead back to it.
    setRootTag(root);
    // Marks one pass pending so executeBindings runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released, and only schedules the pass.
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
        // Nothing is bound, so resetting the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so no change can request a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

}
