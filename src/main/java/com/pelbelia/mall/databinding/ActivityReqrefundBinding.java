/*
 * Exposes the views of the activity_reqrefund layout as public final fields, and supplies static
 * factories that inflate that layout or bind to a root that is already inflated. Its 16 view
 * fields are all present in ActivityReqrefund1Binding as well, and none of them is an EditText.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overload, which passes R.layout.activity_reqrefund to ViewDataBinding.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

public abstract class ActivityReqrefundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBack1;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecName;

  @NonNull
  public final RoundedImageView goodsThumb;

  @NonNull
  public final LinearLayout linGoods;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvBgtag;

  @NonNull
  public final TextView tvDf;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvZyyag;

  /**
   * The view parameters must stay in the order of the casts in the subclass's super call. Two
   * TextView parameters swapped here still compile, but each view would then be stored in the
   * other's field.
   */
  protected ActivityReqrefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnBack1, ImageView btnRight, FrameLayout flTop,
      TextView goodsName, TextView goodsNum, TextView goodsPrice, TextView goodsSpecName,
      RoundedImageView goodsThumb, LinearLayout linGoods, RecyclerView recyclerView,
      TextView titleView, TextView tvBgtag, TextView tvDf, TextView tvRight, TextView tvZyyag) {
    // Passing 0 from the subclass means the superclass keeps no table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBack1 = btnBack1;
    this.btnRight = btnRight;
    this.flTop = flTop;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsSpecName = goodsSpecName;
    this.goodsThumb = goodsThumb;
    this.linGoods = linGoods;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvBgtag = tvBgtag;
    this.tvDf = tvDf;
    this.tvRight = tvRight;
    this.tvZyyag = tvZyyag;
  }

  @NonNull
  public static ActivityReqrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReqrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityReqrefundBinding>inflateInternal(inflater, R.layout.activity_reqrefund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReqrefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReqrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so getRoot() must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<ActivityReqrefundBinding>inflateInternal(inflater, R.layout.activity_reqrefund, null, false, component);
  }

  public static ActivityReqrefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReqrefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_reqrefund layout, because the layout id selects the
    // binding class; the cast narrows the library's ViewDataBinding result.
    return (ActivityReqrefundBinding)bind(component, view, R.layout.activity_reqrefund);
  }
}
