/*
 * Concrete binding for activity_outbound_order_detail. A static table gives each view id a slot in
 * the array that mapBindings fills. The private constructor casts those slots into the
 * superclass's fields and keeps slot 0 as the root. setVariable, onFieldChange and executeBindings
 * perform no view updates. The only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings under this object's lock. Construction finishes with invalidateAll, so a rebind
 * is pending right after mapping.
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

public class ActivityOutboundOrderDetailBindingImpl extends ActivityOutboundOrderDetailBinding {

  /**
   * Null because no included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View id to slot index in the array handed to the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  // 标记
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Uses slots 1 through 26; slot 0 is reserved for the root view. A new view needs a free slot
    // here, a larger count for mapBindings, and a matching position in the superclass constructor
    // call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.layout_user, 2);
    sViewsWithIds.put(R.id.tv_outbound_object_title, 3);
    sViewsWithIds.put(R.id.img_avatar, 4);
    sViewsWithIds.put(R.id.tv_tag, 5);
    sViewsWithIds.put(R.id.tv_nickname, 6);
    sViewsWithIds.put(R.id.tv_xy_title, 7);
    sViewsWithIds.put(R.id.tv_xy_num, 8);
    sViewsWithIds.put(R.id.layout_container, 9);
    sViewsWithIds.put(R.id.tv_box_num, 10);
    sViewsWithIds.put(R.id.tv_box_num_unit, 11);
    sViewsWithIds.put(R.id.tv_num, 12);
    sViewsWithIds.put(R.id.tv_unit, 13);
    sViewsWithIds.put(R.id.tv_shipping_address, 14);
    sViewsWithIds.put(R.id.et_name, 15);
    sViewsWithIds.put(R.id.tv_title_name, 16);
    sViewsWithIds.put(R.id.tv_star_name, 17);
    sViewsWithIds.put(R.id.et_phone, 18);
    sViewsWithIds.put(R.id.tv_title_phone, 19);
    sViewsWithIds.put(R.id.tv_star_phone, 20);
    sViewsWithIds.put(R.id.tv_area, 21);
    sViewsWithIds.put(R.id.tv_title_area, 22);
    sViewsWithIds.put(R.id.tv_star_area, 23);
    sViewsWithIds.put(R.id.tv_star_address, 24);
    sViewsWithIds.put(R.id.tv_address_title, 25);
    sViewsWithIds.put(R.id.et_address, 26);
  }

  public ActivityOutboundOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 equals slot 0 for the root plus the 26 registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityOutboundOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields. Slots feed the superclass parameters by position, e.g. bindings[26],
    // registered for et_address, fills etAddress, and bindings[5], from tv_tag, fills the
    // AppCompatImageView field tvTag.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // The root element must be a LinearLayoutCompat or this cast throws ClassCastException.
    rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's existing tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit covers everything because nothing is tracked separately; the initial -1L is also
      // non-zero.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that executeBindings uses to clear the flag.
      return (mDirtyFlags != 0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every variableId while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is updated because the layout has nothing bound.
      mDirtyFlags = 0;
    }
  }
}
