/*
 * Exposes the views of the activity_family layout as typed final fields. These include an
 * AppBarLayout, a collapsing toolbar, three RecyclerViews, two TitleBars, a Toolbar and two plain
 * views. inflate builds the layout, optionally into a parent, and bind wraps a view already
 * inflated from it. The short overloads supply DataBindingUtil's default component and delegate to
 * the forms marked deprecated, which call the base inflateInternal or bind with this layout. The
 * fields are assigned once in the protected constructor, which the Impl subclass feeds from its
 * slot array.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.view.XCollapsingToolbarLayout;
import com.belvito.phonelive.R;

public abstract class ActivityFamilyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final AppCompatImageView imgFace;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final TitleBar titleBar;

  /**
   * titleBar1 is a second TitleBar, separate from titleBar, and each is matched by its own id.
   */
  @NonNull
  public final TitleBar titleBar1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * view2 and viewBgTitle are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewBgTitle;

  /**
   * Arguments are stored by position. Both TitleBar parameters and all three RecyclerView
   * parameters share a type, so swapping them still compiles but binds the wrong view.
   */
  protected ActivityFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, XCollapsingToolbarLayout ctlHomeBar, AppCompatImageView imgFace,
      AppCompatImageView imgTop, SmartRefreshLayout refreshLayout, RecyclerView rvRecommend,
      RecyclerView rvTab, RecyclerView rvTab1, TitleBar titleBar, TitleBar titleBar1,
      Toolbar toolbar, View view2, View viewBgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ctlHomeBar = ctlHomeBar;
    this.imgFace = imgFace;
    this.imgTop = imgTop;
    this.refreshLayout = refreshLayout;
    this.rvRecommend = rvRecommend;
    this.rvTab = rvTab;
    this.rvTab1 = rvTab1;
    this.titleBar = titleBar;
    this.titleBar1 = titleBar1;
    this.toolbar = toolbar;
    this.view2 = view2;
    this.viewBgTitle = viewBgTitle;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyBinding>inflateInternal(inflater, R.layout.activity_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, for use as an activity's content view.
    return ViewDataBinding.<ActivityFamilyBinding>inflateInternal(inflater, R.layout.activity_family, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the two-argument form assumes the view came from
   * activity_family.
   */
  public static ActivityFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyBinding)bind(component, view, R.layout.activity_family);
  }
}
