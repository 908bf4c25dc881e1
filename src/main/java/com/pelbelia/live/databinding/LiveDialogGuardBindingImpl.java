/*
 * Builds the guard dialog binding by walking the inflated view tree once, placing each view with a
 * known id into a slot of an array, and handing those slots to the parent constructor. The layout
 * declares no variables or expressions, so mDirtyFlags only records whether a rebind is pending:
 * the constructor sets it through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings clears it.
 */
package com.pelbelia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.live.R;

public class LiveDialogGuardBindingImpl extends LiveDialogGuardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array, with slot 0 held for the root so ids
    // start at 1; for example R.id.layout_guard_bottom is slot 3, which the private constructor
    // casts to RelativeLayout for layoutGuardBottom.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_guard_num, 1);
    sViewsWithIds.put(R.id.rv_guard, 2);
    sViewsWithIds.put(R.id.layout_guard_bottom, 3);
    sViewsWithIds.put(R.id.tv_buy_guard, 4);
    sViewsWithIds.put(R.id.tv_guard_tip, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LiveDialogGuardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root plus the five ids above; a slot number of 6 or more in the map
    // would fall outside this array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LiveDialogGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is watched, which is why onFieldChange never
    // reports a change.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        );
    // Slot 0 is the root, and this cast requires the layout's top view to stay a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the root's tag and then records this binding on the root view, so a later bind on the
    // same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the binding's lock because executeBindings resets the same
        // field during the scheduled rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts as all ones when fields initialise, becomes 0x1 in the constructor, and
      // only reaches 0 after executeBindings runs, so this returns true until the first rebind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value, keeps nothing, and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to evaluate, a rebind only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
