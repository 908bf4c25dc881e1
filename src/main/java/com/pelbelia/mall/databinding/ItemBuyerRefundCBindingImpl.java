/*
 * Binds the item_buyer_refund_c layout by finding its twenty-three id-bearing views once; it
 * evaluates no expressions. A static table gives each view id a slot from 1 to 23 in the array
 * that mapBindings fills, and slot 0 is left for the root LinearLayout. The private constructor
 * then casts those slots into the parent's parameter order. A dirty flag guarded by the instance
 * lock records a pending rebind: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class ItemBuyerRefundCBindingImpl extends ItemBuyerRefundCBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots here are numbered in a different order from the parent's sorted parameters, so the
    // constructor must pick each view by its slot number, not by position.
    sViewsWithIds.put(R.id.lin_t1, 1);
    sViewsWithIds.put(R.id.shopname, 2);
    sViewsWithIds.put(R.id.lin_goods, 3);
    sViewsWithIds.put(R.id.goods_thumb, 4);
    sViewsWithIds.put(R.id.tv_zyyag, 5);
    sViewsWithIds.put(R.id.goods_name, 6);
    sViewsWithIds.put(R.id.goods_spec_name, 7);
    sViewsWithIds.put(R.id.goods_price, 8);
    sViewsWithIds.put(R.id.tv_bgtag, 9);
    sViewsWithIds.put(R.id.goods_num, 10);
    sViewsWithIds.put(R.id.lin_t2, 11);
    sViewsWithIds.put(R.id.lin_t21, 12);
    sViewsWithIds.put(R.id.iv5, 13);
    sViewsWithIds.put(R.id.tv_t2tip, 14);
    sViewsWithIds.put(R.id.card, 15);
    sViewsWithIds.put(R.id.tv_t2sqsh, 16);
    sViewsWithIds.put(R.id.lin_t3, 17);
    sViewsWithIds.put(R.id.iv_t3, 18);
    sViewsWithIds.put(R.id.tv_t3, 19);
    sViewsWithIds.put(R.id.tv_t3no, 20);
    sViewsWithIds.put(R.id.lin_t4, 21);
    sViewsWithIds.put(R.id.tv_adesc, 22);
    sViewsWithIds.put(R.id.tv_desc, 23);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemBuyerRefundCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the array size: the root at slot 0 plus the 23 mapped views. Adding a view to the
    // table needs both a new slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ItemBuyerRefundCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first parameter is card, and R.id.card was given slot 15, so bindings[15] is passed
    // first. Likewise goodsNum takes slot 10, and tvZyyag, the last parameter, takes slot 5.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag lets setRootTag make this binding the root's tag, so lookups on that
    // view return this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll runs last so that every field is assigned before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, and it means a rebind is still owed.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from expressions, so the rebind only marks the binding clean, under the
      // same lock hasPendingBindings uses.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
