/*
 * Typed access to the item_seckillgoods layout. It has eight view fields: six TextViews, an
 * ImageView and vS, which is a plain View. The protected constructor sets them once. The inflate
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.item_seckillgoods to the ViewDataBinding library
 * helpers. bind wraps a tree that is already inflated. A concrete subclass provides the views.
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
 * Binding for item_seckillgoods: the views of it that its screen looks up, by id.
 */
public abstract class ItemSeckillgoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView gftag;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceS;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvYq;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vS;

  /**
   * The subclass must pass views in exactly this parameter order. Swapping price and priceS, for
   * example, would cross the two fields without any error.
   */
  protected ItemSeckillgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gftag, ImageView ivA, TextView price, TextView priceS, TextView sub, TextView text, TextView tvYq, View vS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gftag = gftag;
    this.ivA = ivA;
    this.price = price;
    this.priceS = priceS;
    this.sub = sub;
    this.text = text;
    this.tvYq = tvYq;
    this.vS = vS;
  }

  @NonNull
  public static ItemSeckillgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeckillgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSeckillgoodsBinding>inflateInternal(inflater, R.layout.item_seckillgoods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeckillgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeckillgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters until it is
    // attached to a container.
    return ViewDataBinding.<ItemSeckillgoodsBinding>inflateInternal(inflater, R.layout.item_seckillgoods, null, false, component);
  }

  public static ItemSeckillgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeckillgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper's result is cast to this type. The view is expected to be the root of an
    // item_seckillgoods tree.
    return (ItemSeckillgoodsBinding)bind(component, view, R.layout.item_seckillgoods);
  }
}
