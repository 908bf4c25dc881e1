/*
 * Declares the typed view holder for the activity_link_account layout: a pull-to-refresh
 * container, a RecyclerView, a TitleBar and a confirm text view, each a public final field
 * assigned once in the constructor. Callers get an instance through the static inflate or bind
 * methods. Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, so the data binding library creates the concrete subclass, and that subclass
 * fills the fields. The class declares no bindable variables, so it only hands views to the
 * activity.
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

public abstract class ActivityLinkAccountBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAccount;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is passed on to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected ActivityLinkAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvAccount, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAccount = rvAccount;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was
    // registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still supplies layout params for the
    // inflated view without adopting it.
    return ViewDataBinding.<ActivityLinkAccountBinding>inflateInternal(inflater, R.layout.activity_link_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent layout params
    // and the caller must add it to a container or pass it to setContentView.
    return ViewDataBinding.<ActivityLinkAccountBinding>inflateInternal(inflater, R.layout.activity_link_account, null, false, component);
  }

  public static ActivityLinkAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_link_account layout, because the cast
    // depends on the library returning the holder registered for that layout id.
    return (ActivityLinkAccountBinding)bind(component, view, R.layout.activity_link_account);
  }
}
