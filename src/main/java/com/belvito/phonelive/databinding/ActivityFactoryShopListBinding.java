/*
 * Gives typed access to the four views with ids in activity_factory_shop_list: a search EditText,
 * a RecyclerView, a SmartRefreshLayout and a TitleBar. The constructor fills the final fields
 * once. The static inflate and bind factories all pass R.layout.activity_factory_shop_list to
 * ViewDataBinding, either inflating new views or attaching to an existing tree, and return the
 * binding that results.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryShopListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters are in alphabetical field order. All four have distinct types, so a misordered call
   * fails to compile instead of swapping views.
   */
  protected ActivityFactoryShopListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFactoryShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless the app has registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload yields a binding for activity_factory_shop_list
    // only.
    return ViewDataBinding.<ActivityFactoryShopListBinding>inflateInternal(inflater, R.layout.activity_factory_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach
    // getRoot().
    return ViewDataBinding.<ActivityFactoryShopListBinding>inflateInternal(inflater, R.layout.activity_factory_shop_list, null, false, component);
  }

  public static ActivityFactoryShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_factory_shop_list; a view from another layout
    // makes it fail.
    return (ActivityFactoryShopListBinding)bind(component, view, R.layout.activity_factory_shop_list);
  }
}
