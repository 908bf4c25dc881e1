package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.phonelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_teen_main: the teen mode home screen's status bar spacer, close button,
 * refreshable video list and bottom navigation.
 */
public abstract class ActivityTeenMainBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTeen;

  @NonNull
  public final RecyclerView rvTeenTab;

  @NonNull
  public final TextView tvCloseTeen;

  @NonNull
  public final View view;

  protected ActivityTeenMainBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvTeen, RecyclerView rvTeenTab, TextView tvCloseTeen, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvTeen = rvTeen;
    this.rvTeenTab = rvTeenTab;
    this.tvCloseTeen = tvCloseTeen;
    this.view = view;
  }

  @NonNull
  public static ActivityTeenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teen_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenMainBinding>inflateInternal(inflater, R.layout.activity_teen_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teen_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenMainBinding>inflateInternal(inflater, R.layout.activity_teen_main, null, false, component);
  }

  public static ActivityTeenMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTeenMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeenMainBinding)bind(component, view, R.layout.activity_teen_main);
  }
}
