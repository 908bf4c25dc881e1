/*
 * Holds typed references to eleven views of the activity_pv layout, and gets them either by
 * inflating that layout or by binding a view already inflated from it. The views include a search
 * field with a marquee, two lists with a SmartRefreshLayout each, a back button and two labels
 * with an underline. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones call ViewDataBinding with
 * R.layout.activity_pv. The fields are final, so each one keeps the view the constructor received.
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

public abstract class ActivityPvBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView lineRecommend;

  /**
   * refreshLayout and refreshLayoutGoods are two separate SmartRefreshLayout instances. Which list
   * each one wraps is decided by the layout, not by the field names.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayoutGoods;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRecommendPackage;

  /**
   * Typed as MarqueeView despite the tv prefix, so callers have to use MarqueeView's API, not a
   * text view's.
   */
  @NonNull
  public final com.belvito.common.view.marquee.MarqueeView tvSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSingleRecommend;

  /**
   * A plain View with no subtype, so only the base View API is available on it.
   */
  @NonNull
  public final android.view.View viewUnderline1;

  /**
   * Takes the eleven views in field order and stores them. _localFieldCount goes to
   * ViewDataBinding for its observable tracking.
   */
  protected ActivityPvBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatEditText etSearch, androidx.appcompat.widget.AppCompatImageView lineRecommend, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayoutGoods, androidx.recyclerview.widget.RecyclerView rvGoods, androidx.recyclerview.widget.RecyclerView rvPack, androidx.appcompat.widget.AppCompatTextView tvRecommendPackage, com.belvito.common.view.marquee.MarqueeView tvSearch, androidx.appcompat.widget.AppCompatTextView tvSingleRecommend, android.view.View viewUnderline1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.lineRecommend = lineRecommend;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutGoods = refreshLayoutGoods;
    this.rvGoods = rvGoods;
    this.rvPack = rvPack;
    this.tvRecommendPackage = tvRecommendPackage;
    this.tvSearch = tvSearch;
    this.tvSingleRecommend = tvSingleRecommend;
    this.viewUnderline1 = viewUnderline1;
  }

  @NonNull
  public static ActivityPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, but the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<ActivityPvBinding>inflateInternal(inflater, R.layout.activity_pv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and its root's
    // layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<ActivityPvBinding>inflateInternal(inflater, R.layout.activity_pv, null, false, component);
  }

  public static ActivityPvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPvBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated activity_pv layout, where ViewDataBinding.bind yields
    // this layout's binding for the cast.
    return (ActivityPvBinding)bind(component, view, R.layout.activity_pv);
  }
}
