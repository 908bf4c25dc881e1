/*
 * Holds 27 typed views of the activity_recharge1 layout: one edit text, image views including two
 * RoundedImageViews, a ConstraintLayout, a TitleBar, two ConstraintLayout Groups and many
 * AppCompatTextViews. The protected constructor receives every view already cast and stores each
 * in a final field. The inflate methods create the binding from the layout resource through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityRecharge1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etMoney;

  /**
   * As a ConstraintLayout Group, changing its visibility changes the visibility of every view the
   * layout lists under it. The same holds for groupWchat.
   */
  @NonNull
  public final Group groupAccount;

  @NonNull
  public final Group groupWchat;

  @NonNull
  public final AppCompatImageView imgClean;

  @NonNull
  public final AppCompatImageView imgDeleteImg;

  @NonNull
  public final AppCompatImageView imgRechargeStyle;

  /**
   * RoundedImageView comes from the makeramen library. imgResult and imgWchatCode are the only
   * fields of that type.
   */
  @NonNull
  public final RoundedImageView imgResult;

  @NonNull
  public final AppCompatImageView imgServer;

  @NonNull
  public final RoundedImageView imgWchatCode;

  /**
   * Unlike most fields here this is a container, so its child views are reached through it or
   * through their own fields.
   */
  @NonNull
  public final ConstraintLayout layoutVoucher;

  /**
   * TitleBar is a custom view from com.belvito.common.custom, shared with ActivityRealGiftBinding.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Several text views pair a value field with a field of the same name plus Title: Account, Bank,
   * Branch, Name and Recharge. Setting the wrong one of a pair still compiles.
   */
  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountNum;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvBankTitle;

  @NonNull
  public final AppCompatTextView tvBranch;

  @NonNull
  public final AppCompatTextView tvBranchTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvRechargeTitle;

  @NonNull
  public final AppCompatTextView tvSaveImg;

  @NonNull
  public final AppCompatTextView tvStyleTitle;

  @NonNull
  public final AppCompatTextView tvVoucherPhoto;

  @NonNull
  public final AppCompatTextView tvWatchImg;

  @NonNull
  public final AppCompatTextView tvWatchSimp;

  /**
   * Parameters follow alphabetical field order. Nineteen of them are AppCompatTextView, so
   * swapping two text views in a subclass call compiles without error but attaches the wrong view
   * to a field. Any subclass must keep this exact order.
   */
  protected ActivityRecharge1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etMoney, Group groupAccount, Group groupWchat,
      AppCompatImageView imgClean, AppCompatImageView imgDeleteImg,
      AppCompatImageView imgRechargeStyle, RoundedImageView imgResult,
      AppCompatImageView imgServer, RoundedImageView imgWchatCode,
      ConstraintLayout layoutVoucher, TitleBar titleBar, AppCompatTextView tvAccount,
      AppCompatTextView tvAccountNum, AppCompatTextView tvAccountTitle, AppCompatTextView tvBank,
      AppCompatTextView tvBankTitle, AppCompatTextView tvBranch, AppCompatTextView tvBranchTitle,
      AppCompatTextView tvName, AppCompatTextView tvNameTitle, AppCompatTextView tvRecharge,
      AppCompatTextView tvRechargeTitle, AppCompatTextView tvSaveImg,
      AppCompatTextView tvStyleTitle, AppCompatTextView tvVoucherPhoto,
      AppCompatTextView tvWatchImg, AppCompatTextView tvWatchSimp) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.groupAccount = groupAccount;
    this.groupWchat = groupWchat;
    this.imgClean = imgClean;
    this.imgDeleteImg = imgDeleteImg;
    this.imgRechargeStyle = imgRechargeStyle;
    this.imgResult = imgResult;
    this.imgServer = imgServer;
    this.imgWchatCode = imgWchatCode;
    this.layoutVoucher = layoutVoucher;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBank = tvBank;
    this.tvBankTitle = tvBankTitle;
    this.tvBranch = tvBranch;
    this.tvBranchTitle = tvBranchTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRecharge = tvRecharge;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvSaveImg = tvSaveImg;
    this.tvStyleTitle = tvStyleTitle;
    this.tvVoucherPhoto = tvVoucherPhoto;
    this.tvWatchImg = tvWatchImg;
    this.tvWatchSimp = tvWatchSimp;
  }

  @NonNull
  public static ActivityRecharge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecharge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it, as with LayoutInflater.
    return ViewDataBinding.<ActivityRecharge1Binding>inflateInternal(inflater, R.layout.activity_recharge1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecharge1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecharge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated without a parent.
    return ViewDataBinding.<ActivityRecharge1Binding>inflateInternal(inflater, R.layout.activity_recharge1, null, false, component);
  }

  public static ActivityRecharge1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecharge1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (ActivityRecharge1Binding)bind(component, view, R.layout.activity_recharge1);
  }
}
