/*
 * Declares the id'd views of the activity_bank_card_detail layout and the static ways to get a
 * binding for it: inflate builds the views from the layout, and bind wraps views that are already
 * inflated. Each overload without a component passes DataBindingUtil's default component to the
 * deprecated overload that takes one, which then calls ViewDataBinding with this layout's id. The
 * fields are final and are set once by the constructor, which a subclass calls with views taken
 * from the inflated tree.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Abstract; the subclass supplies the views to the constructor and the binding behaviour.
 */
public abstract class ActivityBankCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView etCardHolder;

  @NonNull
  public final android.widget.TextView etCardNum;

  @NonNull
  public final android.widget.TextView etIssuer;

  @NonNull
  public final android.widget.ImageView imgSwitch;

  @NonNull
  public final android.widget.ImageView imgTag;

  @NonNull
  public final android.widget.LinearLayout layoutUnbundleBank;

  @NonNull
  public final android.widget.TextView tvBankName;

  @NonNull
  public final android.widget.TextView tvBankNum;

  @NonNull
  public final android.widget.TextView tvCardType;

  /**
   * Parameters follow alphabetical field order, not the order of the view slots, so each cast in a
   * subclass must match the right parameter.
   */
  protected ActivityBankCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView etCardHolder, android.widget.TextView etCardNum, android.widget.TextView etIssuer, android.widget.ImageView imgSwitch, android.widget.ImageView imgTag, android.widget.LinearLayout layoutUnbundleBank, android.widget.TextView tvBankName, android.widget.TextView tvBankNum, android.widget.TextView tvCardType) {
    // The subclass passes 0 as the local field count, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardHolder = etCardHolder;
    this.etCardNum = etCardNum;
    this.etIssuer = etIssuer;
    this.imgSwitch = imgSwitch;
    this.imgTag = imgTag;
    this.layoutUnbundleBank = layoutUnbundleBank;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvCardType = tvCardType;
  }

  @NonNull
  public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned views are
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardDetailBinding>inflateInternal(inflater, R.layout.activity_bank_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the views get no parent layout parameters and stay detached
    // until the caller adds them.
    return ViewDataBinding.<ActivityBankCardDetailBinding>inflateInternal(inflater, R.layout.activity_bank_card_detail, null, false, component);
  }

  public static ActivityBankCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_bank_card_detail.
    return (ActivityBankCardDetailBinding)bind(component, view, R.layout.activity_bank_card_detail);
  }
}
