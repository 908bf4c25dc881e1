/*
 * Exposes the views of the activity_write_off layout as typed final fields, and offers static
 * factories that return a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_write_off. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view references arrive only through the protected
 * constructor, so a concrete subclass must find the views and pass them in.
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

public abstract class ActivityWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etGoodsCode;

  @NonNull
  public final android.widget.EditText etWriteOffCode;

  @NonNull
  public final android.widget.ImageView imgGoodsCode;

  @NonNull
  public final android.widget.ImageView imgWriteOffCode;

  @NonNull
  public final android.widget.LinearLayout layoutGoodsCode;

  @NonNull
  public final android.widget.LinearLayout layoutTip;

  @NonNull
  public final android.widget.LinearLayout layoutWriteOff;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvConfirmGoods;

  @NonNull
  public final android.widget.TextView tvConfirmWriteOff;

  @NonNull
  public final android.widget.TextView tvGoodsCodeTip;

  @NonNull
  public final android.widget.TextView tvOk;

  /**
   * Each view reference is stored once in a final field, so a binding keeps the same view objects
   * for its whole life. _localFieldCount goes to ViewDataBinding as the number of observed fields;
   * the subclass in this package passes 0.
   */
  protected ActivityWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etGoodsCode, android.widget.EditText etWriteOffCode, android.widget.ImageView imgGoodsCode, android.widget.ImageView imgWriteOffCode, android.widget.LinearLayout layoutGoodsCode, android.widget.LinearLayout layoutTip, android.widget.LinearLayout layoutWriteOff, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvConfirmGoods, android.widget.TextView tvConfirmWriteOff, android.widget.TextView tvGoodsCodeTip, android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoodsCode = etGoodsCode;
    this.etWriteOffCode = etWriteOffCode;
    this.imgGoodsCode = imgGoodsCode;
    this.imgWriteOffCode = imgWriteOffCode;
    this.layoutGoodsCode = layoutGoodsCode;
    this.layoutTip = layoutTip;
    this.layoutWriteOff = layoutWriteOff;
    this.rv = rv;
    this.tvConfirmGoods = tvConfirmGoods;
    this.tvConfirmWriteOff = tvConfirmWriteOff;
    this.tvGoodsCodeTip = tvGoodsCodeTip;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped to inflateInternal, together with the fixed layout
    // id, so this call can only produce an activity_write_off binding.
    return ViewDataBinding.<ActivityWriteOffBinding>inflateInternal(inflater, R.layout.activity_write_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and gets no layout parameters
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffBinding>inflateInternal(inflater, R.layout.activity_write_off, null, false, component);
  }

  public static ActivityWriteOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The view passed in
    // is expected to be the root of an activity_write_off tree.
    return (ActivityWriteOffBinding)bind(component, view, R.layout.activity_write_off);
  }
}
