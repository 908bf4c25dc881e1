/*
 * Finds the views of ActivityMyCollectBinding under a root view, hands them to the superclass and
 * keeps one dirty flag for rebinding. mapBindings fills a twenty-slot array, with slot 0 for the
 * root RelativeLayout and slots 1 to 19 for the ids in sViewsWithIds. The private constructor
 * casts each slot and passes it in the superclass's parameter order. No variables or observable
 * fields exist, so rebinding only clears the flag.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.main.R;

public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers differ from the superclass parameter order, so the constructor maps them by
    // index. For example, R.id.et_search takes slot 10, and bindings[10] becomes etSearch, the
    // first argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.layout_back, 3);
    sViewsWithIds.put(R.id.img_back, 4);
    sViewsWithIds.put(R.id.img_search, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.v_xxline, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.layout_search, 9);
    sViewsWithIds.put(R.id.et_search, 10);
    sViewsWithIds.put(R.id.img_delete, 11);
    sViewsWithIds.put(R.id.tv_cancel_search, 12);
    sViewsWithIds.put(R.id.tv_manager_goods, 13);
    sViewsWithIds.put(R.id.rv, 14);
    sViewsWithIds.put(R.id.layout_cancel_collect, 15);
    sViewsWithIds.put(R.id.view_line, 16);
    sViewsWithIds.put(R.id.layout_all_select, 17);
    sViewsWithIds.put(R.id.tv_select, 18);
    sViewsWithIds.put(R.id.tv_cancel_collect, 19);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityMyCollectBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 20 covers the root plus the 19 ids above, so adding an id means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.pelbelia.mall.views.CommonRefreshView9) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag, which held the layout marker that mapBindings used to find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at all ones from its initialiser; this sets it to 1 and requests the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The result stays true from construction, and after each invalidateAll, until executeBindings
    // zeroes the flag.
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
    // The local field count passed to the superclass is 0, so no observed object can report a
    // change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing bound from data, the only work is marking the binding as up to date.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
