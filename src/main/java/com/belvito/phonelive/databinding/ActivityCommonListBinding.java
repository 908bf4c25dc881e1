/*
 * Gives typed access to the title bar, the SmartRefreshLayout and the RecyclerView of
 * R.layout.activity_common_list, for screens built from one refreshable list. Callers inflate the
 * layout or bind an existing tree through the static methods. Those methods go through
 * ViewDataBinding to a subclass constructor, which sets the three final fields once.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityCommonListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The view arguments are stored in the order given: refreshLayout, rv, titleBar. A subclass must
   * pass them in that order. _localFieldCount goes to the base unchanged.
   */
  protected ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only contributes layout
   * parameters.
   */
  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate variants arrive here with the activity_common_list resource. component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_common_list, using the default component.
   */
  public static ActivityCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only when view came from activity_common_list, which the base bind uses to
   * pick the binding.
   */
  @Deprecated
  public static ActivityCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonListBinding)bind(component, view, R.layout.activity_common_list);
  }
}
