/*
 * Gives typed access to the four id-bearing views of activity_merchant_scan_ship, a camera
 * PreviewView, a RecyclerView, a TitleBar and an AppCompatTextView, and provides the static entry
 * points that create or attach such a binding. Inflating builds the views and the binding in one
 * step; binding wraps a tree that already exists. The overloads that omit a component supply
 * DataBindingUtil's default one, so all of them reach ViewDataBinding with the
 * activity_merchant_scan_ship layout id.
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

public abstract class ActivityMerchantScanShipBinding extends ViewDataBinding {
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  /**
   * Stores the views a subclass located; _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected ActivityMerchantScanShipBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView, androidx.recyclerview.widget.RecyclerView rv, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityMerchantScanShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the caller's attachToRoot decides whether the new tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantScanShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantScanShipBinding>inflateInternal(inflater, R.layout.activity_merchant_scan_ship, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantScanShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantScanShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root view is unattached and the caller must place it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityMerchantScanShipBinding>inflateInternal(inflater, R.layout.activity_merchant_scan_ship, null, false, component);
  }

  public static ActivityMerchantScanShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantScanShipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_merchant_scan_ship tree, since the layout
    // id selects which binding class is built.
    return (ActivityMerchantScanShipBinding)bind(component, view, R.layout.activity_merchant_scan_ship);
  }
}
