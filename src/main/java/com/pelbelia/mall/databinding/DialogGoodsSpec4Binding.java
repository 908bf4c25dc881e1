/*
 * Abstract binding for layout dialog_goods_spec4 that exposes eight views as public final fields
 * and static factories to inflate or bind the layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal with R.layout.dialog_goods_spec4. bind casts
 * ViewDataBinding.bind for the same id. DialogGoodsSpec4BindingImpl supplies the views through the
 * protected constructor.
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

public abstract class DialogGoodsSpec4Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBuy;

  /**
   * btnClose is an ImageView here but a TextView in DialogGoodsSpec1Binding, so code that handles
   * both dialogs can only share View methods on it.
   */
  @NonNull
  public final android.widget.ImageView btnClose;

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
   * tvCount plays the role the spec1 and domain bindings give to a field named count; code that
   * copies from those bindings must use this name.
   */
  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * The view parameters are a contract with the subclass, which passes slots 1 to 8 in exactly
   * this order.
   */
  protected DialogGoodsSpec4Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBuy, android.widget.ImageView btnClose, android.widget.TextView goodsName, android.widget.TextView goodsNum, android.widget.TextView goodsPrice, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView thumb, android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.recyclerView = recyclerView;
    this.thumb = thumb;
    this.tvCount = tvCount;
  }

  @NonNull
  public static DialogGoodsSpec4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true makes LayoutInflater add the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsSpec4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsSpec4Binding>inflateInternal(inflater, R.layout.dialog_goods_spec4, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsSpec4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsSpec4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached until the caller places it.
    return ViewDataBinding.<DialogGoodsSpec4Binding>inflateInternal(inflater, R.layout.dialog_goods_spec4, null, false, component);
  }

  public static DialogGoodsSpec4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsSpec4Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a dialog_goods_spec4 layout, since the cast expects this binding
    // type for that layout id.
    return (DialogGoodsSpec4Binding)bind(component, view, R.layout.dialog_goods_spec4);
  }
}
