/*
 * Holds typed references to the identified views of the activity_seller_add_goods layout and
 * offers static factories that create the binding. Callers either inflate the layout through an
 * inflate overload or attach to an already inflated view through bind. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which hand the layout id to ViewDataBinding. The protected constructor receives every view
 * already looked up, so each field is assigned once and never changes, and callers read the public
 * fields directly instead of searching the view tree.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.mall.R;

/**
 * Abstract, with ActivitySellerAddGoodsBindingImpl in this package extending it and passing the
 * looked-up views into the protected constructor.
 */
public abstract class ActivitySellerAddGoodsBinding extends ViewDataBinding {
  /**
   * Each public field below is final and assigned exactly once in the constructor, so a binding
   * instance keeps pointing at the views of the one layout tree it was built from.
   */
  @NonNull
  public final FrameLayout btnAddSpec;

  @NonNull
  public final FrameLayout btnGoodsBard;

  @NonNull
  public final FrameLayout btnGoodsClass;

  @NonNull
  public final LinearLayoutCompat btnGoodsFhsx;

  @NonNull
  public final FrameLayout btnGoodsLm;

  @NonNull
  public final FrameLayout btnGoodsSj;

  @NonNull
  public final FrameLayout btnGoodsSjsj;

  @NonNull
  public final FrameLayout btnGoodsXjsj;

  @NonNull
  public final LinearLayoutCompat btnGoodsXsgg;

  @NonNull
  public final LinearLayoutCompat btnGoodsXsss;

  /**
   * Declared as a TextView, so callers reach it through TextView and View methods such as click
   * listeners.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox checkboxDx;

  @NonNull
  public final TextView goodsBardName;

  @NonNull
  public final TextView goodsClassName;

  @NonNull
  public final EditText goodsDetail;

  @NonNull
  public final EditText goodsFhsxName;

  @NonNull
  public final TextView goodsLmName;

  @NonNull
  public final TextView goodsSjName;

  @NonNull
  public final TextView goodsSjsjName;

  @NonNull
  public final EditText goodsTitle;

  @NonNull
  public final TextView goodsXjsjName;

  @NonNull
  public final TextView goodsXsggName;

  @NonNull
  public final LinearLayout groupPostageDx;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * changing this one field can show or hide several views at once.
   */
  @NonNull
  public final Group groupPostageStencil;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutPostageStencil;

  @NonNull
  public final LinearLayout linDs;

  @NonNull
  public final EditText postageDx;

  /**
   * Each of these RecyclerView fields needs its own adapter and layout manager set by the caller
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final RecyclerView recyclerViewSpec;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvRestricted;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final AppCompatTextView tvAddArea;

  @NonNull
  public final AppCompatTextView tvAddRestrictedArea;

  @NonNull
  public final AppCompatTextView tvAttrTip;

  @NonNull
  public final TextView tvBunm;

  @NonNull
  public final AppCompatTextView tvDefShippingTitle;

  @NonNull
  public final AppCompatTextView tvDesignatedAreaTitle;

  @NonNull
  public final AppCompatTextView tvDetailPicTitle;

  @NonNull
  public final TextView tvDnum;

  @NonNull
  public final AppCompatTextView tvFreeShipping;

  @NonNull
  public final AppCompatTextView tvGoodsDescTitle;

  @NonNull
  public final AppCompatTextView tvGoodsNameTitle;

  @NonNull
  public final AppCompatTextView tvGoodsPicTitle;

  @NonNull
  public final AppCompatTextView tvPostageDesc;

  @NonNull
  public final AppCompatTextView tvPostageStencil;

  @NonNull
  public final AppCompatTextView tvRestrictedAreaTitle;

  @NonNull
  public final AppCompatTextView tvShippingTitle;

  @NonNull
  public final AppCompatTextView tvSpecTip;

  @NonNull
  public final AppCompatTextView tvStencilDesc1;

  @NonNull
  public final AppCompatTextView tvStencilDesc2;

  @NonNull
  public final AppCompatTextView tvStencilDesc3;

  /**
   * These four inputs come in two pairs, tvStencilNum with tvStencilPrice and tvStencilNum1 with
   * tvStencilPrice1, and are typed AppCompatEditText, so getText() returns editable user input
   * despite the tv prefix.
   */
  @NonNull
  public final AppCompatEditText tvStencilNum;

  @NonNull
  public final AppCompatEditText tvStencilNum1;

  @NonNull
  public final AppCompatEditText tvStencilPrice;

  @NonNull
  public final AppCompatEditText tvStencilPrice1;

  @NonNull
  public final AppCompatTextView tvTieredBilling;

  /**
   * Typed as plain View, so only View-level calls such as visibility or click handling apply
   * without a cast.
   */
  @NonNull
  public final View viewPostageStencil;

  /**
   * The parameter order must match the argument order in the subclass's super call exactly: every
   * argument is a cast view, and swapping two of the same type, such as two FrameLayout buttons,
   * would still compile but bind the wrong view to the field.
   */
  protected ActivitySellerAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnAddSpec, FrameLayout btnGoodsBard, FrameLayout btnGoodsClass,
      LinearLayoutCompat btnGoodsFhsx, FrameLayout btnGoodsLm, FrameLayout btnGoodsSj,
      FrameLayout btnGoodsSjsj, FrameLayout btnGoodsXjsj, LinearLayoutCompat btnGoodsXsgg,
      LinearLayoutCompat btnGoodsXsss, TextView btnSubmit, CheckBox checkboxDx,
      TextView goodsBardName, TextView goodsClassName, EditText goodsDetail, EditText goodsFhsxName,
      TextView goodsLmName, TextView goodsSjName, TextView goodsSjsjName, EditText goodsTitle,
      TextView goodsXjsjName, TextView goodsXsggName, LinearLayout groupPostageDx,
      Group groupPostageStencil, ImageView ivLoading, FrameLayout layoutLoading,
      ConstraintLayout layoutPostageStencil, LinearLayout linDs, EditText postageDx,
      RecyclerView recyclerViewDetail, RecyclerView recyclerViewSpec, RecyclerView recyclerViewTitle,
      RecyclerView rvArea, RecyclerView rvRestricted, TextView textProgress,
      AppCompatTextView tvAddArea, AppCompatTextView tvAddRestrictedArea,
      AppCompatTextView tvAttrTip, TextView tvBunm, AppCompatTextView tvDefShippingTitle,
      AppCompatTextView tvDesignatedAreaTitle, AppCompatTextView tvDetailPicTitle, TextView tvDnum,
      AppCompatTextView tvFreeShipping, AppCompatTextView tvGoodsDescTitle,
      AppCompatTextView tvGoodsNameTitle, AppCompatTextView tvGoodsPicTitle,
      AppCompatTextView tvPostageDesc, AppCompatTextView tvPostageStencil,
      AppCompatTextView tvRestrictedAreaTitle, AppCompatTextView tvShippingTitle,
      AppCompatTextView tvSpecTip, AppCompatTextView tvStencilDesc1, AppCompatTextView tvStencilDesc2,
      AppCompatTextView tvStencilDesc3, AppCompatEditText tvStencilNum, AppCompatEditText tvStencilNum1,
      AppCompatEditText tvStencilPrice, AppCompatEditText tvStencilPrice1,
      AppCompatTextView tvTieredBilling, View viewPostageStencil) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignment of each argument to its same-named field, in declaration order.
    this.btnAddSpec = btnAddSpec;
    this.btnGoodsBard = btnGoodsBard;
    this.btnGoodsClass = btnGoodsClass;
    this.btnGoodsFhsx = btnGoodsFhsx;
    this.btnGoodsLm = btnGoodsLm;
    this.btnGoodsSj = btnGoodsSj;
    this.btnGoodsSjsj = btnGoodsSjsj;
    this.btnGoodsXjsj = btnGoodsXjsj;
    this.btnGoodsXsgg = btnGoodsXsgg;
    this.btnGoodsXsss = btnGoodsXsss;
    this.btnSubmit = btnSubmit;
    this.checkboxDx = checkboxDx;
    this.goodsBardName = goodsBardName;
    this.goodsClassName = goodsClassName;
    this.goodsDetail = goodsDetail;
    this.goodsFhsxName = goodsFhsxName;
    this.goodsLmName = goodsLmName;
    this.goodsSjName = goodsSjName;
    this.goodsSjsjName = goodsSjsjName;
    this.goodsTitle = goodsTitle;
    this.goodsXjsjName = goodsXjsjName;
    this.goodsXsggName = goodsXsggName;
    this.groupPostageDx = groupPostageDx;
    this.groupPostageStencil = groupPostageStencil;
    this.ivLoading = ivLoading;
    this.layoutLoading = layoutLoading;
    this.layoutPostageStencil = layoutPostageStencil;
    this.linDs = linDs;
    this.postageDx = postageDx;
    this.recyclerViewDetail = recyclerViewDetail;
    this.recyclerViewSpec = recyclerViewSpec;
    this.recyclerViewTitle = recyclerViewTitle;
    this.rvArea = rvArea;
    this.rvRestricted = rvRestricted;
    this.textProgress = textProgress;
    this.tvAddArea = tvAddArea;
    this.tvAddRestrictedArea = tvAddRestrictedArea;
    this.tvAttrTip = tvAttrTip;
    this.tvBunm = tvBunm;
    this.tvDefShippingTitle = tvDefShippingTitle;
    this.tvDesignatedAreaTitle = tvDesignatedAreaTitle;
    this.tvDetailPicTitle = tvDetailPicTitle;
    this.tvDnum = tvDnum;
    this.tvFreeShipping = tvFreeShipping;
    this.tvGoodsDescTitle = tvGoodsDescTitle;
    this.tvGoodsNameTitle = tvGoodsNameTitle;
    this.tvGoodsPicTitle = tvGoodsPicTitle;
    this.tvPostageDesc = tvPostageDesc;
    this.tvPostageStencil = tvPostageStencil;
    this.tvRestrictedAreaTitle = tvRestrictedAreaTitle;
    this.tvShippingTitle = tvShippingTitle;
    this.tvSpecTip = tvSpecTip;
    this.tvStencilDesc1 = tvStencilDesc1;
    this.tvStencilDesc2 = tvStencilDesc2;
    this.tvStencilDesc3 = tvStencilDesc3;
    this.tvStencilNum = tvStencilNum;
    this.tvStencilNum1 = tvStencilNum1;
    this.tvStencilPrice = tvStencilPrice;
    this.tvStencilPrice1 = tvStencilPrice1;
    this.tvTieredBilling = tvTieredBilling;
    this.viewPostageStencil = viewPostageStencil;
  }

  /**
   * Simplest entry point: inflates without a parent, so layout attributes that need a parent are
   * not applied to the root.
   */
  @NonNull
  public static ActivitySellerAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, passing DataBindingUtil's default
    // component, which stays null unless the application set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_seller_add_goods with no parent and attachToParent false, so the
    // root of the returned binding is detached until the caller adds it, for example through
    // setContentView(getRoot()).
    return ViewDataBinding.<ActivitySellerAddGoodsBinding>inflateInternal(inflater, R.layout.activity_seller_add_goods, null, false, component);
  }

  /**
   * Use when a parent is available so the root gets layout params generated by that parent;
   * attachToParent decides whether it is also added immediately.
   */
  @NonNull
  public static ActivitySellerAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same layout id as the parentless overload; only the parent, the attach choice and the
    // component differ.
    return ViewDataBinding.<ActivitySellerAddGoodsBinding>inflateInternal(inflater, R.layout.activity_seller_add_goods, parent, attachToParent, component);
  }

  /**
   * For a view tree already inflated from activity_seller_add_goods, builds a binding over it
   * without inflating again.
   */
  public static ActivitySellerAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerAddGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can map the view against this layout; the cast holds
    // only when the view tree comes from that layout.
    return (ActivitySellerAddGoodsBinding)bind(component, view, R.layout.activity_seller_add_goods);
  }
}
