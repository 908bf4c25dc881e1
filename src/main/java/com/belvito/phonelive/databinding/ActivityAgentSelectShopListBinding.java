/*
 * Exposes the seven views of the activity_agent_select_shop_list layout as typed, final fields: a
 * RecyclerView, a SmartRefreshLayout, a TitleBar and four text views. Callers get the binding from
 * inflate, which builds a new tree, or from bind, which wraps one already built. Every overload
 * ends in a ViewDataBinding helper keyed by this layout's id. The concrete subclass locates the
 * views and passes them in.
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

public abstract class ActivityAgentSelectShopListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirmBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCustomerName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMobilePhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPreviewStepBtn;

  /**
   * The four text views share a type, so only their position decides which field each fills. The
   * order follows the field names: confirm, customer name, phone, preview step. A caller that
   * swaps two of them still compiles but fills the wrong fields.
   */
  protected ActivityAgentSelectShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvConfirmBtn, androidx.appcompat.widget.AppCompatTextView tvCustomerName, androidx.appcompat.widget.AppCompatTextView tvMobilePhone, androidx.appcompat.widget.AppCompatTextView tvPreviewStepBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvCustomerName = tvCustomerName;
    this.tvMobilePhone = tvMobilePhone;
    this.tvPreviewStepBtn = tvPreviewStepBtn;
  }

  @NonNull
  public static ActivityAgentSelectShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentSelectShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters,
    // as in LayoutInflater.
    return ViewDataBinding.<ActivityAgentSelectShopListBinding>inflateInternal(inflater, R.layout.activity_agent_select_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentSelectShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentSelectShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached tree with no parent, so the caller must attach getRoot().
    return ViewDataBinding.<ActivityAgentSelectShopListBinding>inflateInternal(inflater, R.layout.activity_agent_select_shop_list, null, false, component);
  }

  public static ActivityAgentSelectShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentSelectShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view through this layout id, then casts it to this type.
    return (ActivityAgentSelectShopListBinding)bind(component, view, R.layout.activity_agent_select_shop_list);
  }
}
