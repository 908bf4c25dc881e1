/*
 * Gives typed access to the views of the header_home layout: two RecyclerViews and a spacer View,
 * each held in a final public field, plus static inflate and bind entry points. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on, so every path ends
 * in ViewDataBinding with R.layout.header_home. The protected constructor is filled by a subclass
 * such as HeaderHomeBindingImpl, which finds the views before calling it.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.phonelive.R;

@SuppressWarnings("unused")
public abstract class HeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final View viewMargin;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view fields are
   * final, so one binding keeps the same view objects for its whole life.
   */
  protected HeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCustom, RecyclerView rvFunction, View viewMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustom = rvCustom;
    this.rvFunction = rvFunction;
    this.viewMargin = viewMargin;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from any container.
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, null, false, component);
  }

  public static HeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated header_home, and the result is cast to
    // this type.
    return (HeaderHomeBinding)bind(component, view, R.layout.header_home);
  }
}
