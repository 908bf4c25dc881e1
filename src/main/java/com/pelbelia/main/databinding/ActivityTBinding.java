/*
 * Holds a typed reference to the single view of layout activity_t, a CommonRefreshView. It offers
 * static factories that inflate that layout or attach to a tree already inflated from it.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate, passing
 * R.layout.activity_t to ViewDataBinding, which builds the concrete subclass. The field is final
 * and is set once through the protected constructor.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.CommonRefreshView;
import com.pelbelia.main.R;

public abstract class ActivityTBinding extends ViewDataBinding {
  @NonNull
  public final CommonRefreshView refreshView;

  /**
   * Takes the refresh view found by the subclass and passes _localFieldCount up to ViewDataBinding
   * unchanged.
   */
  protected ActivityTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
  }

  @NonNull
  public static ActivityTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root. Otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<ActivityTBinding>inflateInternal(inflater, R.layout.activity_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<ActivityTBinding>inflateInternal(inflater, R.layout.activity_t, null, false, component);
  }

  public static ActivityTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class ViewDataBinding.bind builds, and the cast narrows
    // its result to this type.
    return (ActivityTBinding)bind(component, view, R.layout.activity_t);
  }
}
