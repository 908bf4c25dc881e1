/*
 * Provides the inflate and bind entry points for the item_goods_list_pack layout, returning a
 * binding that carries no view fields. Each overload without a component passes DataBindingUtil's
 * default component on to the deprecated overload. That overload hands the layout id to
 * ViewDataBinding's inflate or bind helpers.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Binding for item_goods_list_pack; no view of it is bound by id yet.
 */
public abstract class ItemGoodsListPackBinding extends ViewDataBinding {

  /**
   * Takes the count of observed local fields; the subclass passes 0.
   */
  protected ItemGoodsListPackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoodsListPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListPackBinding>inflateInternal(inflater, R.layout.item_goods_list_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so layout attributes on the root view are not turned
    // into layout params until it is added to a container.
    return ViewDataBinding.<ItemGoodsListPackBinding>inflateInternal(inflater, R.layout.item_goods_list_pack, null, false, component);
  }

  public static ItemGoodsListPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListPackBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup returns a binding for item_goods_list_pack; the view is
    // expected to be the root of that layout.
    return (ItemGoodsListPackBinding)bind(component, view, R.layout.item_goods_list_pack);
  }
}
