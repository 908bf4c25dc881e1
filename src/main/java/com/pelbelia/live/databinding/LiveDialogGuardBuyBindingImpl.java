/*
 * Builds the guard purchase binding by mapping view ids to array slots in one walk of the view
 * tree, then casting each slot to its widget type for the parent's fields. No variables are bound,
 * so the dirty flag only tracks whether a rebind is pending: the constructor sets it and schedules
 * a rebind, and executeBindings clears it.
 */
package com.pelbelia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.live.R;

public class LiveDialogGuardBuyBindingImpl extends LiveDialogGuardBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 8 index the bindings array, and slot 0 holds the root. tv_guard_coin_name is slot
    // 6 and tv_guard_coin is slot 7. The constructor passes bindings[8], [7] and [6] in that order
    // because the parent lists tvGuardBuy, tvGuardCoin, then tvGuardCoinName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radio_group, 1);
    sViewsWithIds.put(R.id.rb_day, 2);
    sViewsWithIds.put(R.id.rb_month, 3);
    sViewsWithIds.put(R.id.rb_year, 4);
    sViewsWithIds.put(R.id.rv_guard_buy, 5);
    sViewsWithIds.put(R.id.tv_guard_coin_name, 6);
    sViewsWithIds.put(R.id.tv_guard_coin, 7);
    sViewsWithIds.put(R.id.tv_guard_buy, 8);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public LiveDialogGuardBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover the root and the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LiveDialogGuardBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is watched, consistent with onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (RadioGroup) bindings[1]
        , (AppCompatRadioButton) bindings[2]
        , (AppCompatRadioButton) bindings[3]
        , (AppCompatRadioButton) bindings[4]
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        );
    // The layout's top view must be a LinearLayoutCompat for this cast to succeed.
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind; hasPendingBindings reports true
    // until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the all-ones initial flag to a single bit under the lock shared with
        // executeBindings.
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
    // Accepts any id and value, stores nothing, and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a rebind only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
