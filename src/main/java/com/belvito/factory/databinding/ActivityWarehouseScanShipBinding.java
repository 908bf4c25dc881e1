/*
 * Defines a typed holder for the six id-bearing views of layout activity_warehouse_scan_ship,
 * among them a camera PreviewView and a ViewfinderView. The protected constructor sets the fields
 * once. The inflate and bind factories route through the deprecated component overloads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.ViewfinderView;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

/**
 * The concrete subclass is what inflate and bind actually return; this type only exposes the view
 * fields.
 */
public abstract class ActivityWarehouseScanShipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * The view parameters follow the alphabetical field order, not the order of the views in the
   * layout, so a caller must match them by type and name.
   */
  protected ActivityWarehouseScanShipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutBottom, PreviewView previewView,
      RecyclerView rv, TitleBar titleBar, AppCompatTextView tvConfirm,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.previewView = previewView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Fills in the default component and calls the four-argument overload, which does the inflation.
   */
  @NonNull
  public static ActivityWarehouseScanShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseScanShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseScanShipBinding>inflateInternal(inflater, R.layout.activity_warehouse_scan_ship, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root has no layout parameters from a container until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityWarehouseScanShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseScanShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseScanShipBinding>inflateInternal(inflater, R.layout.activity_warehouse_scan_ship, null, false, component);
  }

  /**
   * Meant for a tree already inflated from activity_warehouse_scan_ship; a view from another
   * layout does not match the fixed layout id.
   */
  public static ActivityWarehouseScanShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseScanShipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind yields a general ViewDataBinding, so this method narrows it to the
    // scan-ship type.
    return (ActivityWarehouseScanShipBinding)bind(component, view, R.layout.activity_warehouse_scan_ship);
  }
}
