/*
 * Exposes the four views of the activity_factory_list layout, a search field, a refresh container,
 * a RecyclerView and a title bar, along with static factories for the binding. The inflate
 * overloads go through ViewDataBinding.inflateInternal, and the bind overloads through
 * ViewDataBinding's static bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the views a subclass
 * passes in.
 */
package com.belvito.factory.databinding;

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
import com.belvito.factory.R;

/**
 * Abstract holder of view references; the subclass maps them and manages rebinding.
 */
public abstract class ActivityFactoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFactory;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each view is assigned once to a final field; the subclass must pass them in exactly this
   * order.
   */
  protected ActivityFactoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, SmartRefreshLayout refreshLayout, RecyclerView rvFactory,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvFactory = rvFactory;
    this.titleBar = titleBar;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and getRoot() is not added to
   * it.
   */
  @NonNull
  public static ActivityFactoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit, possibly null component goes to inflateInternal together with the layout
   * resource.
   */
  @Deprecated
  @NonNull
  public static ActivityFactoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryListBinding>inflateInternal(inflater, R.layout.activity_factory_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to attach the root view.
   */
  @NonNull
  public static ActivityFactoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityFactoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryListBinding>inflateInternal(inflater, R.layout.activity_factory_list, null, false, component);
  }

  /**
   * Binds an existing activity_factory_list tree using the default component.
   */
  public static ActivityFactoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding returned by the static bind to this type.
   */
  @Deprecated
  public static ActivityFactoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactoryListBinding)bind(component, view, R.layout.activity_factory_list);
  }
}
