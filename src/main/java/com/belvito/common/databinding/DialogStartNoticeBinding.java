/*
 * Declares the binding for the dialog_start_notice layout. It exposes the close image and the
 * open-now text that a subclass finds, and offers static factories that inflate the layout or bind
 * a view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to a deprecated overload. That overload calls inflateInternal or the base bind
 * lookup with R.layout.dialog_start_notice and casts the result to this type.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for dialog_start_notice (ask to turn on notifications).
 */
public abstract class DialogStartNoticeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgCloseNotice;

  @NonNull
  public final TextView tvOpenNow;

  protected DialogStartNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCloseNotice, TextView tvOpenNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseNotice = imgCloseNotice;
    this.tvOpenNow = tvOpenNow;
  }

  @NonNull
  public static DialogStartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated layout to root. Otherwise root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStartNoticeBinding>inflateInternal(inflater, R.layout.dialog_start_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStartNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogStartNoticeBinding>inflateInternal(inflater, R.layout.dialog_start_notice, null, false, component);
  }

  public static DialogStartNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStartNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStartNoticeBinding)bind(component, view, R.layout.dialog_start_notice);
  }
}
