package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvito.common.custom.AttachButton1;
import com.belvito.phonelive.R;

/**
 * Binding for R.layout.home_activity: the main screen's pages, bottom navigation, publish panel and floating live window.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFindLayout;

  @NonNull
  public final LinearLayoutCompat layoutAnim;

  @NonNull
  public final AttachButton1 liveView;

  @NonNull
  public final RecyclerView rvHomeNavigation;

  @NonNull
  public final AppCompatTextView tvOpenLive;

  @NonNull
  public final AppCompatTextView tvPublishPicture;

  @NonNull
  public final AppCompatTextView tvPublishVideo;

  @NonNull
  public final ViewPager vpHomePager;

  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFindLayout, LinearLayoutCompat layoutAnim, AttachButton1 liveView, RecyclerView rvHomeNavigation, AppCompatTextView tvOpenLive, AppCompatTextView tvPublishPicture, AppCompatTextView tvPublishVideo, ViewPager vpHomePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFindLayout = clFindLayout;
    this.layoutAnim = layoutAnim;
    this.liveView = liveView;
    this.rvHomeNavigation = rvHomeNavigation;
    this.tvOpenLive = tvOpenLive;
    this.tvPublishPicture = tvPublishPicture;
    this.tvPublishVideo = tvPublishVideo;
    this.vpHomePager = vpHomePager;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
