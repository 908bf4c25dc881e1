/*
 * Gives final, typed references to twenty-four views of the activity_order_center_first layout.
 * These are fourteen TextViews, three AppCompatEditTexts, two RecyclerViews, two LinearLayouts, a
 * RoundedImageView, a FrameLayout and a ConstraintLayout. Instances come from the static inflate
 * methods, which inflate R.layout.activity_order_center_first, or from bind, which wraps a tree
 * already inflated from it. Both go through ViewDataBinding, which returns a concrete subclass.
 * The constructor assigns every field exactly once, so the references never change for the life of
 * the binding.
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

public abstract class ActivityOrderCenterFirstBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.TextView addressTip;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView avatar;

  @NonNull
  public final android.widget.FrameLayout btnAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPhone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupAddress;

  @NonNull
  public final android.widget.LinearLayout groupRecommender;

  @NonNull
  public final android.widget.LinearLayout layoutGoods;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView phone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsCounter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoney;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvMoneyTitle;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvNoResult;

  @NonNull
  public final android.widget.TextView tvPhoneTip;

  @NonNull
  public final android.widget.TextView tvRecommender;

  @NonNull
  public final android.widget.TextView tvSsq;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTipContent;

  /**
   * The parameters arrive in alphabetical field order, from address to tvTipContent, and a
   * subclass must pass its views in exactly this order. Fourteen of them share the TextView type,
   * so a mix-up among those would not fail any cast and would quietly bind the wrong view.
   */
  protected ActivityOrderCenterFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView address, android.widget.TextView addressTip, com.makeramen.roundedimageview.RoundedImageView avatar, android.widget.FrameLayout btnAddress, androidx.appcompat.widget.AppCompatEditText etCode, androidx.appcompat.widget.AppCompatEditText etName, androidx.appcompat.widget.AppCompatEditText etPhone, androidx.constraintlayout.widget.ConstraintLayout groupAddress, android.widget.LinearLayout groupRecommender, android.widget.LinearLayout layoutGoods, android.widget.TextView name, android.widget.TextView phone, androidx.recyclerview.widget.RecyclerView rvGoodsCounter, androidx.recyclerview.widget.RecyclerView rvMoney, android.widget.TextView tvCode, android.widget.TextView tvMoneyTitle, android.widget.TextView tvNext, android.widget.TextView tvNickname, android.widget.TextView tvNoResult, android.widget.TextView tvPhoneTip, android.widget.TextView tvRecommender, android.widget.TextView tvSsq, android.widget.TextView tvTip, android.widget.TextView tvTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTip = addressTip;
    this.avatar = avatar;
    this.btnAddress = btnAddress;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.groupAddress = groupAddress;
    this.groupRecommender = groupRecommender;
    this.layoutGoods = layoutGoods;
    this.name = name;
    this.phone = phone;
    this.rvGoodsCounter = rvGoodsCounter;
    this.rvMoney = rvMoney;
    this.tvCode = tvCode;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvNext = tvNext;
    this.tvNickname = tvNickname;
    this.tvNoResult = tvNoResult;
    this.tvPhoneTip = tvPhoneTip;
    this.tvRecommender = tvRecommender;
    this.tvSsq = tvSsq;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
  }

  /**
   * Inflates with the default component. root, if not null, provides layout params, and the result
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOrderCenterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component, and the non-deprecated three-argument
   * overload delegates to it.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderCenterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCenterFirstBinding>inflateInternal(inflater, R.layout.activity_order_center_first, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivityOrderCenterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderCenterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCenterFirstBinding>inflateInternal(inflater, R.layout.activity_order_center_first, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_center_first, using the default component.
   */
  public static ActivityOrderCenterFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type. The layout id passed here ties the lookup to
   * activity_order_center_first.
   */
  @Deprecated
  public static ActivityOrderCenterFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderCenterFirstBinding)bind(component, view, R.layout.activity_order_center_first);
  }
}
