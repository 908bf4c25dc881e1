/*
 * Concrete binding for activity_reqrefund1 that finds the root ScrollView plus 24 views with ids
 * and passes them to the abstract base's constructor. The static id table tells mapBindings which
 * array slot each view goes to, and the private constructor casts those slots into the base
 * fields. No variables or observed fields are handled, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears a dirty flag.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class ActivityReqrefund1BindingImpl extends ActivityReqrefund1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl_top, 1);
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.btn_back1, 4);
    sViewsWithIds.put(R.id.btn_right, 5);
    sViewsWithIds.put(R.id.tv_right, 6);
    sViewsWithIds.put(R.id.lin_goods, 7);
    sViewsWithIds.put(R.id.goods_thumb, 8);
    sViewsWithIds.put(R.id.tv_zyyag, 9);
    sViewsWithIds.put(R.id.goods_name, 10);
    sViewsWithIds.put(R.id.goods_spec_name, 11);
    sViewsWithIds.put(R.id.pri, 12);
    sViewsWithIds.put(R.id.goods_price, 13);
    sViewsWithIds.put(R.id.v, 14);
    sViewsWithIds.put(R.id.tv_df, 15);
    sViewsWithIds.put(R.id.goods_num, 16);
    sViewsWithIds.put(R.id.tv_bgtag, 17);
    sViewsWithIds.put(R.id.tv_price1, 18);
    sViewsWithIds.put(R.id.jhs, 19);
    sViewsWithIds.put(R.id.goods_title, 20);
    sViewsWithIds.put(R.id.recyclerView, 21);
    sViewsWithIds.put(R.id.thfs, 22);
    sViewsWithIds.put(R.id.jh, 23);
    sViewsWithIds.put(R.id.sub, 24);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityReqrefund1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length is 25: slot 0 for the root plus the 24 ids above. An id added to the table
    // needs this count raised, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityReqrefund1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
        , (android.widget.EditText) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[14]
        );
    // The root has no entry in the table and is read from slot 0. Clearing its tag removes the
    // layout marker left by inflation, and setRootTag then stores this binding on the root so it
    // can be found from the view.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag set. The all-ones starting value of the field is replaced here
        // during construction.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag and updates no view, so the views keep whatever values are set on them
    // directly.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
