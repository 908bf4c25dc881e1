/*
 * Connects the dialog_addgroup views to the parent's thirteen fields. mapBindings fills a
 * fourteen-slot array from the static id table, and the private constructor casts each slot in the
 * parent's parameter order, tags the root and marks one pass pending. Nothing is observed, so
 * mDirtyFlags, changed only under this object's lock, is the binding's only mutable state.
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
 * Binding with no variables for dialog_addgroup.
 */
public class DialogAddgroupBindingImpl extends DialogAddgroupBinding  {

  /**
   * Null here, so mapBindings resolves no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each lin_ row id is registered just before its ImageView: lin_jgz takes 2 and iv_jgz takes
    // 3, and so on up to lin_red at 10 and iv_redv at 11. Slot 0 stays with the root.
    sViewsWithIds.put(R.id.iv_gb, 1);
    sViewsWithIds.put(R.id.lin_jgz, 2);
    sViewsWithIds.put(R.id.iv_jgz, 3);
    sViewsWithIds.put(R.id.lin_7t, 4);
    sViewsWithIds.put(R.id.iv_7t, 5);
    sViewsWithIds.put(R.id.lin_15t, 6);
    sViewsWithIds.put(R.id.iv_15t, 7);
    sViewsWithIds.put(R.id.lin_30t, 8);
    sViewsWithIds.put(R.id.iv_30t, 9);
    sViewsWithIds.put(R.id.lin_red, 10);
    sViewsWithIds.put(R.id.iv_redv, 11);
    sViewsWithIds.put(R.id.tv_manager_invite, 12);
    sViewsWithIds.put(R.id.tv_sub, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll stores 0x1.
   */
  private  long mDirtyFlags = -1L;
  public DialogAddgroupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 14 is the thirteen mapped ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private DialogAddgroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameters start with the three numbered ImageViews. So the order is slot 7
    // (iv_15t), then 9 (iv_30t), then 5 (iv_7t), then 1 (iv_gb), and the two TextViews at slots 12
    // and 13 close the list.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      );
    // The root LinearLayout sits at slot 0 and has no id entry.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view for later lookup.
    setRootTag(root);
    // Marks one pass pending so executeBindings clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings after the lock is released.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: true right after construction (0x1), false once executeBindings has stored 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no bound expressions, so no view changes here.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 observed fields, this never triggers a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

}
