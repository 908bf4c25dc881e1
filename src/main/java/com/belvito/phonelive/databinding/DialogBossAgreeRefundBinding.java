/*
 * Gives typed access to the two id'd views of the dialog_boss_agree_refund layout, a TextView and
 * an ImageView, and offers static factories that either inflate that layout or wrap a view tree
 * already inflated from it. Every route ends in ViewDataBinding.inflateInternal or bind with this
 * one layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

public abstract class DialogBossAgreeRefundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivCloseBtn;

  /**
   * Subclasses hand in views already found in the inflated tree. Both fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected DialogBossAgreeRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.ImageView ivCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivCloseBtn = ivCloseBtn;
  }

  @NonNull
  public static DialogBossAgreeRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, a non-null root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static DialogBossAgreeRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBossAgreeRefundBinding>inflateInternal(inflater, R.layout.dialog_boss_agree_refund, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBossAgreeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent is passed below, so the root gets no layout parameters from a container, and the
   * caller must attach it somewhere itself.
   */
  @Deprecated
  @NonNull
  public static DialogBossAgreeRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBossAgreeRefundBinding>inflateInternal(inflater, R.layout.dialog_boss_agree_refund, null, false, component);
  }

  public static DialogBossAgreeRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBossAgreeRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_boss_agree_refund.
    return (DialogBossAgreeRefundBinding)bind(component, view, R.layout.dialog_boss_agree_refund);
  }
}
