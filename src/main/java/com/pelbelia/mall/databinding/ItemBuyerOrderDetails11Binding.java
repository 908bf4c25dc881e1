/*
 * Exposes the ten views with ids from item_buyer_order_details11 as final fields and creates or
 * attaches that layout. The inflate and bind overloads without a component add DataBindingUtil's
 * default component and hand off to the deprecated overloads. Those call inflateInternal or
 * ViewDataBinding.bind with R.layout.item_buyer_order_details11. Both
 * ItemBuyerOrderDetails11BindingImpl and ItemBuyerOrderDetails11BindingV26Impl fill the fields
 * through the protected constructor, taking the views from the same slots.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Binding for item_buyer_order_details11: a goods row of a split shipment (its tick, picture, name,
 * spec, activity tags, price and the count sent, with minus and plus).
 */
public abstract class ItemBuyerOrderDetails11Binding extends ViewDataBinding {
  /**
   * The binding sets no text or listener on any of these views; callers do that through the
   * fields.
   */
  @NonNull
  public final TextView btnAdd;
  @NonNull
  public final TextView btnReduce;
  @NonNull
  public final TextView count;
  @NonNull
  public final ImageView imgGoodsThumb;
  @NonNull
  public final ImageView iv1;
  /**
   * Each field has the exact widget class from the layout, because the subclasses cast each slot
   * to it. If the layout switches a view to another class, construction fails with
   * ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView layoutActive;
  @NonNull
  public final LinearLayoutCompat layoutActiveContainer;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvGoodsPrice;
  @NonNull
  public final TextView tvGoodsSpec;

  /**
   * Parameters come in name order, not layout order; each subclass picks every argument from its
   * own slot in the mapBindings array.
   */
  protected ItemBuyerOrderDetails11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, TextView btnReduce, TextView count, ImageView imgGoodsThumb, ImageView iv1,
      HorizontalScrollView layoutActive, LinearLayoutCompat layoutActiveContainer, TextView tvGoodsName,
      TextView tvGoodsPrice, TextView tvGoodsSpec) {
    // The subclasses pass 0 local fields, so nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.count = count;
    this.imgGoodsThumb = imgGoodsThumb;
    this.iv1 = iv1;
    this.layoutActive = layoutActive;
    this.layoutActiveContainer = layoutActiveContainer;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
  }

  @NonNull
  public static ItemBuyerOrderDetails11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerOrderDetails11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; when it is false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ItemBuyerOrderDetails11Binding>inflateInternal(inflater, R.layout.item_buyer_order_details11, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyerOrderDetails11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerOrderDetails11Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view is returned detached.
    return ViewDataBinding.<ItemBuyerOrderDetails11Binding>inflateInternal(inflater, R.layout.item_buyer_order_details11, null, false, component);
  }

  public static ItemBuyerOrderDetails11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyerOrderDetails11Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the base binding returned is cast to this type.
    return (ItemBuyerOrderDetails11Binding)bind(component, view, R.layout.item_buyer_order_details11);
  }
}
