/*
 * Binds dialog_recharge_info: mapBindings fills a twelve-slot array with the root LinearLayout and
 * the eleven children listed in sViewsWithIds. The private constructor passes the children to the
 * parent in its alphabetical parameter order and keeps the root itself. One flag word, guarded by
 * the instance lock, is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.belvito.common.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

public class DialogRechargeInfoBindingImpl extends DialogRechargeInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 11 for the children; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.tv_type, 3);
    sViewsWithIds.put(R.id.tv_bank_title, 4);
    sViewsWithIds.put(R.id.tv_bank, 5);
    sViewsWithIds.put(R.id.tv_name_title, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_copy_name, 8);
    sViewsWithIds.put(R.id.tv_account_title, 9);
    sViewsWithIds.put(R.id.tv_account, 10);
    sViewsWithIds.put(R.id.tv_copy_account, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private  long mDirtyFlags = -1L;
  public DialogRechargeInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private DialogRechargeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each of slots 1 to 11 is used once, picked to fit the parent's alphabetical parameters:
    // btnClose 2, tvAccount 10, tvAccountTitle 9, down to tvTitle 1 and tvType 3.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so bind(view) can find it.
    setRootTag(root);
    // Turns the initial -1 into 1 and schedules the first rebind.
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
    // No local fields were registered, so nothing ever counts as changed.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing; every id returns true and the flags stay as they are.
    boolean variableSet = true;
    return variableSet;
  }

}
