/*
 * Binding for the header_seller_home layout: each public field refers to one view of that layout.
 * The protected constructor sets every field once, and a concrete subclass calls it with the views
 * it has resolved. The inflate overloads create the view tree from the layout, either under a
 * given parent or detached, and the bind overloads wrap a tree that already exists. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones that do
 * the work.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

/**
 * 店铺首页 头布局
 */
public abstract class HeaderSellerHomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgShopLogo;

  @NonNull
  public final LinearLayoutCompat layoutFunc;

  @NonNull
  public final LinearLayoutCompat layoutInfo;

  @NonNull
  public final LinearLayoutCompat layoutInfo1;

  @NonNull
  public final ConstraintLayout layoutRecommend;

  @NonNull
  public final LinearLayoutCompat layoutShopAwait;

  @NonNull
  public final LinearLayoutCompat layoutShopEvaluated;

  @NonNull
  public final LinearLayoutCompat layoutShopExchange;

  @NonNull
  public final ConstraintLayout layoutShopOrder;

  @NonNull
  public final LinearLayoutCompat layoutShopPay;

  @NonNull
  public final LinearLayoutCompat layoutShopReceipt;

  @NonNull
  public final AppCompatImageView lineRecommend;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final RecyclerView rvVisit;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvBusinessTime;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRecommendPackage;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopAddress1;

  @NonNull
  public final AppCompatTextView tvShopAwaitNum;

  @NonNull
  public final AppCompatTextView tvShopEvaluatedNum;

  @NonNull
  public final AppCompatTextView tvShopExchangeNum;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopName1;

  @NonNull
  public final AppCompatTextView tvShopPayNum;

  @NonNull
  public final AppCompatTextView tvShopReceiptNum;

  @NonNull
  public final AppCompatTextView tvStoreOrderTitle;

  @NonNull
  public final AppCompatTextView tvWrite;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSpace;

  /**
   * The 32 views are positional, and the types repeat, with 16 text views in a row. Two swapped
   * arguments would still compile but bind the wrong views, so the caller must pass them in this
   * order.
   */
  protected HeaderSellerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgShopLogo, LinearLayoutCompat layoutFunc, LinearLayoutCompat layoutInfo,
      LinearLayoutCompat layoutInfo1, ConstraintLayout layoutRecommend,
      LinearLayoutCompat layoutShopAwait, LinearLayoutCompat layoutShopEvaluated,
      LinearLayoutCompat layoutShopExchange, ConstraintLayout layoutShopOrder,
      LinearLayoutCompat layoutShopPay, LinearLayoutCompat layoutShopReceipt,
      AppCompatImageView lineRecommend, RecyclerView rvFunc, RecyclerView rvVisit,
      AppCompatTextView tvAll, AppCompatTextView tvBusinessTime, AppCompatTextView tvCall,
      AppCompatTextView tvLocation, AppCompatTextView tvRecommendPackage,
      AppCompatTextView tvShopAddress, AppCompatTextView tvShopAddress1,
      AppCompatTextView tvShopAwaitNum, AppCompatTextView tvShopEvaluatedNum,
      AppCompatTextView tvShopExchangeNum, AppCompatTextView tvShopName,
      AppCompatTextView tvShopName1, AppCompatTextView tvShopPayNum,
      AppCompatTextView tvShopReceiptNum, AppCompatTextView tvStoreOrderTitle,
      AppCompatTextView tvWrite, View view, View viewSpace) {
    // _localFieldCount reaches ViewDataBinding, which uses it to size the table of fields it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShopLogo = imgShopLogo;
    this.layoutFunc = layoutFunc;
    this.layoutInfo = layoutInfo;
    this.layoutInfo1 = layoutInfo1;
    this.layoutRecommend = layoutRecommend;
    this.layoutShopAwait = layoutShopAwait;
    this.layoutShopEvaluated = layoutShopEvaluated;
    this.layoutShopExchange = layoutShopExchange;
    this.layoutShopOrder = layoutShopOrder;
    this.layoutShopPay = layoutShopPay;
    this.layoutShopReceipt = layoutShopReceipt;
    this.lineRecommend = lineRecommend;
    this.rvFunc = rvFunc;
    this.rvVisit = rvVisit;
    this.tvAll = tvAll;
    this.tvBusinessTime = tvBusinessTime;
    this.tvCall = tvCall;
    this.tvLocation = tvLocation;
    this.tvRecommendPackage = tvRecommendPackage;
    this.tvShopAddress = tvShopAddress;
    this.tvShopAddress1 = tvShopAddress1;
    this.tvShopAwaitNum = tvShopAwaitNum;
    this.tvShopEvaluatedNum = tvShopEvaluatedNum;
    this.tvShopExchangeNum = tvShopExchangeNum;
    this.tvShopName = tvShopName;
    this.tvShopName1 = tvShopName1;
    this.tvShopPayNum = tvShopPayNum;
    this.tvShopReceiptNum = tvShopReceiptNum;
    this.tvStoreOrderTitle = tvStoreOrderTitle;
    this.tvWrite = tvWrite;
    this.view = view;
    this.viewSpace = viewSpace;
  }

  /**
   * Inflates under root and attaches when attachToRoot is true, using the default component.
   */
  @NonNull
  public static HeaderSellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal builds for R.layout.header_seller_home, typed by
    // the explicit type argument.
    return ViewDataBinding.<HeaderSellerHomeBinding>inflateInternal(inflater, R.layout.header_seller_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static HeaderSellerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflater drops the layout_ attributes of the root element. The
    // parent's default parameters apply once the view is added.
    return ViewDataBinding.<HeaderSellerHomeBinding>inflateInternal(inflater, R.layout.header_seller_home, null, false, component);
  }

  /**
   * For a view tree that already exists; nothing is inflated.
   */
  @NonNull
  public static HeaderSellerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSellerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the layout id passed to ViewDataBinding.bind.
    return (HeaderSellerHomeBinding)bind(component, view, R.layout.header_seller_home);
  }
}
