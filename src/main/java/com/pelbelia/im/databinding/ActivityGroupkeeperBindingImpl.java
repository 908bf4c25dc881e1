/*
 * Fills the three fields from the root view. The static table gives lin_add, recyclerView and
 * tv_cynum slots 1 to 3. mapBindings builds a four-slot array with the root in slot 0, and the
 * private constructor casts each slot to its field type. There is no dirty state, so invalidateAll
 * only requests a rebind and executeBindings has nothing to do.
 */
package com.pelbelia.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.im.R;

/**
 * Binding with no variables for activity_groupkeeper; its bound views are lin_add, recyclerView
 * and tv_cynum.
 */
public class ActivityGroupkeeperBindingImpl extends ActivityGroupkeeperBinding {
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lin_add, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.tv_cynum, 3);
  }

  public ActivityGroupkeeperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 4 slots, the root plus three views. null means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityGroupkeeperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, since the layout binds no variables or expressions.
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
    // Returns false for every id, telling callers that no variable of that id exists here.
    return false;
  }
}
