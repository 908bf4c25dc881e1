/*
 * Base binding type for the use-props dialog. It exposes nine views: a close image, a LinearLayout
 * holding number info, a title image, a type image, and five text views for number description,
 * use count, time, use action and a bottom description. The static factories take the
 * dialog_use_props layout id to the library, which inflates the layout or wraps an existing view
 * and returns the concrete subclass filled through the protected constructor. The short overloads
 * supply the library's default component and forward to the forms that accept one. The library's
 * generic result is cast to this type.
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

public abstract class DialogUsePropsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgClose;

  @NonNull
  public final android.widget.LinearLayout layoutMatchNumInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgNumTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNumDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUseNum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUse;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBottomDesc;

  /**
   * The five text views share one type, so the order of the parameters alone decides which view
   * each field gets. The subclass passes views by slot, and reordering these parameters without
   * reordering its casts would swap tvNumDesc, tvUseNum, tvTime, tvUse and tvBottomDesc without
   * any error.
   */
  protected DialogUsePropsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgClose, android.widget.LinearLayout layoutMatchNumInfo, androidx.appcompat.widget.AppCompatImageView imgNumTitle, androidx.appcompat.widget.AppCompatImageView imgType, androidx.appcompat.widget.AppCompatTextView tvNumDesc, androidx.appcompat.widget.AppCompatTextView tvUseNum, androidx.appcompat.widget.AppCompatTextView tvTime, androidx.appcompat.widget.AppCompatTextView tvUse, androidx.appcompat.widget.AppCompatTextView tvBottomDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutMatchNumInfo = layoutMatchNumInfo;
    this.imgNumTitle = imgNumTitle;
    this.imgType = imgType;
    this.tvNumDesc = tvNumDesc;
    this.tvUseNum = tvUseNum;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.tvBottomDesc = tvBottomDesc;
  }

  @NonNull
  public static DialogUsePropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a non-null root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUsePropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates dialog_use_props and creates the binding for it.
    return ViewDataBinding.<DialogUsePropsBinding>inflateInternal(inflater, R.layout.dialog_use_props, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUsePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUsePropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUsePropsBinding>inflateInternal(inflater, R.layout.dialog_use_props, null, false, component);
  }

  public static DialogUsePropsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsePropsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding result to this type.
    return (DialogUsePropsBinding)bind(component, view, R.layout.dialog_use_props);
  }
}
