/*
 * Declares typed handles to the six views of R.layout.activity_sign_write_off. These are a code
 * input, a camera preview, a refresh layout, a user list and two text views. inflate makes a new
 * tree and bind wraps an existing one; both pass through ViewDataBinding, which creates the
 * concrete subclass that sets these fields. Overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

public abstract class ActivitySignWriteOffBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final android.widget.EditText etWriteOffCode;

  /**
   * previewView is the CameraX PreviewView that displays a camera feed.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUser;

  @NonNull
  public final android.widget.TextView tvConfirmWriteOff;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCounter;

  /**
   * Views arrive already found by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivitySignWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etWriteOffCode, androidx.camera.view.PreviewView previewView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvUser, android.widget.TextView tvConfirmWriteOff, androidx.appcompat.widget.AppCompatTextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWriteOffCode = etWriteOffCode;
    this.previewView = previewView;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
    this.tvConfirmWriteOff = tvConfirmWriteOff;
    this.tvCounter = tvCounter;
  }

  /**
   * The new tree is added to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static ActivitySignWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignWriteOffBinding>inflateInternal(inflater, R.layout.activity_sign_write_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignWriteOffBinding>inflateInternal(inflater, R.layout.activity_sign_write_off, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_sign_write_off instead of inflating anew.
   */
  public static ActivitySignWriteOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignWriteOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding ViewDataBinding builds for R.layout.activity_sign_write_off.
    return (ActivitySignWriteOffBinding)bind(component, view, R.layout.activity_sign_write_off);
  }
}
