/*
 * Exposes the four views of the activity_agent_stock_out_list layout as typed, final fields: an
 * edit text, a RecyclerView, a SmartRefreshLayout and a TitleBar. An instance comes from inflate,
 * which builds a new tree, or from bind, which wraps an existing one. Each overload funnels into a
 * ViewDataBinding helper with this layout's id.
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

public abstract class ActivityAgentStockOutListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  /**
   * Fields are set once here and never reassigned. _localFieldCount tells the base class how many
   * observable slots it must track.
   */
  protected ActivityAgentStockOutListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearch, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.belvito.common.custom.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAgentStockOutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentStockOutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root only lending
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ActivityAgentStockOutListBinding>inflateInternal(inflater, R.layout.activity_agent_stock_out_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentStockOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentStockOutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place getRoot() in the hierarchy.
    return ViewDataBinding.<ActivityAgentStockOutListBinding>inflateInternal(inflater, R.layout.activity_agent_stock_out_list, null, false, component);
  }

  public static ActivityAgentStockOutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentStockOutListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result to this
    // type.
    return (ActivityAgentStockOutListBinding)bind(component, view, R.layout.activity_agent_stock_out_list);
  }
}
