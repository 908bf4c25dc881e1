/*
 * Provides typed fields for the five id-bearing views of activity_mine_tools, a ConstraintLayout,
 * two RecyclerViews, a TitleBar and a TextView, plus static factories. Callers inflate to create
 * the views and the binding together, or bind to wrap a tree they have already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the variants that take
 * one, and each factory names activity_mine_tools.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivityMineToolsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the tree with the id layout; it is a different view from the root,
   * which is mapped to slot 0 rather than 5.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAllTools;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMyTools;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvCustom;

  /**
   * Both RecyclerView parameters share a type, so swapping rvAllTools and rvMyTools would compile
   * without error; the order here is the contract subclasses must follow.
   */
  protected ActivityMineToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layout, androidx.recyclerview.widget.RecyclerView rvAllTools, androidx.recyclerview.widget.RecyclerView rvMyTools, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.rvAllTools = rvAllTools;
    this.rvMyTools = rvMyTools;
    this.titleBar = titleBar;
    this.tvCustom = tvCustom;
  }

  @NonNull
  public static ActivityMineToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The four-argument form does the work; this one only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineToolsBinding>inflateInternal(inflater, R.layout.activity_mine_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated tree gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivityMineToolsBinding>inflateInternal(inflater, R.layout.activity_mine_tools, null, false, component);
  }

  public static ActivityMineToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an activity_mine_tools tree.
    return (ActivityMineToolsBinding)bind(component, view, R.layout.activity_mine_tools);
  }
}
