/*
 * Gives typed access to the seven id-bearing views of the header_user_center_shop layout. They are
 * two image views, two LinearLayouts with collect and sale labels, their two text views, and a
 * RecyclerView named rvRank. Inflation and binding both go through the ViewDataBinding base class,
 * which creates the concrete subclass and passes the located views to the constructor here once.
 * The fields are final and non-null, so callers can set listeners and adapters directly after
 * inflation.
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

public abstract class HeaderUserCenterShopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCollection;

  @NonNull
  public final android.widget.ImageView imgHot;

  @NonNull
  public final android.widget.LinearLayout layoutCollect;

  @NonNull
  public final android.widget.LinearLayout layoutSale;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRank;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvSale;

  /**
   * Views arrive in alphabetical order of field name. _localFieldCount passes to the base class
   * for its observable-field tracking.
   */
  protected HeaderUserCenterShopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgCollection, android.widget.ImageView imgHot, android.widget.LinearLayout layoutCollect, android.widget.LinearLayout layoutSale, androidx.recyclerview.widget.RecyclerView rvRank, android.widget.TextView tvCollect, android.widget.TextView tvSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollection = imgCollection;
    this.imgHot = imgHot;
    this.layoutCollect = layoutCollect;
    this.layoutSale = layoutSale;
    this.rvRank = rvRank;
    this.tvCollect = tvCollect;
    this.tvSale = tvSale;
  }

  @NonNull
  public static HeaderUserCenterShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. When root is non-null and attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderUserCenterShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderUserCenterShopBinding>inflateInternal(inflater, R.layout.header_user_center_shop, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderUserCenterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderUserCenterShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the XML layout parameters of the root are not applied until the caller
    // attaches it.
    return ViewDataBinding.<HeaderUserCenterShopBinding>inflateInternal(inflater, R.layout.header_user_center_shop, null, false, component);
  }

  public static HeaderUserCenterShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderUserCenterShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated header_user_center_shop layout.
    return (HeaderUserCenterShopBinding)bind(component, view, R.layout.header_user_center_shop);
  }
}
