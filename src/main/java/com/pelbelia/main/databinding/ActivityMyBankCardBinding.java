/*
 * Gives a screen typed access to the views of activity_my_bank_card: a FrameLayout, a
 * SmartRefreshLayout, a RecyclerView and a TitleBar. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The concrete subclass that comes
 * back fills the four final fields through the protected constructor.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Typed view handles for the activity_my_bank_card layout.
 */
public abstract class ActivityMyBankCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutAdd;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;


  /**
   * Subclasses pass views already found in the inflated tree. The fields are final, so each
   * reference is set once for the life of this binding.
   */
  protected ActivityMyBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutAdd, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rv, com.belvito.common.custom.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdd = layoutAdd;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app has set one. Passing it
    // keeps the behaviour the same as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivityMyBankCardBinding>inflateInternal(inflater, R.layout.activity_my_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach mean the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivityMyBankCardBinding>inflateInternal(inflater, R.layout.activity_my_bank_card, null, false, component);
  }

  /**
   * Nothing is inflated here. The view must already be the root of an inflated
   * activity_my_bank_card layout.
   */
  public static ActivityMyBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityMyBankCardBinding)bind(component, view, R.layout.activity_my_bank_card);
  }
}
