/*
 * Abstract binding for layout dialog_goods_spec_domain that exposes ten views as public final
 * fields and static factories to inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_goods_spec_domain, with either
 * DataBindingUtil.getDefaultComponent() or a caller-given component. bind casts
 * ViewDataBinding.bind for the same id. DialogGoodsSpecDomainBindingImpl fills the fields through
 * the protected constructor.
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

public abstract class DialogGoodsSpecDomainBinding extends ViewDataBinding {
  /**
   * btnAdd and btnReduce are ImageViews here but TextViews in DialogGoodsSpec1Binding, so TextView
   * calls such as setText are only available on the spec1 fields.
   */
  @NonNull
  public final android.widget.ImageView btnAdd;

  @NonNull
  public final android.widget.TextView btnBuy;

  /**
   * btnClose is an ImageView, matching the spec4 binding but not the spec1 one.
   */
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView btnReduce;

  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.TextView goodsName;

  @NonNull
  public final android.widget.TextView goodsNum;

  @NonNull
  public final android.widget.TextView goodsPrice;

  /**
   * Bound from the recycler_view id, not recyclerView, as the subclass's id table shows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView thumb;

  /**
   * Parameter order must match the subclass casts from slots 1 to 10; the fields are final and set
   * only here.
   */
  protected DialogGoodsSpecDomainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnAdd, android.widget.TextView btnBuy, android.widget.ImageView btnClose, android.widget.ImageView btnReduce, android.widget.TextView count, android.widget.TextView goodsName, android.widget.TextView goodsNum, android.widget.TextView goodsPrice, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnReduce = btnReduce;
    this.count = count;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.recyclerView = recyclerView;
    this.thumb = thumb;
  }

  @NonNull
  public static DialogGoodsSpecDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true lets LayoutInflater add the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsSpecDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsSpecDomainBinding>inflateInternal(inflater, R.layout.dialog_goods_spec_domain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsSpecDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsSpecDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<DialogGoodsSpecDomainBinding>inflateInternal(inflater, R.layout.dialog_goods_spec_domain, null, false, component);
  }

  public static DialogGoodsSpecDomainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsSpecDomainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_goods_spec_domain layout.
    return (DialogGoodsSpecDomainBinding)bind(component, view, R.layout.dialog_goods_spec_domain);
  }
}
