/*
 * Exposes the confirm button text and the two input fields of R.layout.dialog_exchange_card. The
 * binding is created by inflating that layout or by binding a tree already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component on to the @Deprecated
 * overloads, which alone name the layout id.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public abstract class DialogExchangeCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * Both inputs are EditText and sit next to each other in the constructor, so swapping etCardNo
   * and etCardPwd there would compile but exchange the fields silently.
   */
  @NonNull
  public final android.widget.EditText etCardNo;

  @NonNull
  public final android.widget.EditText etCardPwd;

  /**
   * Each argument is stored once into its final field. The subclass has to supply the views in
   * this exact order.
   */
  protected DialogExchangeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.EditText etCardNo, android.widget.EditText etCardPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCardNo = etCardNo;
    this.etCardPwd = etCardPwd;
  }

  @NonNull
  public static DialogExchangeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExchangeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false and a non-null root, root only
    // supplies layout params.
    return ViewDataBinding.<DialogExchangeCardBinding>inflateInternal(inflater, R.layout.dialog_exchange_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExchangeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogExchangeCardBinding>inflateInternal(inflater, R.layout.dialog_exchange_card, null, false, component);
  }

  public static DialogExchangeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_exchange_card tree. The cast narrows the result returned
    // by the library.
    return (DialogExchangeCardBinding)bind(component, view, R.layout.dialog_exchange_card);
  }
}
