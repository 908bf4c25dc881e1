/*
 * Exposes the four id-bearing views of the activity_merchant_cash_failed layout, an avatar image
 * and three text views, as public final fields, and offers static ways to obtain an instance. The
 * inflate overloads build the view tree and the binding together, while bind attaches a binding to
 * a tree that already exists. Each overload without a component argument passes DataBindingUtil's
 * default component on, so every path ends in ViewDataBinding's inflateInternal or bind with this
 * layout's resource id.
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

public abstract class ActivityMerchantCashFailedBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;

  @NonNull
  public final android.widget.TextView tvBackShopHome;

  @NonNull
  public final android.widget.TextView tvCashRegister;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * Only subclasses call this, passing views they have already found in the tree; the fields are
   * final, so they stay fixed for the binding's life.
   */
  protected ActivityMerchantCashFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView imgAvatar, android.widget.TextView tvBackShopHome, android.widget.TextView tvCashRegister, android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvBackShopHome = tvBackShopHome;
    this.tvCashRegister = tvCashRegister;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ActivityMerchantCashFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new layout is added under root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantCashFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantCashFailedBinding>inflateInternal(inflater, R.layout.activity_merchant_cash_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantCashFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantCashFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityMerchantCashFailedBinding>inflateInternal(inflater, R.layout.activity_merchant_cash_failed, null, false, component);
  }

  public static ActivityMerchantCashFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantCashFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_merchant_cash_failed tree, because the layout id
    // decides which binding is built before this cast.
    return (ActivityMerchantCashFailedBinding)bind(component, view, R.layout.activity_merchant_cash_failed);
  }
}
