/*
 * Holds typed references to the views of the fragment_home1 layout and offers static methods that
 * either inflate that layout or attach to a view tree already inflated from it. Every inflate form
 * ends in ViewDataBinding.inflateInternal and every bind form ends in ViewDataBinding.bind, each
 * with R.layout.fragment_home1, so the library returns the concrete binding for that layout. The
 * view fields are final and are filled once by the protected constructor, so callers read them
 * straight after inflate or bind returns.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.view.CirclePercentView;
import com.belvito.common.view.marquee.MarqueeView;
import com.belvito.common.views.banner.Banner;
import com.belvito.phonelive.R;

/**
 * Abstract, so only a subclass can supply the views; FragmentHome1BindingImpl casts each one out
 * of its bindings array and passes them up in constructor order.
 */
public abstract class FragmentHome1Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CirclePercentView circlePercentProgress;

  @NonNull
  public final AppCompatImageView imgHomeBg;

  @NonNull
  public final AppCompatImageView imgHomeLive;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final RoundedImageView ivDynamicImage;

  @NonNull
  public final AppCompatImageView ivUploadError;

  @NonNull
  public final LinearLayoutCompat layoutLogin;

  @NonNull
  public final LinearLayoutCompat layoutSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomeGoods;

  @NonNull
  public final AppCompatTextView tvHomeTitle;

  @NonNull
  public final MarqueeView tvSearch;

  /**
   * These four are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSearchBg;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewUploadError;

  /**
   * The parameter order is the contract with FragmentHome1BindingImpl. Parameters of the same
   * type, such as imgHomeBg and imgHomeLive, would still compile if swapped, and a field would
   * then silently point at the wrong view. The subclass passes 0 for _localFieldCount.
   */
  protected FragmentHome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CirclePercentView circlePercentProgress, AppCompatImageView imgHomeBg,
      AppCompatImageView imgHomeLive, AppCompatImageView imgLogo, AppCompatImageView imgQrCode,
      AppCompatImageView imgScan, RoundedImageView ivDynamicImage,
      AppCompatImageView ivUploadError, LinearLayoutCompat layoutLogin,
      LinearLayoutCompat layoutSearch, SmartRefreshLayout refreshLayout,
      RecyclerView rvHomeGoods, AppCompatTextView tvHomeTitle, MarqueeView tvSearch, View viewBg,
      View viewSearchBg, View viewSpace, View viewUploadError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.circlePercentProgress = circlePercentProgress;
    this.imgHomeBg = imgHomeBg;
    this.imgHomeLive = imgHomeLive;
    this.imgLogo = imgLogo;
    this.imgQrCode = imgQrCode;
    this.imgScan = imgScan;
    this.ivDynamicImage = ivDynamicImage;
    this.ivUploadError = ivUploadError;
    this.layoutLogin = layoutLogin;
    this.layoutSearch = layoutSearch;
    this.refreshLayout = refreshLayout;
    this.rvHomeGoods = rvHomeGoods;
    this.tvHomeTitle = tvHomeTitle;
    this.tvSearch = tvSearch;
    this.viewBg = viewBg;
    this.viewSearchBg = viewSearchBg;
    this.viewSpace = viewSpace;
    this.viewUploadError = viewUploadError;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a component set through
    // DataBindingUtil.setDefaultComponent reaches every binding made through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home1 the way LayoutInflater.inflate does. With
    // attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the top view. The type argument gives the result as FragmentHome1Binding.
    return ViewDataBinding.<FragmentHome1Binding>inflateInternal(inflater, R.layout.fragment_home1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is not attached anywhere and its top view gets no
    // layout parameters from a parent. The caller must add it to a container itself.
    return ViewDataBinding.<FragmentHome1Binding>inflateInternal(inflater, R.layout.fragment_home1, null, false, component);
  }

  public static FragmentHome1Binding bind(@NonNull View view) {
    // For a view tree that already came from fragment_home1, so no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds, which is why the cast to
    // FragmentHome1Binding holds for a view from this layout.
    return (FragmentHome1Binding)bind(component, view, R.layout.fragment_home1);
  }
}
