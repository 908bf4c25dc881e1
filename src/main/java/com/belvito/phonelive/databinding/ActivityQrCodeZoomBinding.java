/*
 * Holds the one image view of the activity_qr_code_zoom layout, and gives static inflate and bind
 * methods that produce it. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those call ViewDataBinding
 * with R.layout.activity_qr_code_zoom, so every path returns a subclass whose imgCode field was
 * set once in the constructor.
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

public abstract class ActivityQrCodeZoomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCode;

  /**
   * Stores the view a subclass located. _localFieldCount passes straight to ViewDataBinding.
   */
  protected ActivityQrCodeZoomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCode = imgCode;
  }

  @NonNull
  public static ActivityQrCodeZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is also added to root. The binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<ActivityQrCodeZoomBinding>inflateInternal(inflater, R.layout.activity_qr_code_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached and its root's layout_ attributes are
    // not resolved.
    return ViewDataBinding.<ActivityQrCodeZoomBinding>inflateInternal(inflater, R.layout.activity_qr_code_zoom, null, false, component);
  }

  public static ActivityQrCodeZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_qr_code_zoom layout for the cast to match.
    return (ActivityQrCodeZoomBinding)bind(component, view, R.layout.activity_qr_code_zoom);
  }
}
