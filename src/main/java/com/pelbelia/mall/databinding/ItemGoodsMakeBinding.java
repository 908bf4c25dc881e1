package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Binding for R.layout.item_goods_make: one goods row of an order on the confirm screen.
 */
public abstract class ItemGoodsMakeBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ImageView thumbActive;

  @NonNull
  public final TextView tvBgtag;

  @NonNull
  public final TextView tvPension;

  protected ItemGoodsMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView count, TextView goodsName, TextView goodsPrice, TextView goodsSpec, ImageView thumb, ImageView thumbActive, TextView tvBgtag, TextView tvPension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSpec = goodsSpec;
    this.thumb = thumb;
    this.thumbActive = thumbActive;
    this.tvBgtag = tvBgtag;
    this.tvPension = tvPension;
  }

  @NonNull
  public static ItemGoodsMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_make, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsMakeBinding>inflateInternal(inflater, R.layout.item_goods_make, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_make, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsMakeBinding>inflateInternal(inflater, R.layout.item_goods_make, null, false, component);
  }

  public static ItemGoodsMakeBinding bind(@NonNull View view) {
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
  public static ItemGoodsMakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsMakeBinding)bind(component, view, R.layout.item_goods_make);
  }
}
