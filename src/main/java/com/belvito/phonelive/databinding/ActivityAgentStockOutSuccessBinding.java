/*
 * Exposes the three id-tagged views of the activity_agent_stock_out_success layout as final
 * fields, plus static factories that either inflate that layout or wrap a view tree already
 * inflated from it. Every inflate overload ends in inflateInternal with the same layout id. The
 * overloads that take no component fill in DataBindingUtil's default component, and bind does the
 * same for an existing view.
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

public abstract class ActivityAgentStockOutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBackHomeBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLookDetailBtn;

  /**
   * A subclass passes the views it pulled from the layout plus the number of observable fields it
   * tracks; each field is assigned once here and never changes.
   */
  protected ActivityAgentStockOutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvBackHomeBtn, androidx.appcompat.widget.AppCompatTextView tvLookDetailBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvBackHomeBtn = tvBackHomeBtn;
    this.tvLookDetailBtn = tvLookDetailBtn;
  }

  /**
   * Uses the caller's parent and the default component; when attachToRoot is true, the new view
   * tree is added to root.
   */
  @NonNull
  public static ActivityAgentStockOutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller supply the component; the three-argument overload above
   * delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityAgentStockOutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentStockOutSuccessBinding>inflateInternal(inflater, R.layout.activity_agent_stock_out_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentStockOutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentStockOutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentStockOutSuccessBinding>inflateInternal(inflater, R.layout.activity_agent_stock_out_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAgentStockOutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentStockOutSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and this layout id to ViewDataBinding.bind, then casts the
    // result to this type.
    return (ActivityAgentStockOutSuccessBinding)bind(component, view, R.layout.activity_agent_stock_out_success);
  }
}
