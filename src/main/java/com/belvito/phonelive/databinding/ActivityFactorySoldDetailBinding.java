/*
 * Holds typed references to the views of the activity_factory_sold_detail layout, so an activity
 * can reach each one as a field instead of looking it up by id. The static inflate overloads build
 * that layout, and the bind overloads wrap a view that was already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component, which may be null, on to
 * the forms marked deprecated. Every field is final and set once in the protected constructor,
 * which ActivityFactorySoldDetailBindingImpl calls with views taken from its id-to-slot table.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityFactorySoldDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final LinearLayout groupOrderNo;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final LinearLayoutCompat layoutPensionDesc;

  @NonNull
  public final LinearLayout layoutWriteOff;

  /**
   * orderMakeTimel is spelled as it stands because it follows the view id order_make_timel; it is
   * the row that holds tvOrderMakeTime.
   */
  @NonNull
  public final LinearLayout orderMakeTimel;

  @NonNull
  public final LinearLayout orderPayTime1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final NestedScrollView scaleScrollWheel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvOrderMakeTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderPayTime;

  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvPensionMoney;

  @NonNull
  public final AppCompatTextView tvShowNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWriteOffTime;

  /**
   * _localFieldCount sizes the base class's table of observed local fields. Each view argument is
   * stored in the field of the same name by position, so callers must keep this order.
   */
  protected ActivityFactorySoldDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCopy, LinearLayout groupOrderNo,
      RoundedImageView imgAvatar, LinearLayoutCompat layoutPensionDesc,
      LinearLayout layoutWriteOff, LinearLayout orderMakeTimel, LinearLayout orderPayTime1,
      SmartRefreshLayout refreshLayout, RecyclerView rvGoods, NestedScrollView scaleScrollWheel,
      TitleBar titleBar, AppCompatTextView tvMoney, AppCompatTextView tvNickname,
      AppCompatTextView tvOnline, AppCompatTextView tvOrderMakeTime, TextView tvOrderNo,
      AppCompatTextView tvOrderPayTime, AppCompatTextView tvOrderType,
      AppCompatTextView tvPensionMoney, AppCompatTextView tvShowNum, AppCompatTextView tvStatus,
      AppCompatTextView tvWriteOffTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.groupOrderNo = groupOrderNo;
    this.imgAvatar = imgAvatar;
    this.layoutPensionDesc = layoutPensionDesc;
    this.layoutWriteOff = layoutWriteOff;
    this.orderMakeTimel = orderMakeTimel;
    this.orderPayTime1 = orderPayTime1;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.scaleScrollWheel = scaleScrollWheel;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvOnline = tvOnline;
    this.tvOrderMakeTime = tvOrderMakeTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderType = tvOrderType;
    this.tvPensionMoney = tvPensionMoney;
    this.tvShowNum = tvShowNum;
    this.tvStatus = tvStatus;
    this.tvWriteOffTime = tvWriteOffTime;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityFactorySoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root view.
    return ViewDataBinding.<ActivityFactorySoldDetailBinding>inflateInternal(inflater, R.layout.activity_factory_sold_detail, root, attachToRoot, component);
  }

  /**
   * Form with no parent: it inflates detached, the same as passing a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityFactorySoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactorySoldDetailBinding>inflateInternal(inflater, R.layout.activity_factory_sold_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example one passed to
   * setContentView.
   */
  public static ActivityFactorySoldDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactorySoldDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_factory_sold_detail, because the base bind
    // resolves the binding by that layout id.
    return (ActivityFactorySoldDetailBinding)bind(component, view, R.layout.activity_factory_sold_detail);
  }
}
