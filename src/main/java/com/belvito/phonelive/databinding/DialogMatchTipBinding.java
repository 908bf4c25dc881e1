/*
 * Gives typed access to the twenty-two views of the dialog_match_tip layout and offers the static
 * ways to obtain such a binding. The views include price texts, buy and recharge texts, and close,
 * diamond and type images. Each inflate or bind overload ends in a ViewDataBinding helper called
 * with R.layout.dialog_match_tip. The overloads without a component argument fill in
 * DataBindingUtil's default component. The protected constructor stores the views in final public
 * fields, so a subclass must locate every view before calling it and none can be replaced
 * afterwards.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class DialogMatchTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatImageView imgNumTitle;

  @NonNull
  public final AppCompatImageView imgType;

  @NonNull
  public final LinearLayoutCompat layoutBuy;

  @NonNull
  public final ConstraintLayout layoutMatchNumInfo;

  @NonNull
  public final LinearLayoutCompat layoutPrice;

  @NonNull
  public final LinearLayoutCompat layoutPriceUsed;

  @NonNull
  public final AppCompatTextView tvBottomDesc;

  @NonNull
  public final AppCompatTextView tvBuy;

  /**
   * tvContinueTip and tvRunOutTip are declared as plain TextView, not AppCompatTextView, so only
   * the TextView API is reachable through them.
   */
  @NonNull
  public final TextView tvContinueTip;

  @NonNull
  public final AppCompatTextView tvCurrentPrice;

  @NonNull
  public final AppCompatTextView tvGetCard;

  @NonNull
  public final AppCompatTextView tvNumDesc;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final TextView tvRunOutTip;

  @NonNull
  public final AppCompatTextView tvShowNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseNum;

  @NonNull
  public final View viewLine;

  /**
   * Receives the views in the order the fields are declared. Many parameters share a type, so the
   * compiler can't catch a swap: a subclass passing them in another order would store the wrong
   * view under a name.
   */
  protected DialogMatchTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, AppCompatImageView imgDiamond, AppCompatImageView imgNumTitle,
      AppCompatImageView imgType, LinearLayoutCompat layoutBuy,
      ConstraintLayout layoutMatchNumInfo, LinearLayoutCompat layoutPrice,
      LinearLayoutCompat layoutPriceUsed, AppCompatTextView tvBottomDesc, AppCompatTextView tvBuy,
      TextView tvContinueTip, AppCompatTextView tvCurrentPrice, AppCompatTextView tvGetCard,
      AppCompatTextView tvNumDesc, AppCompatTextView tvOriginalPrice, AppCompatTextView tvRecharge,
      TextView tvRunOutTip, AppCompatTextView tvShowNum, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, AppCompatTextView tvUseNum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgDiamond = imgDiamond;
    this.imgNumTitle = imgNumTitle;
    this.imgType = imgType;
    this.layoutBuy = layoutBuy;
    this.layoutMatchNumInfo = layoutMatchNumInfo;
    this.layoutPrice = layoutPrice;
    this.layoutPriceUsed = layoutPriceUsed;
    this.tvBottomDesc = tvBottomDesc;
    this.tvBuy = tvBuy;
    this.tvContinueTip = tvContinueTip;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvGetCard = tvGetCard;
    this.tvNumDesc = tvNumDesc;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRecharge = tvRecharge;
    this.tvRunOutTip = tvRunOutTip;
    this.tvShowNum = tvShowNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseNum = tvUseNum;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only lends its
   * layout parameters. When root is null, nothing is attached.
   */
  @NonNull
  public static DialogMatchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component unchanged to inflateInternal; the overloads without a component reach here
   * with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogMatchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchTipBinding>inflateInternal(inflater, R.layout.dialog_match_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMatchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container or dialog itself.
    return ViewDataBinding.<DialogMatchTipBinding>inflateInternal(inflater, R.layout.dialog_match_tip, null, false, component);
  }

  public static DialogMatchTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by R.layout.dialog_match_tip, so view must be the
    // root inflated from that layout.
    return (DialogMatchTipBinding)bind(component, view, R.layout.dialog_match_tip);
  }
}
