/*
 * Exposes the views of activity_merchant_order_detail as public final fields: a
 * LinearLayoutCompat, a SmartRefreshLayout, a RecyclerView, the common TitleBar and seven
 * TextViews. Instances come from the inflate overloads, which build the tree from the layout, or
 * from bind, which wraps a tree already inflated from it. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept it as a
 * plain Object.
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

public abstract class ActivityMerchantOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutBtn;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang library, so a subclass must supply
   * an instance of that class or a subclass of it.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendShopList;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvCheckLogistics;

  @NonNull
  public final android.widget.TextView tvContactCustomer;

  @NonNull
  public final android.widget.TextView tvModifyAddress;

  @NonNull
  public final android.widget.TextView tvScanShip;

  @NonNull
  public final android.widget.TextView tvToShip;

  @NonNull
  public final android.widget.TextView tvToWrite;

  @NonNull
  public final android.widget.TextView tvViewSales;

  /**
   * Arguments follow the fields' alphabetical order, from layoutBtn first to tvViewSales last. The
   * seven TextViews share one type, so swapping any two compiles but binds the wrong view.
   */
  protected ActivityMerchantOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat layoutBtn, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecommendShopList, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvCheckLogistics, android.widget.TextView tvContactCustomer, android.widget.TextView tvModifyAddress, android.widget.TextView tvScanShip, android.widget.TextView tvToShip, android.widget.TextView tvToWrite, android.widget.TextView tvViewSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBtn = layoutBtn;
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
    this.titleBar = titleBar;
    this.tvCheckLogistics = tvCheckLogistics;
    this.tvContactCustomer = tvContactCustomer;
    this.tvModifyAddress = tvModifyAddress;
    this.tvScanShip = tvScanShip;
    this.tvToShip = tvToShip;
    this.tvToWrite = tvToWrite;
    this.tvViewSales = tvViewSales;
  }

  @NonNull
  public static ActivityMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // tree.
    return ViewDataBinding.<ActivityMerchantOrderDetailBinding>inflateInternal(inflater, R.layout.activity_merchant_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout_* attributes are dropped and the caller
    // attaches the tree, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMerchantOrderDetailBinding>inflateInternal(inflater, R.layout.activity_merchant_order_detail, null, false, component);
  }

  public static ActivityMerchantOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_merchant_order_detail, and the result
    // is cast to this type.
    return (ActivityMerchantOrderDetailBinding)bind(component, view, R.layout.activity_merchant_order_detail);
  }
}
