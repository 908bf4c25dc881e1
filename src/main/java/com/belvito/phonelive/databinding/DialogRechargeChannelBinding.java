/*
 * Gives typed access to the single RecyclerView, rvChannel, of the dialog_recharge_channel layout.
 * It also offers the static ways to inflate that layout or attach to an existing root of it. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.dialog_recharge_channel, and the shorter forms pass DataBindingUtil's default
 * component. The protected constructor sets rvChannel once, as a final field.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.phonelive.R;

public abstract class DialogRechargeChannelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChannel;

  protected DialogRechargeChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChannel = rvChannel;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static DialogRechargeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeChannelBinding>inflateInternal(inflater, R.layout.dialog_recharge_channel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view itself.
    return ViewDataBinding.<DialogRechargeChannelBinding>inflateInternal(inflater, R.layout.dialog_recharge_channel, null, false, component);
  }

  public static DialogRechargeChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a dialog_recharge_channel layout.
    return (DialogRechargeChannelBinding)bind(component, view, R.layout.dialog_recharge_channel);
  }
}
