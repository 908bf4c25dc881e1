/*
 * Holds typed references to the thirteen views of the order-success layout and provides the static
 * inflate and bind entry points for R.layout.activity_place_order_success. On either route
 * ViewDataBinding returns a concrete subclass for this layout id, and the views reach this class
 * through the protected constructor, which stores each one in a final field. The fields cover an
 * avatar, a QR image, two grouping layouts, a title bar, seven text views and a divider-style
 * View.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityPlaceOrderSuccessBinding extends ViewDataBinding {
  /**
   * A RoundedImageView from the makeramen library, so its corner handling is set through that
   * class rather than through a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final LinearLayoutCompat layoutMoney;

  @NonNull
  public final LinearLayoutCompat layoutUserInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCancelPay;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvOrderMoney;

  @NonNull
  public final AppCompatTextView tvPayStatus;

  @NonNull
  public final AppCompatTextView tvReturnPension;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * A plain View with no text or image API, typed only as View.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the views in alphabetical field order, unchanged; _localFieldCount goes to
   * ViewDataBinding to size its tracking of observable fields.
   */
  protected ActivityPlaceOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgAvatar, AppCompatImageView imgQrCode,
      LinearLayoutCompat layoutMoney, LinearLayoutCompat layoutUserInfo, TitleBar titleBar,
      AppCompatTextView tvCancelPay, AppCompatTextView tvDesc, AppCompatTextView tvNickname,
      AppCompatTextView tvOrderMoney, AppCompatTextView tvPayStatus,
      AppCompatTextView tvReturnPension, AppCompatTextView tvUnit, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgQrCode = imgQrCode;
    this.layoutMoney = layoutMoney;
    this.layoutUserInfo = layoutUserInfo;
    this.titleBar = titleBar;
    this.tvCancelPay = tvCancelPay;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvOrderMoney = tvOrderMoney;
    this.tvPayStatus = tvPayStatus;
    this.tvReturnPension = tvReturnPension;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  /**
   * root supplies the layout params, and attachToRoot true also adds the tree to root; the default
   * component is filled in here.
   */
  @NonNull
  public static ActivityPlaceOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the other overloads reach it by passing
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityPlaceOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_place_order_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the root are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityPlaceOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false matches the no-parent inflation of the overload above.
    return ViewDataBinding.<ActivityPlaceOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_place_order_success, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_place_order_success instead of building a new one.
   */
  public static ActivityPlaceOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceOrderSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up the binding by layout id, and the cast narrows the result to
    // this type.
    return (ActivityPlaceOrderSuccessBinding)bind(component, view, R.layout.activity_place_order_success);
  }
}
