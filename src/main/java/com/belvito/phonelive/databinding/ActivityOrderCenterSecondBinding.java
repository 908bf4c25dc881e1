/*
 * Holds typed references to ten views of R.layout.activity_order_center_second and supplies static
 * factories for them. The views are the address text views, the address button and group, a
 * refresh container, a list and a confirm text. Each inflate overload ends in inflateInternal with
 * this layout id, and each bind overload ends in ViewDataBinding.bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the views, and the
 * fields do not change after the constructor.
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

public abstract class ActivityOrderCenterSecondBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.TextView addressTip;

  @NonNull
  public final android.widget.FrameLayout btnAddress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupAddress;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView phone;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsCounter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvSsq;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The shown subclass
   * passes 0.
   */
  protected ActivityOrderCenterSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView address, android.widget.TextView addressTip, android.widget.FrameLayout btnAddress, androidx.constraintlayout.widget.ConstraintLayout groupAddress, android.widget.TextView name, android.widget.TextView phone, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGoodsCounter, androidx.appcompat.widget.AppCompatTextView tvConfirm, android.widget.TextView tvSsq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTip = addressTip;
    this.btnAddress = btnAddress;
    this.groupAddress = groupAddress;
    this.name = name;
    this.phone = phone;
    this.refreshLayout = refreshLayout;
    this.rvGoodsCounter = rvGoodsCounter;
    this.tvConfirm = tvConfirm;
    this.tvSsq = tvSsq;
  }

  @NonNull
  public static ActivityOrderCenterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderCenterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; the layout id picks which resource is
    // inflated.
    return ViewDataBinding.<ActivityOrderCenterSecondBinding>inflateInternal(inflater, R.layout.activity_order_center_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCenterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderCenterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout_ attributes on the layout's root element are not applied until
    // the view is added to a container.
    return ViewDataBinding.<ActivityOrderCenterSecondBinding>inflateInternal(inflater, R.layout.activity_order_center_second, null, false, component);
  }

  public static ActivityOrderCenterSecondBinding bind(@NonNull View view) {
    // Binds to an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCenterSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root and already inflated.
    return (ActivityOrderCenterSecondBinding)bind(component, view, R.layout.activity_order_center_second);
  }
}
