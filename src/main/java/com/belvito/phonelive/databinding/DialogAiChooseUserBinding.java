package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class DialogAiChooseUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUser;

  /**
   * The four references are set once and stay final. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  protected DialogAiChooseUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, android.widget.ImageView imgSearch, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
  }

  @NonNull
  public static DialogAiChooseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added under root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiChooseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAiChooseUserBinding>inflateInternal(inflater, R.layout.dialog_ai_choose_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is detached and lacks parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiChooseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAiChooseUserBinding>inflateInternal(inflater, R.layout.dialog_ai_choose_user, null, false, component);
  }

  public static DialogAiChooseUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiChooseUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result. The view is expected to be the root of a
    // dialog_ai_choose_user tree.
    return (DialogAiChooseUserBinding)bind(component, view, R.layout.dialog_ai_choose_user);
  }
}
