/*
 * Concrete binding for activity_real_gift_search. mapBindings fills a 22-slot array from the
 * inflated tree: slot 0 is the root ConstraintLayout and slots 1 to 21 are the views keyed in
 * sViewsWithIds. The private constructor casts those slots and passes them to the superclass in
 * its parameter order. Only the dirty flag changes after that: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvito.phonelive.R;

public class ActivityRealGiftSearchBindingImpl extends ActivityRealGiftSearchBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers run 1 to 21 across the layout's identified views. Each must match the index
    // cast to the same view in the private constructor.
    sViewsWithIds.put(R.id.layout_search, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.img_delete, 3);
    sViewsWithIds.put(R.id.tv_cancel_search, 4);
    sViewsWithIds.put(R.id.tv_lately_search, 5);
    sViewsWithIds.put(R.id.img_delete_lately, 6);
    sViewsWithIds.put(R.id.rv_lately_search, 7);
    sViewsWithIds.put(R.id.lately_group, 8);
    sViewsWithIds.put(R.id.ll_search_result_layout, 9);
    sViewsWithIds.put(R.id.ll_click_all, 10);
    sViewsWithIds.put(R.id.tv_all, 11);
    sViewsWithIds.put(R.id.iv_all_line, 12);
    sViewsWithIds.put(R.id.ll_click_volume, 13);
    sViewsWithIds.put(R.id.tv_sale_volume, 14);
    sViewsWithIds.put(R.id.iv_sale_volume_line, 15);
    sViewsWithIds.put(R.id.ll_click_price, 16);
    sViewsWithIds.put(R.id.tv_price, 17);
    sViewsWithIds.put(R.id.iv_price, 18);
    sViewsWithIds.put(R.id.iv_price_line, 19);
    sViewsWithIds.put(R.id.refreshLayout, 20);
    sViewsWithIds.put(R.id.recyclerView, 21);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRealGiftSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the root in slot 0 plus the 21 identified views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityRealGiftSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass's alphabetical parameters, not slot numbers. For example,
    // etSearch comes first but is slot 2, while layoutSearch is slot 1 but is the ninth argument.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        );
    // The root is kept here rather than in the superclass, which has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, since the layout declares no variables.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only work done, and it makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
