/*
 * Exposes every id-bearing view of activity_factory_goods_make_order as a public final field. Each
 * field is typed with the exact platform, app-compat, RecyclerView or common-module class it
 * holds, such as TitleBar and LoadingLayout. Instances come from the inflate overloads, which
 * build the tree from the layout, or from bind, which wraps a tree already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the ones that
 * take it, and the constructor stores whatever views a subclass supplies.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.TitleBar;
import com.belvito.common.view.LoadingLayout;
import com.pelbelia.mall.R;

/**
 * Binding for R.layout.activity_factory_goods_make_order: the factory confirm-order screen (delivery mode, address or pick-up store, goods, coupon, card balance, totals).
 */
public abstract class ActivityFactoryGoodsMakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTip;

  /**
   * Despite the btn prefix, btnAddress is a FrameLayout and btnSubmit below is a TextView, so
   * neither offers Button-specific API.
   */
  @NonNull
  public final FrameLayout btnAddress;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatCheckBox cbUseYlk;

  @NonNull
  public final ConstraintLayout clYlkLayout;

  @NonNull
  public final EditText etInputRemark;

  /**
   * Despite the fl prefix, this field is a LinearLayoutCompat, and code treating it as a
   * FrameLayout will not compile.
   */
  @NonNull
  public final LinearLayoutCompat flZitiLayout;

  @NonNull
  public final ConstraintLayout groupAddress;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ImageView ivZitiIcon;

  @NonNull
  public final LinearLayoutCompat llCouponLayout;

  /**
   * Typed as ConstraintLayout even though its name starts with ll.
   */
  @NonNull
  public final ConstraintLayout llZitiAddress;

  /**
   * The only view here from the com.belvito.common.view package. A subclass must pass an instance
   * of exactly that class or a subclass of it.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView pirceAll;

  @NonNull
  public final TextView postage;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobutton1;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second AppCompatCheckBox besides cbUseYlk. Because both share a type, passing them swapped
   * to the constructor still compiles but wires each field to the other box.
   */
  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmountPay;

  @NonNull
  public final TextView tvAmountSave;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvChooseStore;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJj1;

  @NonNull
  public final TextView tvPensionTotal;

  @NonNull
  public final AppCompatTextView tvTopTip;

  @NonNull
  public final AppCompatTextView tvTotalBalance;

  @NonNull
  public final AppCompatTextView tvUseBalance;

  @NonNull
  public final AppCompatTextView tvUseCoupon;

  @NonNull
  public final AppCompatTextView tvYlkTitle;

  @NonNull
  public final TextView tvZitiAddress;

  @NonNull
  public final TextView tvZitiName;

  /**
   * Parameters follow the fields' alphabetical order, from address first to tvZitiName last,
   * across forty views. Sixteen of them are TextView and six are AppCompatTextView, so a subclass
   * that passes two in swapped order still compiles but fills the wrong fields. The order must
   * match these declarations exactly.
   */
  protected ActivityFactoryGoodsMakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView addressTip, FrameLayout btnAddress, TextView btnSubmit, AppCompatCheckBox cbUseYlk, ConstraintLayout clYlkLayout, EditText etInputRemark, LinearLayoutCompat flZitiLayout, ConstraintLayout groupAddress, AppCompatImageView ivArrow, AppCompatImageView ivLocation, ImageView ivZitiIcon, LinearLayoutCompat llCouponLayout, ConstraintLayout llZitiAddress, LoadingLayout loadingLayout, TextView name, TextView phone, TextView pirceAll, TextView postage, RadioGroup radioGroup, RadioButton radiobutton1, RadioButton radiobutton2, RecyclerView recyclerView, AppCompatCheckBox selectCheckbox, TextView shopName, TitleBar titleBar, TextView tvAmountPay, TextView tvAmountSave, AppCompatTextView tvBalance, TextView tvChooseStore, TextView tvDistance, TextView tvJj1, TextView tvPensionTotal, AppCompatTextView tvTopTip, AppCompatTextView tvTotalBalance, AppCompatTextView tvUseBalance, AppCompatTextView tvUseCoupon, AppCompatTextView tvYlkTitle, TextView tvZitiAddress, TextView tvZitiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTip = addressTip;
    this.btnAddress = btnAddress;
    this.btnSubmit = btnSubmit;
    this.cbUseYlk = cbUseYlk;
    this.clYlkLayout = clYlkLayout;
    this.etInputRemark = etInputRemark;
    this.flZitiLayout = flZitiLayout;
    this.groupAddress = groupAddress;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.ivZitiIcon = ivZitiIcon;
    this.llCouponLayout = llCouponLayout;
    this.llZitiAddress = llZitiAddress;
    this.loadingLayout = loadingLayout;
    this.name = name;
    this.phone = phone;
    this.pirceAll = pirceAll;
    this.postage = postage;
    this.radioGroup = radioGroup;
    this.radiobutton1 = radiobutton1;
    this.radiobutton2 = radiobutton2;
    this.recyclerView = recyclerView;
    this.selectCheckbox = selectCheckbox;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tvAmountPay = tvAmountPay;
    this.tvAmountSave = tvAmountSave;
    this.tvBalance = tvBalance;
    this.tvChooseStore = tvChooseStore;
    this.tvDistance = tvDistance;
    this.tvJj1 = tvJj1;
    this.tvPensionTotal = tvPensionTotal;
    this.tvTopTip = tvTopTip;
    this.tvTotalBalance = tvTotalBalance;
    this.tvUseBalance = tvUseBalance;
    this.tvUseCoupon = tvUseCoupon;
    this.tvYlkTitle = tvYlkTitle;
    this.tvZitiAddress = tvZitiAddress;
    this.tvZitiName = tvZitiName;
  }

  @NonNull
  public static ActivityFactoryGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_factory_goods_make_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFactoryGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters for the tree's root view. The tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFactoryGoodsMakeOrderBinding>inflateInternal(inflater, R.layout.activity_factory_goods_make_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned tree itself, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_factory_goods_make_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFactoryGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout_* attributes on the layout's root
    // element.
    return ViewDataBinding.<ActivityFactoryGoodsMakeOrderBinding>inflateInternal(inflater, R.layout.activity_factory_goods_make_order, null, false, component);
  }

  public static ActivityFactoryGoodsMakeOrderBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one. view must be the root of a tree
    // inflated from this layout.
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
  public static ActivityFactoryGoodsMakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (ActivityFactoryGoodsMakeOrderBinding)bind(component, view, R.layout.activity_factory_goods_make_order);
  }
}
