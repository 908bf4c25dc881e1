/*
 * Holds a typed reference to each view with an id in the activity_outbound_order_detail layout,
 * and provides static factories to inflate it or bind to a view already inflated from it. The
 * inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_outbound_order_detail, and the bind overloads use the base class bind. The
 * protected constructor stores each view once in a final field, so the subclass must pass its
 * views in the declared parameter order. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.belvito.factory.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

public abstract class ActivityOutboundOrderDetailBinding extends ViewDataBinding {
  /**
   * The et-prefixed fields are AppCompatTextView, not edit text views, so code reading or writing
   * them gets TextView behaviour only.
   */
  @NonNull
  public final AppCompatTextView etAddress;

  @NonNull
  public final AppCompatTextView etName;

  @NonNull
  public final AppCompatTextView etPhone;

  /**
   * RoundedImageView from the makeramen library; this class does not load any image into it.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * ConstraintLayout that the subclass maps to slot 2; the views for the outbound object header
   * are registered right after it.
   */
  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvBoxNumUnit;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOutboundObjectTitle;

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

  /**
   * Despite its tv prefix, this field holds an AppCompatImageView, so callers must use image APIs
   * on it, not setText.
   */
  @NonNull
  public final AppCompatImageView tvTag;

  @NonNull
  public final TextView tvTitleArea;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvXyNum;

  @NonNull
  public final TextView tvXyTitle;

  /**
   * Parameter order must match the positional casts in the subclass exactly; a swap between two
   * views of the same type would compile but wire the wrong view.
   */
  protected ActivityOutboundOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView etAddress, AppCompatTextView etName,
      AppCompatTextView etPhone, RoundedImageView imgAvatar, LinearLayoutCompat layoutContainer,
      ConstraintLayout layoutUser, TitleBar titleBar, TextView tvAddressTitle,
      AppCompatTextView tvArea, TextView tvBoxNum, TextView tvBoxNumUnit, TextView tvNickname,
      TextView tvNum, TextView tvOutboundObjectTitle, TextView tvShippingAddress,
      TextView tvStarAddress, TextView tvStarArea, TextView tvStarName, TextView tvStarPhone,
      AppCompatImageView tvTag, TextView tvTitleArea, TextView tvTitleName, TextView tvTitlePhone,
      TextView tvUnit, TextView tvXyNum, TextView tvXyTitle) {
    // The base constructor must run before any field is assigned; _localFieldCount is the number
    // of observable fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgAvatar = imgAvatar;
    this.layoutContainer = layoutContainer;
    this.layoutUser = layoutUser;
    this.titleBar = titleBar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvArea = tvArea;
    this.tvBoxNum = tvBoxNum;
    this.tvBoxNumUnit = tvBoxNumUnit;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvOutboundObjectTitle = tvOutboundObjectTitle;
    this.tvShippingAddress = tvShippingAddress;
    this.tvStarAddress = tvStarAddress;
    this.tvStarArea = tvStarArea;
    this.tvStarName = tvStarName;
    this.tvStarPhone = tvStarPhone;
    this.tvTag = tvTag;
    this.tvTitleArea = tvTitleArea;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.tvUnit = tvUnit;
    this.tvXyNum = tvXyNum;
    this.tvXyTitle = tvXyTitle;
  }

  @NonNull
  public static ActivityOutboundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true; otherwise root, if non-null,
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutboundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding, typed through the explicit
    // generic argument.
    return ViewDataBinding.<ActivityOutboundOrderDetailBinding>inflateInternal(inflater, R.layout.activity_outbound_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutboundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutboundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOutboundOrderDetailBinding>inflateInternal(inflater, R.layout.activity_outbound_order_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the default component is supplied here.
   */
  public static ActivityOutboundOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutboundOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id selects the
    // binding.
    return (ActivityOutboundOrderDetailBinding)bind(component, view, R.layout.activity_outbound_order_detail);
  }
}
