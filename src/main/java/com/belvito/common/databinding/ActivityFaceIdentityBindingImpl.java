/*
 * Wires the face identity screen's views into one binding object. The public constructor walks the
 * inflated tree once through mapBindings, using the id-to-slot table built in the static block,
 * then casts each slot to its view type and passes it to the parent constructor. After that, the
 * only mutable state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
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
 * Binding with no variables for activity_face_identity.
 */
public class ActivityFaceIdentityBindingImpl extends ActivityFaceIdentityBinding  {

  /**
   * Null here, so mapBindings has no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so ids are numbered from 1 up to 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_space, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.img_switch_camera, 3);
    sViewsWithIds.put(R.id.previewView, 4);
    sViewsWithIds.put(R.id.graphic_overlay, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.img_scan_line, 7);
    sViewsWithIds.put(R.id.tv_tip_message, 8);
    sViewsWithIds.put(R.id.tv_voice_tip, 9);
    sViewsWithIds.put(R.id.tv_camera_tip, 10);
    sViewsWithIds.put(R.id.img_arrow, 11);
    sViewsWithIds.put(R.id.rv_tip, 12);
    sViewsWithIds.put(R.id.layout_progress, 13);
    sViewsWithIds.put(R.id.pb_evaluation, 14);
    sViewsWithIds.put(R.id.seekbar, 15);
    sViewsWithIds.put(R.id.tv_progress, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and any non-zero value means a rebind is pending.
   */
  private  long mDirtyFlags = -1L;
  public ActivityFaceIdentityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 17 is one more than the highest slot, 16, which leaves room for the root at
    // slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private ActivityFaceIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not slot order: slot 5,
    // graphic_overlay, goes first and slot 1, view_space, goes last. The 0 is the count of
    // observed fields.
    super(bindingComponent, root, 0
      , (com.belvito.common.facemlkit.GraphicOverlay) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.ProgressBar) bindings[14]
      , (com.belvito.common.facemlkit.CameraSourcePreview) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (android.widget.SeekBar) bindings[15]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.view.View) bindings[6]
      , (android.view.View) bindings[1]
      );
    // Slot 0 is the root view itself, which has no entry in sViewsWithIds.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Leaves one rebind pending, so the first scheduled pass runs executeBindings and clears the
    // flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released. It schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: right after construction the word is 0x1, so this returns true until
      // executeBindings resets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags, because no expression is bound that would push values into the
        // views.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and reads neither argument.
    boolean variableSet = true;
    return variableSet;
  }

}
