/*
 * Binds dialog_ready_more: mapBindings walks the root into a ten-slot array, using sViewsWithIds
 * to place the nine children with IDs. The private constructor passes those slots to the parent's
 * fields and keeps the root LinearLayout itself. The only state is one flag word guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.belvito.common.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

public class DialogReadyMoreBindingImpl extends DialogReadyMoreBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run 1 to 9; slot 0 is the root.
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.tv_type_title, 2);
    sViewsWithIds.put(R.id.tv_type, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.tv_room_title, 5);
    sViewsWithIds.put(R.id.tv_room, 6);
    sViewsWithIds.put(R.id.et_pwd, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.tv_complete_setting, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private  long mDirtyFlags = -1L;
  public DialogReadyMoreBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private DialogReadyMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked out of sequence to fit the parent's parameter order: btnClose is 1, etPwd
    // is 7, recyclerView is 8, and view is 4. A wrong index here would bind the wrong view or fail
    // the cast.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so bind(view) can return it.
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
    // Zero local fields were registered, so there is nothing to observe.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing; every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

}
