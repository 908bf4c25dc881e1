/*
 * Holds typed references to twenty-three views of the item_buyer_refund_c layout, along with
 * static factories that inflate or wrap that layout. The concrete subclass finds every view and
 * passes it in through the protected constructor, which stores it in a final field. The references
 * therefore stay fixed for the binding's life. Factories that take no component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which name
 * R.layout.item_buyer_refund_c directly.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

/**
 * Binding for item_buyer_refund_c: a goods row with its after-sale entry (lin_t1, lin_t2) or a work order row (lin_t3, lin_t4).
 */
public abstract class ItemBuyerRefundCBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecName;

  /**
   * Typed as RoundedImageView rather than a plain ImageView, so that view class's own setters can
   * be called without a cast.
   */
  @NonNull
  public final RoundedImageView goodsThumb;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivT3;

  @NonNull
  public final LinearLayout linGoods;

  @NonNull
  public final LinearLayout linT1;

  @NonNull
  public final LinearLayout linT2;

  @NonNull
  public final LinearLayout linT21;

  @NonNull
  public final LinearLayout linT3;

  @NonNull
  public final LinearLayout linT4;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final TextView tvAdesc;

  @NonNull
  public final TextView tvBgtag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvT2sqsh;

  @NonNull
  public final TextView tvT2tip;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT3no;

  @NonNull
  public final TextView tvZyyag;

  /**
   * Parameters are sorted by field name, and the concrete subclass must pass views in exactly this
   * order. Swapping two arguments of the same type, such as goodsNum and goodsPrice, would still
   * compile but would bind the wrong views.
   */
  protected ItemBuyerRefundCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView goodsName, TextView goodsNum, TextView goodsPrice, TextView goodsSpecName, RoundedImageView goodsThumb, ImageView iv5, ImageView ivT3, LinearLayout linGoods, LinearLayout linT1, LinearLayout linT2, LinearLayout linT21, LinearLayout linT3, LinearLayout linT4, TextView shopname, TextView tvAdesc, TextView tvBgtag, TextView tvDesc, TextView tvT2sqsh, TextView tvT2tip, TextView tvT3, TextView tvT3no, TextView tvZyyag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsSpecName = goodsSpecName;
    this.goodsThumb = goodsThumb;
    this.iv5 = iv5;
    this.ivT3 = ivT3;
    this.linGoods = linGoods;
    this.linT1 = linT1;
    this.linT2 = linT2;
    this.linT21 = linT21;
    this.linT3 = linT3;
    this.linT4 = linT4;
    this.shopname = shopname;
    this.tvAdesc = tvAdesc;
    this.tvBgtag = tvBgtag;
    this.tvDesc = tvDesc;
    this.tvT2sqsh = tvT2sqsh;
    this.tvT2tip = tvT2tip;
    this.tvT3 = tvT3;
    this.tvT3no = tvT3no;
    this.tvZyyag = tvZyyag;
  }

  @NonNull
  public static ItemBuyerRefundCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root immediately, yet the returned
    // binding still refers to the layout's own root, not to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerRefundCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyerRefundCBinding>inflateInternal(inflater, R.layout.item_buyer_refund_c, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyerRefundCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the layout parameters declared on the root element have no
    // container to apply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerRefundCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyerRefundCBinding>inflateInternal(inflater, R.layout.item_buyer_refund_c, null, false, component);
  }

  public static ItemBuyerRefundCBinding bind(@NonNull View view) {
    // Only works on a view inflated from item_buyer_refund_c, because the binding is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyerRefundCBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyerRefundCBinding)bind(component, view, R.layout.item_buyer_refund_c);
  }
}
