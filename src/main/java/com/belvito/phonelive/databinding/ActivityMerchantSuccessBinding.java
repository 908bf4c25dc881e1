/*
 * Holds the eight id-bearing views of activity_merchant_success, an avatar, a goods RecyclerView
 * and six text views, as final public fields, and supplies static factories. inflate builds a
 * fresh tree and binding, and bind wraps an existing tree; both accept an optional component, and
 * the shorter overloads fill in DataBindingUtil.getDefaultComponent(). Field values are fixed at
 * construction, so code reading them never sees them change.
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

public abstract class ActivityMerchantSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final android.widget.TextView tvBackShopHome;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvOrderAmount;

  @NonNull
  public final android.widget.TextView tvRealPayment;

  @NonNull
  public final android.widget.TextView tvReturnPension;

  /**
   * Parameters follow the field order, which is alphabetical by field name; a subclass must pass
   * views in exactly this order, because six parameters share the TextView type and a swap among
   * them would still compile.
   */
  protected ActivityMerchantSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView imgAvatar, androidx.recyclerview.widget.RecyclerView rvGoods, android.widget.TextView tvBackShopHome, android.widget.TextView tvCoupon, android.widget.TextView tvNickname, android.widget.TextView tvOrderAmount, android.widget.TextView tvRealPayment, android.widget.TextView tvReturnPension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.rvGoods = rvGoods;
    this.tvBackShopHome = tvBackShopHome;
    this.tvCoupon = tvCoupon;
    this.tvNickname = tvNickname;
    this.tvOrderAmount = tvOrderAmount;
    this.tvRealPayment = tvRealPayment;
    this.tvReturnPension = tvReturnPension;
  }

  @NonNull
  public static ActivityMerchantSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root can still shape the
    // layout parameters of the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantSuccessBinding>inflateInternal(inflater, R.layout.activity_merchant_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the tree comes back standalone.
    return ViewDataBinding.<ActivityMerchantSuccessBinding>inflateInternal(inflater, R.layout.activity_merchant_success, null, false, component);
  }

  public static ActivityMerchantSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_merchant_success, since this layout id decides which
    // binding the lookup returns before the cast.
    return (ActivityMerchantSuccessBinding)bind(component, view, R.layout.activity_merchant_success);
  }
}
