/*
 * Base binding type for the item_recommend_shop_list layout, exposing no view fields of its own.
 * The static factories split into inflate, which builds a new view tree through
 * ViewDataBinding.inflateInternal, and bind, which attaches to a view that already exists. In
 * both, the short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component-taking forms. ItemRecommendShopListBindingImpl extends it.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for item_recommend_shop_list; its views are looked up by RecommendShopListAdapter.
 */
public abstract class ItemRecommendShopListBinding extends ViewDataBinding {

  /**
   * Passes the view root and the observed-field count through to ViewDataBinding;
   * ItemRecommendShopListBindingImpl supplies 0 for the count.
   */
  protected ItemRecommendShopListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecommendShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendShopListBinding>inflateInternal(inflater, R.layout.item_recommend_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is returned unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemRecommendShopListBinding>inflateInternal(inflater, R.layout.item_recommend_shop_list, null, false, component);
  }

  public static ItemRecommendShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_recommend_shop_list tree; the layout id tells
    // the binder which binding to build.
    return (ItemRecommendShopListBinding)bind(component, view, R.layout.item_recommend_shop_list);
  }
}
