/*
 * Holds the views of the single-goods scan screen as public final fields: a camera preview, a list
 * and four text views. It creates instances either by inflating
 * R.layout.activity_single_goods_scan or by wrapping a view already inflated from it. Every
 * overload ends in the base class's inflateInternal or bind with that layout id. The shorter forms
 * only add DataBindingUtil's default component.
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

public abstract class ActivitySingleGoodsScanBinding extends ViewDataBinding {
  /**
   * A CameraX PreviewView, the surface a camera preview is drawn into.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * tvCancel is a plain TextView while the other text fields are AppCompatTextView, and the
   * subclass casts must match these types.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRemark;

  protected ActivitySingleGoodsScanBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvCancel, androidx.appcompat.widget.AppCompatTextView tvConfirm, androidx.appcompat.widget.AppCompatTextView tvNum, androidx.appcompat.widget.AppCompatTextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivitySingleGoodsScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleGoodsScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleGoodsScanBinding>inflateInternal(inflater, R.layout.activity_single_goods_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleGoodsScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleGoodsScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout attributes are dropped until it is added somewhere.
    return ViewDataBinding.<ActivitySingleGoodsScanBinding>inflateInternal(inflater, R.layout.activity_single_goods_scan, null, false, component);
  }

  public static ActivitySingleGoodsScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleGoodsScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call selects the binding class by this layout id, and the cast narrows it.
    return (ActivitySingleGoodsScanBinding)bind(component, view, R.layout.activity_single_goods_scan);
  }
}
