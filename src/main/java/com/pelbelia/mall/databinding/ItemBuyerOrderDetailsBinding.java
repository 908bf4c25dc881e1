/*
 * Gives typed access to the six id-bearing views of the item_buyer_order_details layout, and
 * provides the static ways to obtain a binding for it. Both inflate paths end in
 * ViewDataBinding.inflateInternal with this layout's resource id, while bind wraps a root view
 * that is already inflated. The one- and three-argument forms fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. The concrete subclass finds the views and
 * passes them up through the protected constructor, so each field is set once and stays fixed.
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

public abstract class ItemBuyerOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView goodsName;

  @NonNull
  public final android.widget.TextView goodsNum;

  @NonNull
  public final android.widget.TextView goodsPrice;

  @NonNull
  public final android.widget.TextView goodsSpecName;

  @NonNull
  public final android.widget.ImageView goodsThumb;

  @NonNull
  public final android.widget.TextView tvBgtag;

  /**
   * Only subclasses call this, handing over views they have already found in the inflated tree.
   * Each reference is stored as given, and _localFieldCount goes to ViewDataBinding as the number
   * of observable fields it tracks.
   */
  protected ItemBuyerOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView goodsName, android.widget.TextView goodsNum, android.widget.TextView goodsPrice, android.widget.TextView goodsSpecName, android.widget.ImageView goodsThumb, android.widget.TextView tvBgtag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsSpecName = goodsSpecName;
    this.goodsThumb = goodsThumb;
    this.tvBgtag = tvBgtag;
  }

  @NonNull
  public static ItemBuyerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyerOrderDetailsBinding>inflateInternal(inflater, R.layout.item_buyer_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyerOrderDetailsBinding>inflateInternal(inflater, R.layout.item_buyer_order_details, null, false, component);
  }

  public static ItemBuyerOrderDetailsBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated item_buyer_order_details layout, because
    // the lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyerOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyerOrderDetailsBinding)bind(component, view, R.layout.item_buyer_order_details);
  }
}
