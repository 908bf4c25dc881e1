/*
 * Resolves the order evaluation form's root and ten id-tagged views in a single scan of the tree
 * and passes them to the parent's fields. Nothing is bound, so executeBindings only clears the
 * pending flag.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityFactoryEvaluateBindingImpl extends ActivityFactoryEvaluateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot from 1 to 10; slot 0 holds the root, which is why mapBindings is
    // sized 11.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tv_store_evaluate, 2);
    sViewsWithIds.put(R.id.tv_logistics_services_title, 3);
    sViewsWithIds.put(R.id.rating_bar_store, 4);
    sViewsWithIds.put(R.id.tv_logistics_services, 5);
    sViewsWithIds.put(R.id.tv_service_attitude_title, 6);
    sViewsWithIds.put(R.id.rating_bar_service, 7);
    sViewsWithIds.put(R.id.tv_service_attitude, 8);
    sViewsWithIds.put(R.id.rv_order_evaluate, 9);
    sViewsWithIds.put(R.id.tv_publish, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityFactoryEvaluateBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityFactoryEvaluateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the parent's alphabetical parameters: ratingBarService is slot 7
    // and ratingBarStore is slot 4, so the first two arguments are bindings[7] and then
    // bindings[4].
    super(bindingComponent, root, 0, (com.belvito.common.custom.ratingview.BaseRatingBar) bindings[7]
        , (com.belvito.common.custom.ratingview.BaseRatingBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.belvito.common.custom.TitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so the binding can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings rather than running it during this call.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed up is 0), so no change ever marks the
    // binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
