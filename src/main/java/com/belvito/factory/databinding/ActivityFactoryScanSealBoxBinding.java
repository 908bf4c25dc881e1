/*
 * Exposes the views of the activity_factory_scan_seal_box layout as public final fields and offers
 * static factories that either inflate that layout or wrap an already inflated view. Each inflate
 * and bind overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin passes the fixed id
 * R.layout.activity_factory_scan_seal_box to the ViewDataBinding machinery and casts the result
 * back to this type. A concrete subclass finds the views and hands them to the protected
 * constructor, so every field is set exactly once.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.ViewfinderView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

public abstract class ActivityFactoryScanSealBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvGoodsSpecTitle;

  @NonNull
  public final AppCompatTextView tvLeftBtn;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvRightBtn;

  @NonNull
  public final AppCompatTextView tvShopSpec;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Stores each view the subclass has already found; _localFieldCount tells the base class how
   * many observable fields to track. Arguments must arrive in exactly this order: seven of them
   * are AppCompatTextView or TextView, so swapping two would still compile but point the fields at
   * the wrong views.
   */
  protected ActivityFactoryScanSealBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleLayout, RoundedImageView ivProductImg,
      PreviewView previewView, RecyclerView recyclerView, TitleBar titleBar,
      AppCompatTextView tvGoodsSpecTitle, AppCompatTextView tvLeftBtn, AppCompatTextView tvNum,
      AppCompatTextView tvProductName, AppCompatTextView tvRightBtn,
      AppCompatTextView tvShopSpec, TextView tvUnit, View view1, View viewLine,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.ivProductImg = ivProductImg;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvGoodsSpecTitle = tvGoodsSpecTitle;
    this.tvLeftBtn = tvLeftBtn;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
    this.tvRightBtn = tvRightBtn;
    this.tvShopSpec = tvShopSpec;
    this.tvUnit = tvUnit;
    this.view1 = view1;
    this.viewLine = viewLine;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Inflates with no parent (null root, attachToRoot false through the next overload), so the
   * caller must place the returned binding's root view into a hierarchy itself.
   */
  @NonNull
  public static ActivityFactoryScanSealBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller picks the binding component instead of taking the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityFactoryScanSealBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((ActivityFactoryScanSealBoxBinding)ViewDataBinding.<ActivityFactoryScanSealBoxBinding>inflateInternal(inflater, R.layout.activity_factory_scan_seal_box, null, false, bindingComponent));
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters; with
   * attachToRoot true the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityFactoryScanSealBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryScanSealBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ActivityFactoryScanSealBoxBinding)ViewDataBinding.<ActivityFactoryScanSealBoxBinding>inflateInternal(inflater, R.layout.activity_factory_scan_seal_box, root, attachToRoot, bindingComponent));
  }

  /**
   * Wraps a view that was already inflated from activity_factory_scan_seal_box, using the default
   * component; the view passed in must be that layout's root.
   */
  public static ActivityFactoryScanSealBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id so the base class builds the binding class that matches this
   * layout, then narrows the result to this type.
   */
  @Deprecated
  public static ActivityFactoryScanSealBoxBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFactoryScanSealBoxBinding)bind(bindingComponent, view, R.layout.activity_factory_scan_seal_box);
  }
}
