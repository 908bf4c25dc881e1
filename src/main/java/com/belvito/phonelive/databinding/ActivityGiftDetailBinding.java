/*
 * Holds typed references to the views of the gift detail layout, along with static factories that
 * create or attach such a binding. The base class declares no bindable variables, so callers use
 * the binding only to reach views. Each factory without a component argument passes the default
 * binding component to the deprecated overload, which inflates or binds the layout resource
 * through ViewDataBinding.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvito.phonelive.R;

public abstract class ActivityGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnChooseSpec;

  @NonNull
  public final LinearLayoutCompat btnService;

  @NonNull
  public final LinearLayoutCompat btnSx;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSaleNum;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBackPin;

  @NonNull
  public final LinearLayoutCompat llTag;

  @NonNull
  public final TextView noComment;

  @NonNull
  public final TextView noDetail;

  @NonNull
  public final TextView pageIndex;

  /**
   * Each of the two lists needs its own adapter and layout manager, set by the caller, before it
   * shows any items.
   */
  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike the title bars of the other layouts in this package, this one is typed as a plain
   * ConstraintLayout, so the field exposes no title-bar-specific methods.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvBgtag;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvGiveBtn;

  @NonNull
  public final TextView tvPension;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @NonNull
  public final TextView tvZx;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass must pass the views in this parameter order, which is alphabetical by field name.
   * Swapping two arguments of the same type would still compile but bind the wrong views.
   */
  protected ActivityGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnChooseSpec, LinearLayoutCompat btnService, LinearLayoutCompat btnSx,
      TextView goodsName, TextView goodsPrice, TextView goodsSaleNum, AppCompatImageView imgBack,
      AppCompatImageView imgBackPin, LinearLayoutCompat llTag, TextView noComment,
      TextView noDetail, TextView pageIndex, RecyclerView recyclerViewComment,
      RecyclerView recyclerViewDetail, NestedScrollView scrollView,
      ConstraintLayout titleBar, TextView tvBgtag, TextView tvCommentNum, TextView tvGg,
      TextView tvGiveBtn, TextView tvPension, TextView tvSx, AppCompatTextView tvTopicName,
      TextView tvZx, ViewPager viewPager) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseSpec = btnChooseSpec;
    this.btnService = btnService;
    this.btnSx = btnSx;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSaleNum = goodsSaleNum;
    this.imgBack = imgBack;
    this.imgBackPin = imgBackPin;
    this.llTag = llTag;
    this.noComment = noComment;
    this.noDetail = noDetail;
    this.pageIndex = pageIndex;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewDetail = recyclerViewDetail;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBgtag = tvBgtag;
    this.tvCommentNum = tvCommentNum;
    this.tvGg = tvGg;
    this.tvGiveBtn = tvGiveBtn;
    this.tvPension = tvPension;
    this.tvSx = tvSx;
    this.tvTopicName = tvTopicName;
    this.tvZx = tvZx;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view tree is added to root; when false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the type
    // argument.
    return ViewDataBinding.<ActivityGiftDetailBinding>inflateInternal(inflater, R.layout.activity_gift_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityGiftDetailBinding>inflateInternal(inflater, R.layout.activity_gift_detail, null, false, component);
  }

  public static ActivityGiftDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one found in an existing hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the gift detail layout resource.
    return (ActivityGiftDetailBinding)bind(component, view, R.layout.activity_gift_detail);
  }
}
