package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

/**
 * Binding for R.layout.item_setgold: one settled-gold row (user avatar, icon, name, time, balance).
 */
public abstract class ItemSetgoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final TextView username;

  protected ItemSetgoldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balance, ImageView ivIcon, RoundedImageView ivUser, TextView tips, TextView tvR, TextView userTime, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.ivIcon = ivIcon;
    this.ivUser = ivUser;
    this.tips = tips;
    this.tvR = tvR;
    this.userTime = userTime;
    this.username = username;
  }

  @NonNull
  public static ItemSetgoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_setgold, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSetgoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetgoldBinding>inflateInternal(inflater, R.layout.item_setgold, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetgoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_setgold, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSetgoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSetgoldBinding>inflateInternal(inflater, R.layout.item_setgold, null, false, component);
  }

  public static ItemSetgoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSetgoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSetgoldBinding)bind(component, view, R.layout.item_setgold);
  }
}
