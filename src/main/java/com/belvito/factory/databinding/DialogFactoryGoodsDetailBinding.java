/*
 * Abstract holder for the goods-detail dialog's views: a thumbnail, title and spec text, box and
 * unit counts, and a SmartRefreshLayout around a RecyclerView list. Callers get an instance
 * through the static inflate or bind methods, all of which end in ViewDataBinding with
 * R.layout.dialog_factory_goods_detail. A concrete subclass fills the final fields once through
 * the protected constructor, so they can't be reassigned later.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.factory.R;

public abstract class DialogFactoryGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgGoodsThumb;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCountList;

  @NonNull
  public final android.widget.TextView tvBoxNum;

  @NonNull
  public final android.widget.TextView tvBoxNumUnit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoodsSpec;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * Arguments come in alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position, because several arguments share the TextView type and a swapped pair
   * would still compile.
   */
  protected DialogFactoryGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgGoodsThumb, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvCountList, android.widget.TextView tvBoxNum, android.widget.TextView tvBoxNumUnit, androidx.appcompat.widget.AppCompatTextView tvGoodsSpec, android.widget.TextView tvNum, androidx.appcompat.widget.AppCompatTextView tvTitle, android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoodsThumb = imgGoodsThumb;
    this.refreshLayout = refreshLayout;
    this.rvCountList = rvCountList;
    this.tvBoxNum = tvBoxNum;
    this.tvBoxNumUnit = tvBoxNumUnit;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static DialogFactoryGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so most callers need only this form or the one-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFactoryGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding cast to this type. With
    // attachToRoot true the result is added to root at once.
    return ViewDataBinding.<DialogFactoryGoodsDetailBinding>inflateInternal(inflater, R.layout.dialog_factory_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFactoryGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFactoryGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place binding.getRoot() in a
    // dialog or view tree itself.
    return ViewDataBinding.<DialogFactoryGoodsDetailBinding>inflateInternal(inflater, R.layout.dialog_factory_goods_detail, null, false, component);
  }

  public static DialogFactoryGoodsDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a dialog's content view, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFactoryGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in must come from dialog_factory_goods_detail for
    // the cast to hold.
    return (DialogFactoryGoodsDetailBinding)bind(component, view, R.layout.dialog_factory_goods_detail);
  }
}
