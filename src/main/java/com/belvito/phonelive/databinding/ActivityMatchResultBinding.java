/*
 * Exposes the SmartRefreshLayout, the RecyclerView rv and the TitleBar of activity_match_result as
 * final fields and offers static inflate and bind factories. All of them lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The data binding
 * runtime then builds the concrete subclass, which sets the fields through the protected
 * constructor.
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

public abstract class ActivityMatchResultBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views are matched to fields by argument position, so a subclass must keep the refresh layout,
   * rv, title bar order.
   */
  protected ActivityMatchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take a caller-chosen binding component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchResultBinding>inflateInternal(inflater, R.layout.activity_match_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, parent-dependent layout attributes on the top view are
    // ignored.
    return ViewDataBinding.<ActivityMatchResultBinding>inflateInternal(inflater, R.layout.activity_match_result, null, false, component);
  }

  public static ActivityMatchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_match_result.
    return (ActivityMatchResultBinding)bind(component, view, R.layout.activity_match_result);
  }
}
