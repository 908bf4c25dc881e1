/*
 * Abstract binding base for the return-goods success layout, holding rv, titleBar, tvConfirm and
 * tvRefundAmount as public final fields. A subclass assigns them once through the protected
 * constructor. Callers get an instance from the inflate factories, which inflate
 * R.layout.activity_return_goods_success through ViewDataBinding, or from bind for a view that
 * already holds that layout. Factories without a component argument supply DataBindingUtil's
 * default.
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

public abstract class ActivityReturnGoodsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRefundAmount;

  /**
   * The view arguments are positional (rv, titleBar, tvConfirm, tvRefundAmount) and must match the
   * order of the casts the subclass makes.
   */
  protected ActivityReturnGoodsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvConfirm, androidx.appcompat.widget.AppCompatTextView tvRefundAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvRefundAmount = tvRefundAmount;
  }

  @NonNull
  public static ActivityReturnGoodsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the explicit component is passed straight to inflateInternal as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReturnGoodsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnGoodsSuccessBinding>inflateInternal(inflater, R.layout.activity_return_goods_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnGoodsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root stays
    // detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReturnGoodsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnGoodsSuccessBinding>inflateInternal(inflater, R.layout.activity_return_goods_success, null, false, component);
  }

  public static ActivityReturnGoodsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnGoodsSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReturnGoodsSuccessBinding)bind(component, view, R.layout.activity_return_goods_success);
  }
}
