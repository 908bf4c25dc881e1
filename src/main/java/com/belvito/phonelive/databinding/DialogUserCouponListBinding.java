/*
 * Base binding type for the user-coupon list dialog. It exposes an empty-state view, a close
 * image, the coupon RecyclerView and a bottom button text as final fields. Its static factories
 * pass the dialog_user_coupon_list layout id to the library, which inflates the layout or wraps an
 * existing view and returns the matching subclass. The overloads without a component use the
 * library's default and forward to the deprecated forms that take one.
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

public abstract class DialogUserCouponListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view type in the layout fits here, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.ImageView ivCloseBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvBottomBtn;

  /**
   * The subclass passes the views already cast, in this parameter order.
   */
  protected DialogUserCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, android.widget.ImageView ivCloseBtn, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivCloseBtn = ivCloseBtn;
    this.recyclerView = recyclerView;
    this.tvBottomBtn = tvBottomBtn;
  }

  @NonNull
  public static DialogUserCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates dialog_user_coupon_list and returns its binding.
    return ViewDataBinding.<DialogUserCouponListBinding>inflateInternal(inflater, R.layout.dialog_user_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserCouponListBinding>inflateInternal(inflater, R.layout.dialog_user_coupon_list, null, false, component);
  }

  public static DialogUserCouponListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding result to this type.
    return (DialogUserCouponListBinding)bind(component, view, R.layout.dialog_user_coupon_list);
  }
}
