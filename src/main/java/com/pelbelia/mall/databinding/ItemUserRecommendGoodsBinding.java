/*
 * Exposes the seven views of the item_user_recommend_goods layout, one image and six text views,
 * as public final fields, so an adapter can fill them without looking views up. The static inflate
 * overloads build the view tree and its binding in one step, and bind wraps a view tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component. The
 * implementation subclass looks the views up and hands them to the protected constructor.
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

public abstract class ItemUserRecommendGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView ivZx;

  @NonNull
  public final android.widget.TextView tvBgtag;

  @NonNull
  public final android.widget.TextView tvPension;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSaleNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores each view it is given. _localFieldCount goes to ViewDataBinding, which sizes its
   * observer slots by it; the implementation passes 0.
   */
  protected ItemUserRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img, android.widget.TextView ivZx, android.widget.TextView tvBgtag, android.widget.TextView tvPension, android.widget.TextView tvPrice, android.widget.TextView tvSaleNum, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivZx = ivZx;
    this.tvBgtag = tvBgtag;
    this.tvPension = tvPension;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvTitle = tvTitle;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the item
   * view comes back detached, ready for an adapter to place.
   */
  @NonNull
  public static ItemUserRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemUserRecommendGoodsBinding>inflateInternal(inflater, R.layout.item_user_recommend_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemUserRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserRecommendGoodsBinding>inflateInternal(inflater, R.layout.item_user_recommend_goods, null, false, component);
  }

  public static ItemUserRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding is chosen by the layout id item_user_recommend_goods, so the view passed in must
   * be the root of that layout.
   */
  @Deprecated
  public static ItemUserRecommendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserRecommendGoodsBinding)bind(component, view, R.layout.item_user_recommend_goods);
  }
}
