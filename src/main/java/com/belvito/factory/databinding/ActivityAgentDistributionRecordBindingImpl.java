/*
 * Concrete binding for activity_agent_distribution_record. A static table gives each view with an
 * id a slot, and mapBindings walks the inflated tree to fill a 21-slot array. The private
 * constructor then casts those slots into the parent's typed fields. After that, only a dirty-flag
 * long is kept: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it without touching any view, since the layout has no variables or
 * expressions.
 */
package com.belvito.factory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.factory.R;

public class ActivityAgentDistributionRecordBindingImpl extends ActivityAgentDistributionRecordBinding {

  /**
   * Null because the layout pulls in no include layouts, so mapBindings has none to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is held for the root, so indices
    // here run from 1 to 20, and no two entries may share a slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.layout_search, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.img_calendar, 5);
    sViewsWithIds.put(R.id.tv_calendar, 6);
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.tv_agent_title, 8);
    sViewsWithIds.put(R.id.layout_distributing_goods, 9);
    sViewsWithIds.put(R.id.tv_distributing_goods_num, 10);
    sViewsWithIds.put(R.id.layout_not_signed, 11);
    sViewsWithIds.put(R.id.tv_not_signed_num, 12);
    sViewsWithIds.put(R.id.layout_agent_inventory, 13);
    sViewsWithIds.put(R.id.tv_agent_inventory, 14);
    sViewsWithIds.put(R.id.img_title, 15);
    sViewsWithIds.put(R.id.tv_desc, 16);
    sViewsWithIds.put(R.id.rv_list, 17);
    sViewsWithIds.put(R.id.rv_list_inventory, 18);
    sViewsWithIds.put(R.id.layout_bottom, 19);
    sViewsWithIds.put(R.id.tv_create_outbound_order, 20);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * 21 is the slot count: the highest index in sViewsWithIds (20) plus root slot 0. It must stay
   * one above the highest index whenever a view is added to the table.
   */
  public ActivityAgentDistributionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityAgentDistributionRecordBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast reads the slot given in the static table. For example, R.id.app_bar maps to 7, so
    // bindings[7] becomes appBar. Argument order follows the parent constructor, not slot numbers.
    // The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        );
    // The root LinearLayoutCompat sits in slot 0 and is kept privately, because the parent exposes
    // no field for it.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root to this binding so DataBindingUtil.getBinding(root) can find it, after the
    // root's plain tag was dropped once mapping was done.
    setRootTag(root);
    // Starts dirty, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since executeBindings tests no individual bits and only clears
        // the value.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings hold when they write, so
    // their latest value is seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no observable change can reach this method.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags. hasPendingBindings then returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
