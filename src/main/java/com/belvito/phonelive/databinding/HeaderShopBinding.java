package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.view.RandomLayout;
import com.belvito.phonelive.R;

/**
 * Binding for R.layout.header_shop: the mall tab's list header (AI skin status card with its tags, and the custom zones).
 */
public abstract class HeaderShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final LinearLayoutCompat layoutCustom;

  @NonNull
  public final LinearLayoutCompat layoutRight;

  @NonNull
  public final FrameLayout layoutTag;

  @NonNull
  public final RandomLayout randomLayout;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvCustomizeYunnan;

  @NonNull
  public final View viewTagLayer;

  protected HeaderShopBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgStatus, LinearLayoutCompat layoutCustom, LinearLayoutCompat layoutRight, FrameLayout layoutTag, RandomLayout randomLayout, RecyclerView rvCustom, RecyclerView rvCustomizeYunnan, View viewTagLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.layoutCustom = layoutCustom;
    this.layoutRight = layoutRight;
    this.layoutTag = layoutTag;
    this.randomLayout = randomLayout;
    this.rvCustom = rvCustom;
    this.rvCustomizeYunnan = rvCustomizeYunnan;
    this.viewTagLayer = viewTagLayer;
  }

  @NonNull
  public static HeaderShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_shop, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderShopBinding>inflateInternal(inflater, R.layout.header_shop, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_shop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderShopBinding>inflateInternal(inflater, R.layout.header_shop, null, false, component);
  }

  public static HeaderShopBinding bind(@NonNull View view) {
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
  public static HeaderShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderShopBinding)bind(component, view, R.layout.header_shop);
  }
}
