/*
 * Looks up the item row's ten views once and hands them to ItemBuyerOrderDetails11Binding.
 * sViewsWithIds gives each view id a slot, mapBindings fills an 11-slot array from the root, and
 * the private constructor casts each slot to its field. There are no variables or observed fields,
 * so the rebind methods write nothing and report no pending work.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Binding with no variables for item_buyer_order_details11; its views by id.
 */
public class ItemBuyerOrderDetails11BindingImpl extends ItemBuyerOrderDetails11Binding {

  /**
   * Shared by all instances and filled once by the static block, before the first constructor
   * runs.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv1, 1);
    sViewsWithIds.put(R.id.img_goods_thumb, 2);
    sViewsWithIds.put(R.id.tv_goods_name, 3);
    sViewsWithIds.put(R.id.tv_goods_spec, 4);
    sViewsWithIds.put(R.id.layout_active, 5);
    sViewsWithIds.put(R.id.layout_active_container, 6);
    sViewsWithIds.put(R.id.tv_goods_price, 7);
    sViewsWithIds.put(R.id.btn_reduce, 8);
    sViewsWithIds.put(R.id.count, 9);
    sViewsWithIds.put(R.id.btn_add, 10);
  }

  public ItemBuyerOrderDetails11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: slot 0 holds the root and slots 1 to 10 hold the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ItemBuyerOrderDetails11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.btn_add was put at 10, so bindings[10] is cast to TextView and passed
    // first, as btnAdd.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.HorizontalScrollView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Only requests a rebind; executeBindings is empty, so no view is changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
