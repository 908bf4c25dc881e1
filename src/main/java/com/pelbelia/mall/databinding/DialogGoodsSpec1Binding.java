/*
 * Abstract binding for layout dialog_goods_spec1 that holds eleven view references callers use
 * directly, and static factories that return it typed. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_goods_spec1, using either
 * DataBindingUtil.getDefaultComponent() or a caller-given component. The bind pair casts
 * ViewDataBinding.bind for the same layout id. DialogGoodsSpec1BindingImpl fills the fields
 * through the protected constructor.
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
 * Binding for dialog_goods_spec1: the spec dialog of the goods detail (picture, price, stock,
 * chosen spec, spec groups, count, add to cart and buy).
 */
public abstract class DialogGoodsSpec1Binding extends ViewDataBinding {

  /**
   * All eleven view fields are final and set only in the constructor, so they keep pointing at the
   * views of the one inflated tree.
   */
  @NonNull
  public final android.widget.TextView addcar;

  /**
   * btnAdd and btnReduce are TextViews here, so text methods such as setText work on them, unlike
   * the ImageView buttons of the domain dialog binding.
   */
  @NonNull
  public final android.widget.TextView btnAdd;

  @NonNull
  public final android.widget.TextView btnBuy;

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnReduce;

  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.TextView goodsName;

  @NonNull
  public final android.widget.TextView goodsNum;

  @NonNull
  public final android.widget.TextView goodsPrice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView thumb;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view parameters must stay in the same
   * order as the casts the subclass passes from slots 1 to 11.
   */
  protected DialogGoodsSpec1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addcar, android.widget.TextView btnAdd, android.widget.TextView btnBuy, android.widget.TextView btnClose, android.widget.TextView btnReduce, android.widget.TextView count, android.widget.TextView goodsName, android.widget.TextView goodsNum, android.widget.TextView goodsPrice, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addcar = addcar;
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
  public static DialogGoodsSpec1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsSpec1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are where the layout id is fixed; the non-deprecated ones only add
    // the default component.
    return ViewDataBinding.<DialogGoodsSpec1Binding>inflateInternal(inflater, R.layout.dialog_goods_spec1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsSpec1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsSpec1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsSpec1Binding>inflateInternal(inflater, R.layout.dialog_goods_spec1, null, false, component);
  }

  public static DialogGoodsSpec1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsSpec1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_goods_spec1 layout; a view from another layout
    // yields a different binding type.
    return (DialogGoodsSpec1Binding)bind(component, view, R.layout.dialog_goods_spec1);
  }
}
