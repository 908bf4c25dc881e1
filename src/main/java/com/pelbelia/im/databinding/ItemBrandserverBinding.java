/*
 * Holds the ImageView and two TextViews of the item_brandserver layout, with static factories that
 * inflate the layout or bind an existing view to it. The short overloads fill in the default
 * binding component and delegate to deprecated overloads that pass R.layout.item_brandserver to
 * ViewDataBinding. The views reach the fields only through the protected constructor.
 */
package com.pelbelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.im.R;

public abstract class ItemBrandserverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivR;

  @NonNull
  public final android.widget.TextView tvDec;

  @NonNull
  public final android.widget.TextView tvT;

  /**
   * The arguments go in order ImageView, then the two TextViews; the two TextView parameters share
   * a type, so swapping them still compiles.
   */
  protected ItemBrandserverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivR, android.widget.TextView tvDec, android.widget.TextView tvT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivR = ivR;
    this.tvDec = tvDec;
    this.tvT = tvT;
  }

  @NonNull
  public static ItemBrandserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return ViewDataBinding.<ItemBrandserverBinding>inflateInternal(inflater, R.layout.item_brandserver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandserverBinding>inflateInternal(inflater, R.layout.item_brandserver, null, false, component);
  }

  public static ItemBrandserverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandserverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_brandserver.
    return (ItemBrandserverBinding)bind(component, view, R.layout.item_brandserver);
  }
}
