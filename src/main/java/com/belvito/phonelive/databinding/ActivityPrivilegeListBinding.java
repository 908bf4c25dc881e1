/*
 * Holds typed references to eight views of the activity_privilege_list layout: a user info block
 * with avatar and name, two RecyclerViews, a NestedScrollView, a SmartRefreshLayout and a title
 * bar. It gets them either by inflating that layout or by binding a view already inflated from it.
 * The overloads without a component argument add DataBindingUtil.getDefaultComponent() and pass on
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_privilege_list, so the layout id is fixed for every entry point.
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

public abstract class ActivityPrivilegeListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivUserAvatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipList;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  /**
   * Each argument is a view a subclass already located, stored once in its final field.
   * _localFieldCount goes to ViewDataBinding, which sizes its observable tracking from it.
   */
  protected ActivityPrivilegeListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clUserInfo, com.makeramen.roundedimageview.RoundedImageView ivUserAvatar, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvVipList, androidx.core.widget.NestedScrollView scrollView, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivUserAvatar = ivUserAvatar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvVipList = rvVipList;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityPrivilegeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivilegeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The returned binding still
    // refers to the layout's own root, not to the parent.
    return ViewDataBinding.<ActivityPrivilegeListBinding>inflateInternal(inflater, R.layout.activity_privilege_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivilegeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivilegeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the tree comes back detached and the root's layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityPrivilegeListBinding>inflateInternal(inflater, R.layout.activity_privilege_list, null, false, component);
  }

  public static ActivityPrivilegeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivilegeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_privilege_list layout for the cast to
    // this type to match what ViewDataBinding.bind returns.
    return (ActivityPrivilegeListBinding)bind(component, view, R.layout.activity_privilege_list);
  }
}
