/*
 * Abstract binding type for the footer_user_center_shop layout, holding no child views, only the
 * root. Callers create it with the inflate overloads, which reach inflateInternal with this layout
 * id, or attach it to an existing view with bind. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class FooterUserCenterShopBinding extends ViewDataBinding {
  /**
   * Only the root is kept, so the constructor just forwards to the base class.
   */
  protected FooterUserCenterShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterUserCenterShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterUserCenterShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<FooterUserCenterShopBinding>inflateInternal(inflater, R.layout.footer_user_center_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FooterUserCenterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterUserCenterShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. The caller attaches the returned root.
    return ViewDataBinding.<FooterUserCenterShopBinding>inflateInternal(inflater, R.layout.footer_user_center_shop, null, false, component);
  }

  public static FooterUserCenterShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterUserCenterShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (FooterUserCenterShopBinding)bind(component, view, R.layout.footer_user_center_shop);
  }
}
