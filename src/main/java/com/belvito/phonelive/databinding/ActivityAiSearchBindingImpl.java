/*
 * Builds the concrete binding for activity_ai_search by collecting its id-carrying views into one
 * array and passing them to the abstract parent. A single dirty-flag word records whether a rebind
 * is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it. There
 * are no expressions or variables to evaluate, so a rebind changes nothing on screen. The flag is
 * read and written under the instance lock, so hasPendingBindings sees a consistent value.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityAiSearchBindingImpl extends ActivityAiSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the array that mapBindings fills; slot 0 holds the root, so ids start at
    // 1.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.magic_indicator, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityAiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 4 slots: the root plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAiSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots do not follow argument order: magicIndicator comes from slot 2, titleBar from
    // slot 1.
    super(bindingComponent, root, 0
        , (MagicIndicator) bindings[2]
        , (TitleBar) bindings[1]
        , (ViewPager2) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the plain tag ViewDataBinding uses to find the root; setRootTag then links this
    // binding to the view under its own key.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because the single bit 0x1 stands for every binding.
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
      // No variable fields exist here, so the value is dropped and the result is true for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so no change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): any
  */
}
