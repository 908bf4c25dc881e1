/*
 * Typed holder for the nine id-bearing views of the header_transaction_detail layout. They are a
 * RoundedImageView avatar, text views for shop name, amount paid, payment method, payment time,
 * order number and a recommendation line, and two LinearLayouts for customer service and
 * contacting phone. The static inflate and bind entry points hand off to the ViewDataBinding base
 * class, which builds the concrete subclass and fills every field once through this constructor.
 * The fields mix plain TextView and AppCompatTextView, so each declared type must match the view
 * class in the layout, or the subclass cast fails.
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

public abstract class HeaderTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;

  @NonNull
  public final android.widget.LinearLayout layoutContactingPhone;

  @NonNull
  public final android.widget.LinearLayout layoutCustomerService;

  @NonNull
  public final android.widget.TextView tvAmountPay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderNum;

  @NonNull
  public final android.widget.TextView tvPaymentMethod;

  @NonNull
  public final android.widget.TextView tvPaymentTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRecommend;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvShopName;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass picks each
   * one out of its bindings array by id.
   */
  protected HeaderTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView imgAvatar, android.widget.LinearLayout layoutContactingPhone, android.widget.LinearLayout layoutCustomerService, android.widget.TextView tvAmountPay, androidx.appcompat.widget.AppCompatTextView tvOrderNum, android.widget.TextView tvPaymentMethod, android.widget.TextView tvPaymentTime, androidx.appcompat.widget.AppCompatTextView tvRecommend, androidx.appcompat.widget.AppCompatTextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layoutContactingPhone = layoutContactingPhone;
    this.layoutCustomerService = layoutCustomerService;
    this.tvAmountPay = tvAmountPay;
    this.tvOrderNum = tvOrderNum;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentTime = tvPaymentTime;
    this.tvRecommend = tvRecommend;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static HeaderTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component. The deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root is used only to create the layout
    // parameters of the inflated root.
    return ViewDataBinding.<HeaderTransactionDetailBinding>inflateInternal(inflater, R.layout.header_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML layout parameters of the root are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<HeaderTransactionDetailBinding>inflateInternal(inflater, R.layout.header_transaction_detail, null, false, component);
  }

  public static HeaderTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated header_transaction_detail layout.
    return (HeaderTransactionDetailBinding)bind(component, view, R.layout.header_transaction_detail);
  }
}
