/*
 * Declares the view references for the evaluation list layout and the static ways to obtain them:
 * inflate builds a new view tree from activity_factory_evaluate_all, and bind wraps a tree that
 * already exists. The overloads without a component argument fill in the default binding component
 * and delegate to the deprecated overloads that take it explicitly.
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

public abstract class ActivityFactoryEvaluateAllBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor from the views the subclass resolves.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityFactoryEvaluateAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvEvaluate, RecyclerView rvTab,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvEvaluate = rvEvaluate;
    this.rvTab = rvTab;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFactoryEvaluateAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only to resolve layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryEvaluateAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryEvaluateAllBinding>inflateInternal(inflater, R.layout.activity_factory_evaluate_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryEvaluateAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryEvaluateAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ActivityFactoryEvaluateAllBinding>inflateInternal(inflater, R.layout.activity_factory_evaluate_all, null, false, component);
  }

  public static ActivityFactoryEvaluateAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryEvaluateAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id; the cast assumes the view's tree came from
    // activity_factory_evaluate_all.
    return (ActivityFactoryEvaluateAllBinding)bind(component, view, R.layout.activity_factory_evaluate_all);
  }
}
