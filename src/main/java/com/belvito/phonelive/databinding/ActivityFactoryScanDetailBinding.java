/*
 * Holds the three views of the activity_factory_scan_detail layout (a title bar, a refresh
 * container and an inventory list) and provides static inflate and bind factories for that layout.
 * The factories without a component argument fall back to DataBindingUtil.getDefaultComponent().
 * They reach the ViewDataBinding helpers through the deprecated overloads, which construct the
 * concrete subclass that fills these fields.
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

public abstract class ActivityFactoryScanDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInventory;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  /**
   * The three parameters have distinct types, but they must still follow field order because the
   * subclass passes them positionally.
   */
  protected ActivityFactoryScanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvInventory, com.belvito.common.custom.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvInventory = rvInventory;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFactoryScanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding returned is for this layout even when it is attached under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryScanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryScanDetailBinding>inflateInternal(inflater, R.layout.activity_factory_scan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryScanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach gives a standalone root the caller must add to a container.
    return ViewDataBinding.<ActivityFactoryScanDetailBinding>inflateInternal(inflater, R.layout.activity_factory_scan_detail, null, false, component);
  }

  public static ActivityFactoryScanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryScanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_factory_scan_detail tree.
    return (ActivityFactoryScanDetailBinding)bind(component, view, R.layout.activity_factory_scan_detail);
  }
}
