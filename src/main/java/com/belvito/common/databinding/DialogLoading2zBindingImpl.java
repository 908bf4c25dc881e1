/*
 * Binds the dialog_loading_2z layout to the fields of DialogLoading2zBinding. The public
 * constructor has mapBindings collect the root LinearLayout and two child views with IDs into an
 * array, and the private constructor hands those slots to the parent. The only state is the
 * mDirtyFlags word, guarded by the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, since no expressions are bound.
 */
package com.belvito.common.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Data binding implementation for the dialog_loading_2z layout.
 */
@SuppressWarnings("javadoc")
public class DialogLoading2zBindingImpl extends DialogLoading2zBinding {

  /**
   * Null because the layout pulls in no included layouts for mapBindings to fill.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child view ID to its slot in the bindings array; slot 0 is kept for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_loading, 1);
    sViewsWithIds.put(R.id.text_progress, 2);
  }

  // variables
  private long mDirtyFlags = -1L;

  /**
   * Construct a DialogLoading2zBindingImpl
   * this执行的就是 DialogLoading2zBindingImpl 的构造函数
   *
   * @param _bindingComponent {@link DataBindingComponent}
   * @param _root             The view tree of the binding target,
   *                          使用之时，是从 inflate方法直接取出，相当于xml的根节点视图
   */
  public DialogLoading2zBindingImpl(@NonNull DataBindingComponent _bindingComponent,
                                    @NonNull View _root
  ) {
    // Array size 3 covers the root at index 0 plus slots 1 and 2 from sViewsWithIds.
    this(_bindingComponent, _root,
        mapBindings(_bindingComponent, _root, 3,
            sIncludes, sViewsWithIds
        )
    );
  }

  @SuppressLint("RestrictedApi")
  private DialogLoading2zBindingImpl(@NonNull DataBindingComponent _bindingComponent,
                                     @NonNull View _root,
                                     @NonNull Object[] _bindings
  ) {
    // Zero local fields means nothing is observed, which is why onFieldChange never reports a
    // change; slot 0, the root, becomes layoutLoading.
    super(_bindingComponent, _root, 0,
        // 这三个变量对应父类的构造参数
        (ImageView) _bindings[1],
        (LinearLayout) _bindings[0],
        (TextView) _bindings[2]
    );

    // Clears the root's plain tag once mapBindings has used it to locate the view.
    this.layoutLoading.setTag(null);

    // Stores this binding on the root view so bind(view) can later return it.
    setRootTag(_root);

    // Replaces the initial all-bits-set flag value (-1) with 1 and schedules the first rebind.
    invalidateAll();
  }

  // marks all bindings dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    // The lock lets the flag be set from any thread while the rebind runs elsewhere.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Indicates if the layout variables have pending updates.
   *
   * @return the status of pending updates
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0; // 调用一次后，清除标志位
    }
  }

  // 观察是否有属性发生了改变
  @Override
  protected boolean onFieldChange(int index, Object object, int flag) {
    switch (index) {
      default:
        return false;
    }
  }

  /**
   * Stores nothing: it returns true for every id and leaves mDirtyFlags unchanged, so it never
   * schedules a rebind.
   */
  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    boolean _isDirty = true;
    return _isDirty;
  }
}
