/*
 * Holds a typed reference to each view with an id in the activity_merchant_home layout, and
 * provides static factories that inflate that layout or bind to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_merchant_home. The bind overloads go through the base class bind. Both return
 * a concrete subclass whose constructor fills every final field once, so callers can read the
 * views right after creation but never swap them. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take an explicit component.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

public abstract class ActivityMerchantHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutAgentInventory;

  @NonNull
  public final LinearLayoutCompat layoutCumulativeProduction;

  /**
   * The four data tiles are typed as com.lihang ShadowLayout rather than LinearLayoutCompat, so
   * the casts a subclass applies to these slots must match the view classes the layout actually
   * declares.
   */
  @NonNull
  public final ShadowLayout layoutDataFactoryInventory;

  @NonNull
  public final ShadowLayout layoutDataGoodsCode;

  @NonNull
  public final ShadowLayout layoutDataInventory;

  @NonNull
  public final ShadowLayout layoutDataWarehouse;

  @NonNull
  public final LinearLayoutCompat layoutDistributingGoods;

  @NonNull
  public final LinearLayoutCompat layoutFactoryInventory;

  @NonNull
  public final LinearLayoutCompat layoutNotSigned;

  @NonNull
  public final LinearLayoutCompat layoutPaid;

  @NonNull
  public final LinearLayoutCompat layoutStorageNum;

  @NonNull
  public final LinearLayoutCompat layoutStorehouseInventory;

  @NonNull
  public final LinearLayoutCompat layoutWarehouse;

  /**
   * SmartRefreshLayout holds the scrolling content. Nothing in this class attaches refresh or load
   * listeners, so the host screen must register them itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView, so the host must attach
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Text fields whose names end in Num or in an inventory or production word appear to pair with
   * the LinearLayoutCompat or ShadowLayout container of the same stem; this class only stores them
   * and sets no text.
   */
  @NonNull
  public final TextView tvAgentInventory;

  @NonNull
  public final AppCompatTextView tvAgentTitle;

  @NonNull
  public final TextView tvCommonFunctions;

  @NonNull
  public final TextView tvCumulativeProduction;

  @NonNull
  public final TextView tvDataFactoryInventory;

  @NonNull
  public final TextView tvDataGoodsCode;

  @NonNull
  public final TextView tvDataInventoryNum;

  @NonNull
  public final TextView tvDataWarehouseNum;

  @NonNull
  public final TextView tvDistributingGoodsNum;

  @NonNull
  public final TextView tvFactoryInventory;

  @NonNull
  public final AppCompatTextView tvFactoryTitle;

  @NonNull
  public final TextView tvNotSignedNum;

  @NonNull
  public final TextView tvPaidNum;

  @NonNull
  public final TextView tvStorageNum;

  @NonNull
  public final TextView tvStorehouseInventory;

  @NonNull
  public final AppCompatTextView tvStorehouseTitle;

  @NonNull
  public final TextView tvWarehouseNum;

  /**
   * The parameter order is a contract with the subclass, which passes its mapped views
   * positionally in exactly this sequence. Reordering either side without the other would store
   * views in the wrong fields or fail a cast. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityMerchantHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutAgentInventory, LinearLayoutCompat layoutCumulativeProduction,
      ShadowLayout layoutDataFactoryInventory, ShadowLayout layoutDataGoodsCode,
      ShadowLayout layoutDataInventory, ShadowLayout layoutDataWarehouse,
      LinearLayoutCompat layoutDistributingGoods, LinearLayoutCompat layoutFactoryInventory,
      LinearLayoutCompat layoutNotSigned, LinearLayoutCompat layoutPaid,
      LinearLayoutCompat layoutStorageNum, LinearLayoutCompat layoutStorehouseInventory,
      LinearLayoutCompat layoutWarehouse, SmartRefreshLayout refreshLayout, RecyclerView rvFunction,
      NestedScrollView scrollView, TitleBar titleBar, TextView tvAgentInventory,
      AppCompatTextView tvAgentTitle, TextView tvCommonFunctions, TextView tvCumulativeProduction,
      TextView tvDataFactoryInventory, TextView tvDataGoodsCode, TextView tvDataInventoryNum,
      TextView tvDataWarehouseNum, TextView tvDistributingGoodsNum, TextView tvFactoryInventory,
      AppCompatTextView tvFactoryTitle, TextView tvNotSignedNum, TextView tvPaidNum,
      TextView tvStorageNum, TextView tvStorehouseInventory, AppCompatTextView tvStorehouseTitle,
      TextView tvWarehouseNum) {
    // Java requires the base constructor to run first; only after it returns are the view
    // references assigned, one to one and without copying.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAgentInventory = layoutAgentInventory;
    this.layoutCumulativeProduction = layoutCumulativeProduction;
    this.layoutDataFactoryInventory = layoutDataFactoryInventory;
    this.layoutDataGoodsCode = layoutDataGoodsCode;
    this.layoutDataInventory = layoutDataInventory;
    this.layoutDataWarehouse = layoutDataWarehouse;
    this.layoutDistributingGoods = layoutDistributingGoods;
    this.layoutFactoryInventory = layoutFactoryInventory;
    this.layoutNotSigned = layoutNotSigned;
    this.layoutPaid = layoutPaid;
    this.layoutStorageNum = layoutStorageNum;
    this.layoutStorehouseInventory = layoutStorehouseInventory;
    this.layoutWarehouse = layoutWarehouse;
    this.refreshLayout = refreshLayout;
    this.rvFunction = rvFunction;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAgentInventory = tvAgentInventory;
    this.tvAgentTitle = tvAgentTitle;
    this.tvCommonFunctions = tvCommonFunctions;
    this.tvCumulativeProduction = tvCumulativeProduction;
    this.tvDataFactoryInventory = tvDataFactoryInventory;
    this.tvDataGoodsCode = tvDataGoodsCode;
    this.tvDataInventoryNum = tvDataInventoryNum;
    this.tvDataWarehouseNum = tvDataWarehouseNum;
    this.tvDistributingGoodsNum = tvDistributingGoodsNum;
    this.tvFactoryInventory = tvFactoryInventory;
    this.tvFactoryTitle = tvFactoryTitle;
    this.tvNotSignedNum = tvNotSignedNum;
    this.tvPaidNum = tvPaidNum;
    this.tvStorageNum = tvStorageNum;
    this.tvStorehouseInventory = tvStorehouseInventory;
    this.tvStorehouseTitle = tvStorehouseTitle;
    this.tvWarehouseNum = tvWarehouseNum;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated tree is added to root;
   * when false, root (if non-null) only supplies layout parameters.
   */
  @NonNull
  public static ActivityMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding built for it,
    // typed through the explicit generic argument.
    return ViewDataBinding.<ActivityMerchantHomeBinding>inflateInternal(inflater, R.layout.activity_merchant_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view's layout_ attributes are not
   * resolved against a container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMerchantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, which the overload without a ViewGroup
    // relies on.
    return ViewDataBinding.<ActivityMerchantHomeBinding>inflateInternal(inflater, R.layout.activity_merchant_home, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout; the default component is supplied
   * here.
   */
  public static ActivityMerchantHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this type using the
    // layout id as the key.
    return (ActivityMerchantHomeBinding)bind(component, view, R.layout.activity_merchant_home);
  }
}
