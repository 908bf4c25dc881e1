/*
 * Typed access to the item_shop_goodshome1 layout. It holds four TextViews and an ImageView in
 * final fields, which the protected constructor sets once. The inflate overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.item_shop_goodshome1 to ViewDataBinding's helpers. bind wraps a view that is
 * already inflated. A concrete subclass supplies the views.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Binding for item_shop_goodshome1: the views of it that its screen looks up, by id.
 */
public abstract class ItemShopGoodshome1Binding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView tvXiao;

  @NonNull
  public final TextView tvYj;

  /**
   * The subclass passes views in exactly this order. Swapping two TextViews, such as price and
   * tvYj, would cross the fields without any error.
   */
  protected ItemShopGoodshome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView price, ImageView thumb, TextView tvXiao, TextView tvYj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
    this.thumb = thumb;
    this.tvXiao = tvXiao;
    this.tvYj = tvYj;
  }

  @NonNull
  public static ItemShopGoodshome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopGoodshome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemShopGoodshome1Binding>inflateInternal(inflater, R.layout.item_shop_goodshome1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopGoodshome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopGoodshome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no parent-derived layout parameters until it is added
    // to a container.
    return ViewDataBinding.<ItemShopGoodshome1Binding>inflateInternal(inflater, R.layout.item_shop_goodshome1, null, false, component);
  }

  public static ItemShopGoodshome1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopGoodshome1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base helper's result is cast to this type. The view is expected to be the root of an
    // item_shop_goodshome1 tree.
    return (ItemShopGoodshome1Binding)bind(component, view, R.layout.item_shop_goodshome1);
  }
}
