/*
 * Holds eleven typed view references for activity_pawlogin so a screen can reach its fields and
 * buttons directly. Static inflate and bind overloads all end in ViewDataBinding's inflateInternal
 * or bind with that layout id. The concrete subclass returned maps the views and passes them into
 * the protected constructor.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Binding for R.layout.activity_pawlogin: area code, phone and password fields, login and forgot-password buttons, agreement.
 */
public abstract class ActivityPawloginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnLogin;

  /**
   * Typed as an ImageView, not a CheckBox, so any checked state must be tracked outside the view.
   */
  @NonNull
  public final ImageView checkBox;

  /**
   * editPhone and editPwd are the two EditTexts, so read their text from here.
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  /**
   * One of two ImageViews, with checkBox.
   */
  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final TextView tvQh1;

  /**
   * tvXy, tvXy1, tvYs and tvYs1 are plain TextViews.
   */
  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvXy1;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvYs1;

  /**
   * Parameters are in alphabetical field order, not layout order. The subclass must match this
   * order, and most parameters are TextViews, so a swap still compiles.
   */
  protected ActivityPawloginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnForgetPwd, TextView btnLogin, ImageView checkBox, EditText editPhone, EditText editPwd, ImageView ivBack2, TextView tvQh1, TextView tvXy, TextView tvXy1, TextView tvYs, TextView tvYs1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.ivBack2 = ivBack2;
    this.tvQh1 = tvQh1;
    this.tvXy = tvXy;
    this.tvXy1 = tvXy1;
    this.tvYs = tvYs;
    this.tvYs1 = tvYs1;
  }

  @NonNull
  public static ActivityPawloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPawloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root.
    return ViewDataBinding.<ActivityPawloginBinding>inflateInternal(inflater, R.layout.activity_pawlogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPawloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPawloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPawloginBinding>inflateInternal(inflater, R.layout.activity_pawlogin, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_pawlogin layout.
   */
  public static ActivityPawloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPawloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (ActivityPawloginBinding)bind(component, view, R.layout.activity_pawlogin);
  }
}
