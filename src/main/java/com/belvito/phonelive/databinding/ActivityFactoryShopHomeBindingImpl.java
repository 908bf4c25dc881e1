/*
 * Concrete binding for the shop home layout. It locates every view with an id once, hands those
 * views to ActivityFactoryShopHomeBinding, and then runs a binding pass that has no variables or
 * expressions to apply. The static table sViewsWithIds maps each view id to a slot in the Object[]
 * that mapBindings fills, and the private constructor casts those slots into the parent's fields.
 * mDirtyFlags, read and written under the instance lock, records whether a pass is still pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityFactoryShopHomeBindingImpl extends ActivityFactoryShopHomeBinding {

  /**
   * There are no included layouts, so mapBindings gets no included-layout table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must be unique and below the array size of 30 passed to mapBindings. Slot 0 is
   * not in this table; the constructor reads it as the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.layout_top, 2);
    sViewsWithIds.put(R.id.layout_agent, 3);
    sViewsWithIds.put(R.id.layout_total_storage, 4);
    sViewsWithIds.put(R.id.tv_total_storage, 5);
    sViewsWithIds.put(R.id.layout_total_outbound, 6);
    sViewsWithIds.put(R.id.tv_total_outbound, 7);
    sViewsWithIds.put(R.id.layout_be_signed, 8);
    sViewsWithIds.put(R.id.tv_to_signed, 9);
    sViewsWithIds.put(R.id.layout_in_stock, 10);
    sViewsWithIds.put(R.id.tv_in_stock, 11);
    sViewsWithIds.put(R.id.tv_counter_money_title, 12);
    sViewsWithIds.put(R.id.tv_counter_money, 13);
    sViewsWithIds.put(R.id.tv_counter_order, 14);
    sViewsWithIds.put(R.id.layout_money, 15);
    sViewsWithIds.put(R.id.layout_balance, 16);
    sViewsWithIds.put(R.id.tv_balance, 17);
    sViewsWithIds.put(R.id.layout_settled, 18);
    sViewsWithIds.put(R.id.tv_settled, 19);
    sViewsWithIds.put(R.id.layout_credit, 20);
    sViewsWithIds.put(R.id.tv_credit_money, 21);
    sViewsWithIds.put(R.id.layout_store_total_storage, 22);
    sViewsWithIds.put(R.id.tv_store_total_storage, 23);
    sViewsWithIds.put(R.id.layout_store_sign, 24);
    sViewsWithIds.put(R.id.tv_store_sign, 25);
    sViewsWithIds.put(R.id.layout_store_in_stock, 26);
    sViewsWithIds.put(R.id.tv_store_in_stock, 27);
    // For example, R.id.group_shop lands in bindings[28], which the constructor casts to Group for
    // groupShop.
    sViewsWithIds.put(R.id.group_shop, 28);
    sViewsWithIds.put(R.id.rv_function, 29);
  }

  /**
   * -1L sets every bit, so hasPendingBindings reports true from the moment of construction until
   * the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityFactoryShopHomeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is the array length and must be greater than the highest slot in sViewsWithIds, which is
    // 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityFactoryShopHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so slot numbers jump around.
    // Each cast must match both the view in that slot and the parameter type, or construction
    // throws ClassCastException. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[28]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // bindings[0] is the root view, the SmartRefreshLayout. Its plain tag is cleared, and
    // setRootTag then records this binding on the root so the binding can be looked up from the
    // view.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Marks a pass as pending and schedules it, so executeBindings runs after construction without
    // the caller asking.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag writes take the instance lock because the scheduled executeBindings can run later, not
    // on the caller's stack.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1L.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any id, and the method returns true whatever is passed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can ever mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // This only clears the flag. No view property is set, so the views keep whatever the
        // layout and activity code gave them.
        mDirtyFlags = 0;
    }
  }
}
