/*
 * Builds the live list binding by walking the inflated tree once, storing eleven identified views
 * plus the root in a twelve-slot array and casting each slot to the field type the parent expects.
 * Nothing is bound from variables, so the dirty flag is the only state: the constructor sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.pelbelia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbelia.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveDialogListBindingImpl extends LiveDialogListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 11 follow the order the ids are listed here, but only the slot numbers used in
    // the constructor matter. For example, R.id.btn_clear is slot 7, and bindings[7] is the first
    // view passed to the parent, becoming btnClear.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_indicator, 1);
    sViewsWithIds.put(R.id.tb_live_list, 2);
    sViewsWithIds.put(R.id.img_search_live, 3);
    sViewsWithIds.put(R.id.layout_search_live_list, 4);
    sViewsWithIds.put(R.id.searchButton, 5);
    sViewsWithIds.put(R.id.edit_query, 6);
    sViewsWithIds.put(R.id.btn_clear, 7);
    sViewsWithIds.put(R.id.tv_qx, 8);
    sViewsWithIds.put(R.id.vp_live_list, 9);
    sViewsWithIds.put(R.id.rv_search_live_record, 10);
    sViewsWithIds.put(R.id.rv_search_live_result, 11);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public LiveDialogListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LiveDialogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget class at that slot; if the layout changed slot 5,
    // searchButton, to a different class, a ClassCastException would be thrown here when the
    // binding is built.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[7]
        , (AppCompatEditText) bindings[6]
        , (AppCompatImageView) bindings[3]
        , (LinearLayoutCompat) bindings[4]
        , (LinearLayoutCompat) bindings[1]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[11]
        , (AppCompatImageView) bindings[5]
        , (MagicIndicator) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (ViewPager2) bindings[9]
        );
    // The top view must be a LinearLayoutCompat for this cast.
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the root's tag, then stores this binding on the root view so a later bind on it finds
    // this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock because executeBindings resets the same field.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings, since the constructor
      // leaves the flag at 0x1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value, keeps nothing, and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A rebind has nothing to evaluate and only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
