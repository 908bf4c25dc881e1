package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.DiscountView;
import com.pelbelia.mall.R;

/**
 * Binding for R.layout.item_goods_make_order: one shop's order on the confirm screen (shop name, goods list, discount panel).
 */
public abstract class ItemGoodsMakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final DiscountView discountView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shopName;

  protected ItemGoodsMakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, DiscountView discountView, RecyclerView recyclerView, TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountView = discountView;
    this.recyclerView = recyclerView;
    this.shopName = shopName;
  }

  @NonNull
  public static ItemGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_make_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsMakeOrderBinding>inflateInternal(inflater, R.layout.item_goods_make_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_make_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsMakeOrderBinding>inflateInternal(inflater, R.layout.item_goods_make_order, null, false, component);
  }

  public static ItemGoodsMakeOrderBinding bind(@NonNull View view) {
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
  public static ItemGoodsMakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsMakeOrderBinding)bind(component, view, R.layout.item_goods_make_order);
  }
}
