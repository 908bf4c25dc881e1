/*
 * Abstract binding base for the scan return-goods layout. It exposes previewView (a CameraX
 * PreviewView), llErrorLayout, ivErrorMsg, tvErrorMsg, rv, titleBar and tvConfirm as public final
 * fields. The protected constructor stores each field once from the subclass's positional
 * arguments. inflate creates the views from R.layout.activity_scan_return_goods through
 * ViewDataBinding, bind wraps a view that already holds that layout, and the overloads without a
 * component use DataBindingUtil's default.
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

public abstract class ActivityScanReturnGoodsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivErrorMsg;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llErrorLayout;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorMsg;

  /**
   * Takes seven view arguments in the order ivErrorMsg, llErrorLayout, previewView, rv, titleBar,
   * tvConfirm, tvErrorMsg; the subclass must pass its casts in this same order.
   */
  protected ActivityScanReturnGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivErrorMsg, androidx.appcompat.widget.LinearLayoutCompat llErrorLayout, androidx.camera.view.PreviewView previewView, androidx.recyclerview.widget.RecyclerView rv, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvConfirm, androidx.appcompat.widget.AppCompatTextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorMsg = ivErrorMsg;
    this.llErrorLayout = llErrorLayout;
    this.previewView = previewView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvErrorMsg = tvErrorMsg;
  }

  @NonNull
  public static ActivityScanReturnGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the views join root, yet the binding
    // refers to the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanReturnGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanReturnGoodsBinding>inflateInternal(inflater, R.layout.activity_scan_return_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanReturnGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached, and its layout parameters
    // have no parent to be resolved against.
    return ViewDataBinding.<ActivityScanReturnGoodsBinding>inflateInternal(inflater, R.layout.activity_scan_return_goods, null, false, component);
  }

  public static ActivityScanReturnGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanReturnGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanReturnGoodsBinding)bind(component, view, R.layout.activity_scan_return_goods);
  }
}
