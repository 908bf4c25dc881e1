/*
 * Holds the four views with ids in the activity_factory_select_goods layout: an AppCompatEditText,
 * a SmartRefreshLayout, a RecyclerView and a TitleBar. It also provides static inflate and bind
 * factories for that layout. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the fixed
 * layout id to ViewDataBinding. The subclass fills the final fields through the protected
 * constructor.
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

public abstract class ActivityFactorySelectGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFactory;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each field is assigned once from views the subclass located, so a binding stays tied to one
   * inflated tree; a fresh tree needs a fresh inflate.
   */
  protected ActivityFactorySelectGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, SmartRefreshLayout refreshLayout,
      RecyclerView rvFactory, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvFactory = rvFactory;
    this.titleBar = titleBar;
  }

  /**
   * Builds a detached tree (null parent, attachToRoot false), leaving the caller to place the
   * binding's root view.
   */
  @NonNull
  public static ActivityFactorySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a binding component in place of the default one; the layout id stays
   * fixed.
   */
  @NonNull
  @Deprecated
  public static ActivityFactorySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((ActivityFactorySelectGoodsBinding)ViewDataBinding.<ActivityFactorySelectGoodsBinding>inflateInternal(inflater, R.layout.activity_factory_select_goods, null, false, bindingComponent));
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; with attachToRoot true
   * the tree is also added to root.
   */
  @NonNull
  public static ActivityFactorySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ActivityFactorySelectGoodsBinding)ViewDataBinding.<ActivityFactorySelectGoodsBinding>inflateInternal(inflater, R.layout.activity_factory_select_goods, root, attachToRoot, bindingComponent));
  }

  /**
   * Wraps the root view of an already inflated activity_factory_select_goods layout, using the
   * default component.
   */
  public static ActivityFactorySelectGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along picks the binding class for this layout; the result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityFactorySelectGoodsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFactorySelectGoodsBinding)bind(bindingComponent, view, R.layout.activity_factory_select_goods);
  }
}
