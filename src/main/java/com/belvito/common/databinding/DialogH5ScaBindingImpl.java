/*
 * Concrete dialog_h5_sca binding that locates views and binds no data. The public constructor has
 * mapBindings walk the root and fill a three-slot array using the id table built in the static
 * block. The private constructor then casts those slots into the base-class fields. One private
 * dirty-flag word tracks whether a pass is pending: invalidateAll sets bit 0 and requests a
 * rebind, and executeBindings clears it. Nothing else in the class writes the flag.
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
 * Binding with no variables for dialog_h5_sca.
 */
public class DialogH5ScaBindingImpl extends DialogH5ScaBinding  {

  /**
   * There are no included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Id-to-slot table: previewView goes to slot 1 and img_close1 to slot 2. Slot 0 is the root
   * FrameLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewView, 1);
    sViewsWithIds.put(R.id.img_close1, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts at -1L, all bits set, so the binding counts as pending before anything runs. The
   * constructor's invalidateAll then narrows it to 0x1.
   */
  private  long mDirtyFlags = -1L;
  public DialogH5ScaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 is one slot for the root plus one per entry in sViewsWithIds. It must grow with the
    // table, or a slot index falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private DialogH5ScaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 means no observable fields. Views go in the base constructor's order, so slot 2 becomes
    // imgClose1 and slot 1 becomes previewView.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.camera.view.PreviewView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag once the root has been found. setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass is only scheduled here, not run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the initial -1L.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist to evaluate, so a pass only clears the flags. After it,
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so no field change asks for a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and value without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

}
