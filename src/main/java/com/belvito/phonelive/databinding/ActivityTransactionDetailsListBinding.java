/*
 * Declares the typed view handles of the transaction-details-list layout and the static ways to
 * get them, either by inflating the layout resource or by binding a view already inflated from it.
 * Every inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one, which hands the layout id to
 * ViewDataBinding. The constructor only stores the views a subclass has located, so the subclass
 * fixes which view each field names.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivityTransactionDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTransactionDetails;

  @NonNull
  public final com.belvito.common.view.sticky.StickyHeadContainer stickyHeadContainer;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvExpenditureAmount;

  @NonNull
  public final android.widget.TextView tvIncomeAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * listeners. The view arguments are stored as given, in the order a subclass passes them, and
   * the final fields cannot be reassigned later.
   */
  protected ActivityTransactionDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvTransactionDetails, com.belvito.common.view.sticky.StickyHeadContainer stickyHeadContainer, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvExpenditureAmount, android.widget.TextView tvIncomeAmount, androidx.appcompat.widget.AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvTransactionDetails = rvTransactionDetails;
    this.stickyHeadContainer = stickyHeadContainer;
    this.titleBar = titleBar;
    this.tvExpenditureAmount = tvExpenditureAmount;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityTransactionDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params to the inflated view, and attachToRoot true also adds
    // the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailsListBinding>inflateInternal(inflater, R.layout.activity_transaction_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view gets no layout params from a
    // container and stays detached until the caller adds it.
    return ViewDataBinding.<ActivityTransactionDetailsListBinding>inflateInternal(inflater, R.layout.activity_transaction_details_list, null, false, component);
  }

  public static ActivityTransactionDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id yielding a binding of this type.
    return (ActivityTransactionDetailsListBinding)bind(component, view, R.layout.activity_transaction_details_list);
  }
}
