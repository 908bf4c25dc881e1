/*
 * Exposes the RecyclerView of the dialog_merchant_scan_count layout as a final field. Every
 * inflate overload ends in inflateInternal with that layout id; the shorter forms fill in the
 * default binding component, and the form without a parent inflates detached. bind wraps a view
 * tree that was already inflated from this layout.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;

public abstract class DialogMerchantScanCountBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCountList;

  /**
   * Only a subclass calls this, passing the RecyclerView it found in the inflated tree.
   */
  protected DialogMerchantScanCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCountList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountList = rvCountList;
  }

  @NonNull
  public static DialogMerchantScanCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; the new tree is added to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static DialogMerchantScanCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMerchantScanCountBinding>inflateInternal(inflater, R.layout.dialog_merchant_scan_count, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMerchantScanCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMerchantScanCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and gets no layout params from
    // a container.
    return ViewDataBinding.<DialogMerchantScanCountBinding>inflateInternal(inflater, R.layout.dialog_merchant_scan_count, null, false, component);
  }

  public static DialogMerchantScanCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMerchantScanCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (DialogMerchantScanCountBinding)bind(component, view, R.layout.dialog_merchant_scan_count);
  }
}
