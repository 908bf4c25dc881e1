/*
 * Abstract binding base for the scan-code order info layout, exposing eight views as public final
 * fields: layoutCoupon (a LinearLayout), rv (a RecyclerView), titleBar, and the text views
 * tvConfirm, tvCoupon, tvGoodsMoney, tvOrderMoney and tvReturnPension. The protected constructor
 * assigns each field once from the subclass's positional arguments. The static inflate factories
 * inflate R.layout.activity_scan_code_order_info via ViewDataBinding, and bind wraps an existing
 * view of that layout. Overloads without a component fall back to DataBindingUtil's default.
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

public abstract class ActivityScanCodeOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutCoupon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final android.widget.TextView tvGoodsMoney;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderMoney;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReturnPension;

  /**
   * The argument order is layoutCoupon, rv, titleBar, tvConfirm, tvCoupon, tvGoodsMoney,
   * tvOrderMoney, tvReturnPension, and the subclass must pass its casts in this same order.
   */
  protected ActivityScanCodeOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutCoupon, androidx.recyclerview.widget.RecyclerView rv, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvConfirm, android.widget.TextView tvCoupon, android.widget.TextView tvGoodsMoney, androidx.appcompat.widget.AppCompatTextView tvOrderMoney, androidx.appcompat.widget.AppCompatTextView tvReturnPension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCoupon = layoutCoupon;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvCoupon = tvCoupon;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvOrderMoney = tvOrderMoney;
    this.tvReturnPension = tvReturnPension;
  }

  @NonNull
  public static ActivityScanCodeOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; when attachToRoot is true,
    // the views are added to root, but the binding still targets the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCodeOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCodeOrderInfoBinding>inflateInternal(inflater, R.layout.activity_scan_code_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCodeOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCodeOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCodeOrderInfoBinding>inflateInternal(inflater, R.layout.activity_scan_code_order_info, null, false, component);
  }

  public static ActivityScanCodeOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCodeOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the binding class; the cast expects a view inflated from
    // this layout.
    return (ActivityScanCodeOrderInfoBinding)bind(component, view, R.layout.activity_scan_code_order_info);
  }
}
