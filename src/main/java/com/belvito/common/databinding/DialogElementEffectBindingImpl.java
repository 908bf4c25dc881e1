/*
 * Concrete binding for dialog_element_effect, a layout with no variables or expressions. Its
 * public constructor uses mapBindings to fill a five-slot array with the root ConstraintLayout and
 * four id-tagged views. It casts slots 1 to 4 into the parent's fields, stores itself on the root
 * and requests a pass. One dirty flag, guarded by the instance lock, tracks whether that pass is
 * still due.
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
 * Binding with no variables for dialog_element_effect.
 */
public class DialogElementEffectBindingImpl extends DialogElementEffectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so no nested bindings are created.
    sIncludes = null;
    // Slot numbers come from the id order here, with slot 0 left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.tv_element, 2);
    sViewsWithIds.put(R.id.tv_ingredient, 3);
    sViewsWithIds.put(R.id.img_close, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The initial -1 sets every bit, so the binding reads as pending from construction onward until
   * a pass runs.
   */
  private  long mDirtyFlags = -1L;
  public DialogElementEffectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root plus four ids. The highest slot, img_close at 4, needs it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private DialogElementEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count is 0, so no fields are observed. Casts map slots to field order: bindings[4]
    // becomes imgClose and bindings[1] becomes layoutContent.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // This root is a ConstraintLayout, unlike the LinearLayout roots of the other dialogs in this
    // package.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the marker tag from the root that mapBindings relied on. setRootTag then puts this
    // binding there instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass as soon as construction finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The instance lock guards the flag against concurrent writes and reads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers the actual pass to the runtime's scheduling.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the starting -1, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; no view properties are bound.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false since no observable objects were registered.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

}
