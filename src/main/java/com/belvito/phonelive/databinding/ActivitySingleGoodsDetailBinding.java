/*
 * Declares typed handles to four views of R.layout.activity_single_goods_detail: a list and three
 * text views. inflate builds a new tree from that layout and bind wraps an existing one. Both go
 * through ViewDataBinding, which creates the concrete subclass that fills these fields through the
 * protected constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads.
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

public abstract class ActivitySingleGoodsDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRemark;

  @NonNull
  public final android.widget.TextView tvRemarkInfo;

  /**
   * Takes views the subclass has already found; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivitySingleGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv, androidx.appcompat.widget.AppCompatTextView tvNum, androidx.appcompat.widget.AppCompatTextView tvRemark, android.widget.TextView tvRemarkInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvRemarkInfo = tvRemarkInfo;
  }

  /**
   * root may be null; the tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySingleGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_single_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_single_goods_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_single_goods_detail; no new views are made.
   */
  public static ActivitySingleGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding ViewDataBinding returns for
    // R.layout.activity_single_goods_detail.
    return (ActivitySingleGoodsDetailBinding)bind(component, view, R.layout.activity_single_goods_detail);
  }
}
