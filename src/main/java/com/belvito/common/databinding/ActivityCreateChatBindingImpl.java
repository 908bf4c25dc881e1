/*
 * Concrete binding for activity_create_chat: a static id-to-slot table tells mapBindings where to
 * put each view, and the constructor passes those slots to the base class fields. With no
 * variables, binding only clears a dirty flag.
 */
package com.belvito.common.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding with no variables for activity_create_chat.
 */
public class ActivityCreateChatBindingImpl extends ActivityCreateChatBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the bindings array, and slot 0 is the root, so the ids use slots 1–8;
    // e.g. R.id.et_search goes to slot 2 and becomes etSearch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_right, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.btn_clear, 3);
    sViewsWithIds.put(R.id.img_search, 4);
    sViewsWithIds.put(R.id.recyclerView1, 5);
    sViewsWithIds.put(R.id.magic_indicator, 6);
    sViewsWithIds.put(R.id.refreshLayout, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private  long mDirtyFlags = -1L;
  public ActivityCreateChatBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 9 must exceed the largest slot, which is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private ActivityCreateChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to its field type in the base constructor's parameter order: slot 3 becomes
    // btnClear, 2 etSearch, 4 imgSearch, and slot 1 becomes tvRight, passed last.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * invalidateAll sets the one dirty bit and asks for a rebind; executeBindings clears it, after
   * which hasPendingBindings returns false.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

}
