/*
 * Exposes the close image and the camera PreviewView of the dialog_h5_qr_code layout. Static
 * factories either inflate the layout or attach to an existing root from it. Every path passes
 * R.layout.dialog_h5_qr_code to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * runtime builds the concrete subclass, which finds both views and passes them into the protected
 * constructor.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for dialog_h5_qr_code (scan a QR code for a web page).
 */
public abstract class DialogH5QrCodeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final PreviewView previewView;

  /**
   * Argument order is field order. The subclass passes slot 2 (img_close) before slot 1
   * (previewView).
   */
  protected DialogH5QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, PreviewView previewView) {
    // The base class uses the local field count to set up observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.previewView = previewView;
  }

  @NonNull
  public static DialogH5QrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogH5QrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent must be non-null when attachToRoot is true, because the root is added to
    // it.
    return ViewDataBinding.<DialogH5QrCodeBinding>inflateInternal(inflater, R.layout.dialog_h5_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogH5QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates parentless through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogH5QrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes wait until the caller adds it to a
    // container.
    return ViewDataBinding.<DialogH5QrCodeBinding>inflateInternal(inflater, R.layout.dialog_h5_qr_code, null, false, component);
  }

  public static DialogH5QrCodeBinding bind(@NonNull View view) {
    // Returns the binding of a view already inflated as the dialog_h5_qr_code root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogH5QrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the runtime to map this layout id to a DialogH5QrCodeBinding subclass.
    return (DialogH5QrCodeBinding)bind(component, view, R.layout.dialog_h5_qr_code);
  }
}
