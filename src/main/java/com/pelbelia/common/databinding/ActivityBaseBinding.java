/*
 * Typed handle for the activity_base layout: it holds the root LinearLayout, a RelativeLayout
 * container and four ViewStubProxy wrappers. Callers obtain an instance through the static inflate
 * or bind methods. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the Object-component overloads, which give R.layout.activity_base to ViewDataBinding.
 * A concrete subclass supplies the view references through the protected constructor.
 */
package com.pelbelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.pelbelia.common.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Each ViewStubProxy wraps a ViewStub from the layout. The stub's real view, and any binding for
   * it, exist only after the stub has been inflated, so callers must not assume either is present.
   */
  @NonNull
  public final ViewStubProxy viewStubToolbar;

  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  @NonNull
  public final ViewStubProxy vsLoading;

  @NonNull
  public final ViewStubProxy vsNoData;

  /**
   * _localFieldCount is how many observable fields the binding tracks. Each view argument is
   * stored unchanged, so the subclass must pass every view already cast to the field's type.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout llRoot, ViewStubProxy viewStubToolbar,
      ViewStubProxy vsErrorRefresh, ViewStubProxy vsLoading, ViewStubProxy vsNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llRoot = llRoot;
    this.viewStubToolbar = viewStubToolbar;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
    this.vsNoData = vsNoData;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With root null, LayoutInflater
   * ignores attachToRoot and applies no parent layout params.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from activity_base, because the binding found
   * for it is cast to this type.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
