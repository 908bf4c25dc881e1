/*
 * Builds the concrete binding for activity_apply_after_sales. mapBindings walks the view tree once
 * and fills a 15-slot array, then each view is cast out of its slot and passed to the parent
 * constructor. A dirty-flag word tracks pending rebinds. invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it, because no variables or expressions are bound. The
 * instance lock guards every read and write of the flag.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public class ActivityApplyAfterSalesBindingImpl extends ActivityApplyAfterSalesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot index in the mapBindings array; 0 is left for the root, so numbering
    // starts at 1.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tv_only_refund, 2);
    sViewsWithIds.put(R.id.tv_refunds, 3);
    sViewsWithIds.put(R.id.tv_reason_return, 4);
    sViewsWithIds.put(R.id.rv, 5);
    sViewsWithIds.put(R.id.et_question_desc, 6);
    sViewsWithIds.put(R.id.tv_num, 7);
    sViewsWithIds.put(R.id.img_choose_upload, 8);
    sViewsWithIds.put(R.id.rv_certificate, 9);
    sViewsWithIds.put(R.id.layout_bottom, 10);
    sViewsWithIds.put(R.id.tv_return_desc, 11);
    sViewsWithIds.put(R.id.tv_unit, 12);
    sViewsWithIds.put(R.id.tv_refund_amount, 13);
    sViewsWithIds.put(R.id.tv_confirm, 14);
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  public ActivityApplyAfterSalesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root in slot 0 plus fourteen id-mapped views in slots 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityApplyAfterSalesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are alphabetical, so slots arrive out of order: etQuestionDesc reads slot 6 and
    // tvConfirm slot 14; adding a view means updating both the map and this list.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[6]
        , (AppCompatImageView) bindings[8]
        , (ConstraintLayout) bindings[10]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[9]
        , (TitleBar) bindings[1]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        );
    // The root is a LinearLayoutCompat, while layoutBottom in slot 10 is a ConstraintLayout; each
    // cast must match its slot or construction throws ClassCastException.
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the plain tag used to locate the root before setRootTag stores this binding on the
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first scheduled pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit, 0x1, stands for every binding, so plain assignment is enough.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever any flag bit is still set, for example right after construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variable fields, so the value is ignored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets to 0 so hasPendingBindings reports false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): any
  */
}
