/*
 * Concrete binding for the shop list layout. mapBindings fills a five-slot array using
 * sViewsWithIds, which maps ids to slots 1 to 4, with slot 0 holding the root. The constructor
 * casts those slots into the parent's fields, and the binding pass sets nothing. mDirtyFlags,
 * guarded by the instance lock, only tracks whether that pass is still pending.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityFactoryShopListBindingImpl extends ActivityFactoryShopListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  /**
   * The root view, a LinearLayoutCompat, has no field in the parent, so it is held here, taken
   * from slot 0.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Starts with every bit set, so a pass counts as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityFactoryShopListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 is the highest slot, 4, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityFactoryShopListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.recyclerView maps to slot 4, so bindings[4] becomes the recyclerView
    // field.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only resets mDirtyFlags.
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept; the result is true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, because there are no values to push into the views.
        mDirtyFlags = 0;
    }
  }
}
