/*
 * Builds the dialog_goods_spec1 binding from an inflated view tree. mapBindings fills a
 * twelve-slot array from the id table, and the private constructor casts slots 1 to 11 into the
 * superclass fields in parameter order. Unlike the other Impl classes here it keeps no dirty
 * flags: invalidateAll only requests a rebind, executeBindings does nothing, and
 * hasPendingBindings always returns false.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Binding with no variables for dialog_goods_spec1; its views are found by id.
 */
public class DialogGoodsSpec1BindingImpl extends DialogGoodsSpec1Binding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot indexes follow the superclass constructor's parameter order, so reordering either side
    // swaps views between fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.addcar, 1);
    sViewsWithIds.put(R.id.btn_add, 2);
    sViewsWithIds.put(R.id.btn_buy, 3);
    sViewsWithIds.put(R.id.btn_close, 4);
    sViewsWithIds.put(R.id.btn_reduce, 5);
    sViewsWithIds.put(R.id.count, 6);
    sViewsWithIds.put(R.id.goods_name, 7);
    sViewsWithIds.put(R.id.goods_num, 8);
    sViewsWithIds.put(R.id.goods_price, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.thumb, 11);
  }

  public DialogGoodsSpec1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // null means no included layouts; 12 is the root slot plus eleven id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DialogGoodsSpec1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        );
    ((View) bindings[0]).setTag(null);
    // setRootTag attaches this binding to the root view after the root's own tag is cleared.
    setRootTag(root);
    // With no dirty state, this only schedules a rebind whose executeBindings pass is empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No field or variable can become dirty, so nothing is ever pending.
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
    // Rejects every variable id, including ones from other layouts.
    return false;
  }
}
