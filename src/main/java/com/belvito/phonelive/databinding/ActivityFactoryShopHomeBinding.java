/*
 * Gives typed access to the views of the activity_factory_shop_home layout: one final field per
 * view with an id, filled once by the constructor, plus static factories that either inflate the
 * layout or attach to a view tree already built from it. Every factory ends in one of two
 * ViewDataBinding entry points, inflateInternal or bind, always passing
 * R.layout.activity_factory_shop_home, and the concrete subclass's constructor supplies the field
 * values. Beyond these view references the class keeps no data of its own.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryShopHomeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so hiding
   * groupShop hides that whole set rather than one view.
   */
  @NonNull
  public final Group groupShop;

  @NonNull
  public final LinearLayoutCompat layoutAgent;

  @NonNull
  public final LinearLayoutCompat layoutBalance;

  @NonNull
  public final LinearLayoutCompat layoutBeSigned;

  @NonNull
  public final LinearLayoutCompat layoutCredit;

  @NonNull
  public final LinearLayoutCompat layoutInStock;

  @NonNull
  public final LinearLayoutCompat layoutMoney;

  @NonNull
  public final LinearLayoutCompat layoutSettled;

  @NonNull
  public final LinearLayoutCompat layoutStoreInStock;

  @NonNull
  public final LinearLayoutCompat layoutStoreSign;

  @NonNull
  public final LinearLayoutCompat layoutStoreTotalStorage;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat layoutTotalOutbound;

  @NonNull
  public final LinearLayoutCompat layoutTotalStorage;

  /**
   * ActivityFactoryShopHomeBindingImpl fills this from slot 0 of its bindings array, which is the
   * layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCounterMoney;

  /**
   * This is typed as a plain TextView, unlike its AppCompatTextView neighbours; the subclass casts
   * to the same type, and the two must stay in step or construction throws ClassCastException.
   */
  @NonNull
  public final TextView tvCounterMoneyTitle;

  @NonNull
  public final AppCompatTextView tvCounterOrder;

  @NonNull
  public final AppCompatTextView tvCreditMoney;

  @NonNull
  public final AppCompatTextView tvInStock;

  @NonNull
  public final AppCompatTextView tvSettled;

  @NonNull
  public final AppCompatTextView tvStoreInStock;

  @NonNull
  public final AppCompatTextView tvStoreSign;

  @NonNull
  public final AppCompatTextView tvStoreTotalStorage;

  @NonNull
  public final AppCompatTextView tvToSigned;

  @NonNull
  public final AppCompatTextView tvTotalOutbound;

  @NonNull
  public final AppCompatTextView tvTotalStorage;

  /**
   * Parameters follow alphabetical field order, not layout order. Callers must pass views in
   * exactly this sequence, because the twelve adjacent LinearLayoutCompat parameters would swap
   * silently if misordered.
   */
  protected ActivityFactoryShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupShop, LinearLayoutCompat layoutAgent, LinearLayoutCompat layoutBalance,
      LinearLayoutCompat layoutBeSigned, LinearLayoutCompat layoutCredit,
      LinearLayoutCompat layoutInStock, LinearLayoutCompat layoutMoney,
      LinearLayoutCompat layoutSettled, LinearLayoutCompat layoutStoreInStock,
      LinearLayoutCompat layoutStoreSign, LinearLayoutCompat layoutStoreTotalStorage,
      ConstraintLayout layoutTop, LinearLayoutCompat layoutTotalOutbound,
      LinearLayoutCompat layoutTotalStorage, SmartRefreshLayout refreshLayout,
      RecyclerView rvFunction, TitleBar titleBar, AppCompatTextView tvBalance,
      AppCompatTextView tvCounterMoney, TextView tvCounterMoneyTitle,
      AppCompatTextView tvCounterOrder, AppCompatTextView tvCreditMoney,
      AppCompatTextView tvInStock, AppCompatTextView tvSettled, AppCompatTextView tvStoreInStock,
      AppCompatTextView tvStoreSign, AppCompatTextView tvStoreTotalStorage,
      AppCompatTextView tvToSigned, AppCompatTextView tvTotalOutbound,
      AppCompatTextView tvTotalStorage) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments do no null checks, so the @NonNull annotations are not enforced here and a null
    // argument lands in its field unchanged.
    this.groupShop = groupShop;
    this.layoutAgent = layoutAgent;
    this.layoutBalance = layoutBalance;
    this.layoutBeSigned = layoutBeSigned;
    this.layoutCredit = layoutCredit;
    this.layoutInStock = layoutInStock;
    this.layoutMoney = layoutMoney;
    this.layoutSettled = layoutSettled;
    this.layoutStoreInStock = layoutStoreInStock;
    this.layoutStoreSign = layoutStoreSign;
    this.layoutStoreTotalStorage = layoutStoreTotalStorage;
    this.layoutTop = layoutTop;
    this.layoutTotalOutbound = layoutTotalOutbound;
    this.layoutTotalStorage = layoutTotalStorage;
    this.refreshLayout = refreshLayout;
    this.rvFunction = rvFunction;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvCounterMoney = tvCounterMoney;
    this.tvCounterMoneyTitle = tvCounterMoneyTitle;
    this.tvCounterOrder = tvCounterOrder;
    this.tvCreditMoney = tvCreditMoney;
    this.tvInStock = tvInStock;
    this.tvSettled = tvSettled;
    this.tvStoreInStock = tvStoreInStock;
    this.tvStoreSign = tvStoreSign;
    this.tvStoreTotalStorage = tvStoreTotalStorage;
    this.tvToSigned = tvToSigned;
    this.tvTotalOutbound = tvTotalOutbound;
    this.tvTotalStorage = tvTotalStorage;
  }

  @NonNull
  public static ActivityFactoryShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params. The layout id is fixed, so this overload can only produce a binding for this
    // layout.
    return ViewDataBinding.<ActivityFactoryShopHomeBinding>inflateInternal(inflater, R.layout.activity_factory_shop_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and without parent
    // layout params, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityFactoryShopHomeBinding>inflateInternal(inflater, R.layout.activity_factory_shop_home, null, false, component);
  }

  public static ActivityFactoryShopHomeBinding bind(@NonNull View view) {
    // Same default-component choice as the inflate overloads, applied to a view tree that already
    // exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryShopHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_factory_shop_home; a view from another
    // layout yields a different binding type and the cast fails.
    return (ActivityFactoryShopHomeBinding)bind(component, view, R.layout.activity_factory_shop_home);
  }
}
