/*
 * Declares typed handles to the seven views of R.layout.activity_sign_scan and the static ways to
 * get them. These are a code input, a camera preview, a refresh layout, a user list, a title bar
 * and two text views. inflate makes a new tree and bind wraps an existing one; both go through
 * ViewDataBinding, which builds the concrete subclass that fills these fields. The short overloads
 * supply DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ActivitySignScanBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor.
   */
  @NonNull
  public final android.widget.EditText etWriteOffCode;

  /**
   * previewView is the androidx.camera PreviewView, the view that shows a CameraX camera feed.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUser;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvConfirmWriteOff;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCounter;

  /**
   * Takes views already located by the subclass; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActivitySignScanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etWriteOffCode, androidx.camera.view.PreviewView previewView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvUser, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvConfirmWriteOff, androidx.appcompat.widget.AppCompatTextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWriteOffCode = etWriteOffCode;
    this.previewView = previewView;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
    this.titleBar = titleBar;
    this.tvConfirmWriteOff = tvConfirmWriteOff;
    this.tvCounter = tvCounter;
  }

  /**
   * root may be null; the tree is attached only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySignScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignScanBinding>inflateInternal(inflater, R.layout.activity_sign_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignScanBinding>inflateInternal(inflater, R.layout.activity_sign_scan, null, false, component);
  }

  /**
   * For a view already inflated from activity_sign_scan; no new views are created.
   */
  public static ActivitySignScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding ViewDataBinding returns for R.layout.activity_sign_scan.
    return (ActivitySignScanBinding)bind(component, view, R.layout.activity_sign_scan);
  }
}
