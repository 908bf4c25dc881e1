/*
 * Binds the activity_select_outgoing_goods layout to typed view references, so callers reach each
 * view through a field instead of calling findViewById. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the library
 * returns the concrete subclass, which fills all the final fields once through the protected
 * constructor. The fields cover three edit texts for name, phone and address, the RecyclerView
 * layoutContainer, the root LinearLayoutCompat and the text views around them. None of them can be
 * reassigned after construction.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

/**
 * Abstract, so instances come only from the factories below, which hand back the concrete subclass
 * the library maps to this layout id.
 */
public abstract class ActivitySelectOutgoingGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final RecyclerView layoutContainer;

  /**
   * The layout's root view, which the subclass takes from slot 0 of its binding array; here it is
   * public, while the two warehouse bindings keep their root private.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddGoods;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvPackNum;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvStarAddress;

  @NonNull
  public final TextView tvStarArea;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvStarPhone;

  @NonNull
  public final TextView tvTitleArea;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final View viewGoods;

  /**
   * Parameters follow field-name order, not the order of views in the layout, so a subclass must
   * pass each cast view in exactly this order or fields get the wrong view.
   */
  protected ActivitySelectOutgoingGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAddress, AppCompatEditText etName,
      AppCompatEditText etPhone, RecyclerView layoutContainer, LinearLayoutCompat layoutRoot,
      TitleBar titleBar, AppCompatTextView tvAddGoods, TextView tvAddressTitle,
      AppCompatTextView tvArea, TextView tvGoodsNum, TextView tvPackNum,
      AppCompatTextView tvSave, TextView tvShippingAddress, TextView tvStarAddress,
      TextView tvStarArea, TextView tvStarName, TextView tvStarPhone, TextView tvTitleArea,
      TextView tvTitleName, TextView tvTitlePhone, View viewGoods) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this program passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.titleBar = titleBar;
    this.tvAddGoods = tvAddGoods;
    this.tvAddressTitle = tvAddressTitle;
    this.tvArea = tvArea;
    this.tvGoodsNum = tvGoodsNum;
    this.tvPackNum = tvPackNum;
    this.tvSave = tvSave;
    this.tvShippingAddress = tvShippingAddress;
    this.tvStarAddress = tvStarAddress;
    this.tvStarArea = tvStarArea;
    this.tvStarName = tvStarName;
    this.tvStarPhone = tvStarPhone;
    this.tvTitleArea = tvTitleArea;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.viewGoods = viewGoods;
  }

  /**
   * Fills in DataBindingUtil's default component, which stays null unless the app has set one, and
   * forwards to the four-argument form.
   */
  @NonNull
  public static ActivitySelectOutgoingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * purposes only.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectOutgoingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a non-null root and false,
    // root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivitySelectOutgoingGoodsBinding>inflateInternal(inflater, R.layout.activity_select_outgoing_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static ActivitySelectOutgoingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * purposes only.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectOutgoingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the three-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivitySelectOutgoingGoodsBinding>inflateInternal(inflater, R.layout.activity_select_outgoing_goods, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example one passed to setContentView, instead of
   * inflating a new tree.
   */
  @NonNull
  public static ActivitySelectOutgoingGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * purposes only.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectOutgoingGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base method returns a plain ViewDataBinding; the library
    // checks the view's layout tag against this layout id and throws rather than binding a view
    // from another layout.
    return (ActivitySelectOutgoingGoodsBinding)bind(component, view, R.layout.activity_select_outgoing_goods);
  }
}
