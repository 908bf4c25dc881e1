/*
 * Concrete binding for dialog_factory_pay, whose layout holds no variables or expressions. The
 * public constructor runs mapBindings into a twelve-slot array, holding the root LinearLayout plus
 * eleven id-tagged views. The private constructor casts slots 1 to 11 into the parent's fields in
 * field order, tags the root with this binding and requests a pass. A single dirty flag under the
 * instance lock is the only state. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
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
 * Binding with no variables for dialog_factory_pay.
 */
public class DialogFactoryPayBindingImpl extends DialogFactoryPayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts in dialog_factory_pay.
    sIncludes = null;
    // Assigns view ids to slots 1 to 11. Slot 0 is always the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.money, 2);
    sViewsWithIds.put(R.id.layout_pension, 3);
    sViewsWithIds.put(R.id.tv_question, 4);
    sViewsWithIds.put(R.id.tv_pension_desc, 5);
    sViewsWithIds.put(R.id.rv_pension, 6);
    sViewsWithIds.put(R.id.layout_switch, 7);
    sViewsWithIds.put(R.id.tv_switch_desc, 8);
    sViewsWithIds.put(R.id.tv_switch, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.btn_pay, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set at creation, so a pass counts as pending before anything else happens.
   */
  private  long mDirtyFlags = -1L;
  public DialogFactoryPayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 12 is one root plus eleven ids. Dropping it to 11 would leave btn_pay at slot 11
    // with no place.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private DialogFactoryPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count is 0. Indexes follow sViewsWithIds: layout_pension was put at 3 and layout_switch
    // at 7, so they become layoutPension and layoutSwitch.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[11]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the marker tag that let mapBindings identify the root. setRootTag then stores this
    // binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass once all eleven fields and the root are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock protects the flag from concurrent access by other threads and the binding pass.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Hands the pass to the runtime's scheduler instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is nonzero from creation or invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset, because nothing in this layout is bound to data.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change notification is ignored.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and stores nothing, since the layout defines no variables.
    boolean variableSet = true;
    return variableSet;
  }

}
