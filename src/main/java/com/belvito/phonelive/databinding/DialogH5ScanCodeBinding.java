/*
 * Gives typed access to the close image and the CameraX PreviewView of the dialog_h5_scan_code
 * layout. The inflate overloads create the views together with the binding, and bind attaches to a
 * tree that was already inflated. Each path routes through the data binding library with this
 * layout's ID, and the binding it returns sets both fields once.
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

public abstract class DialogH5ScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  /**
   * Both views are passed by position and stored once; they never change afterward.
   */
  protected DialogH5ScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgClose, androidx.camera.view.PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.previewView = previewView;
  }

  /**
   * Uses the default component; with attachToRoot false, root only affects the layout parameters.
   */
  @NonNull
  public static DialogH5ScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogH5ScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogH5ScanCodeBinding>inflateInternal(inflater, R.layout.dialog_h5_scan_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static DialogH5ScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogH5ScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogH5ScanCodeBinding>inflateInternal(inflater, R.layout.dialog_h5_scan_code, null, false, component);
  }

  /**
   * The view passed in must be the root of an existing dialog_h5_scan_code tree.
   */
  public static DialogH5ScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogH5ScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogH5ScanCodeBinding)bind(component, view, R.layout.dialog_h5_scan_code);
  }
}
