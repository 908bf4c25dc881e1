/*
 * Abstract binding for the reservation detail layout. It exposes 25 id-bearing views as non-null
 * final fields and offers static inflate and bind entry points. The forms without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass R.layout.bear_activity_reserve_detail to ViewDataBinding.inflateInternal or
 * bind. BearActivityReserveDetailBindingImpl looks up the views and fills these fields through the
 * protected constructor.
 */
package com.belvito.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.bear.R;
import com.belvito.common.custom.TitleBar;

public abstract class BearActivityReserveDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgChat;

  @NonNull
  public final AppCompatImageView imgCode;

  @NonNull
  public final RoundedImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgSex;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final ShadowLayout layoutDeleteOrder;

  @NonNull
  public final LinearLayout layoutSexAge;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvCancelReserve;

  @NonNull
  public final AppCompatTextView tvCardNo;

  @NonNull
  public final AppCompatTextView tvCollectNum;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvServiceNum;

  @NonNull
  public final AppCompatTextView tvServiceOrderNumber;

  @NonNull
  public final AppCompatTextView tvServiceTimes;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Declared as plain View, so the three divider fields give callers no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * All 25 parameters are positional and in alphabetical field-name order, and the subclass must
   * pass its casts in exactly this order. Twelve are AppCompatTextView and four are
   * AppCompatImageView, so swapping two of the same type still compiles but binds the wrong view.
   */
  protected BearActivityReserveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgChat, AppCompatImageView imgCode,
      RoundedImageView imgPreview, AppCompatImageView imgSex, AppCompatImageView imgStatus,
      LinearLayoutCompat layoutContainer, ShadowLayout layoutDeleteOrder, LinearLayout layoutSexAge,
      SmartRefreshLayout refreshLayout, TitleBar titleBar, AppCompatTextView tvAge,
      AppCompatTextView tvCancelReserve, AppCompatTextView tvCardNo,
      AppCompatTextView tvCollectNum, AppCompatTextView tvHeight, AppCompatTextView tvName,
      AppCompatTextView tvOrderTime, AppCompatTextView tvServiceNum,
      AppCompatTextView tvServiceOrderNumber, AppCompatTextView tvServiceTimes,
      AppCompatTextView tvStatus, AppCompatTextView tvWeight, View viewLine1, View viewLine2,
      View viewLine3) {
    // The parent records the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChat = imgChat;
    this.imgCode = imgCode;
    this.imgPreview = imgPreview;
    this.imgSex = imgSex;
    this.imgStatus = imgStatus;
    this.layoutContainer = layoutContainer;
    this.layoutDeleteOrder = layoutDeleteOrder;
    this.layoutSexAge = layoutSexAge;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvCancelReserve = tvCancelReserve;
    this.tvCardNo = tvCardNo;
    this.tvCollectNum = tvCollectNum;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvServiceNum = tvServiceNum;
    this.tvServiceOrderNumber = tvServiceOrderNumber;
    this.tvServiceTimes = tvServiceTimes;
    this.tvStatus = tvStatus;
    this.tvWeight = tvWeight;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated tree is
   * added to it.
   */
  @NonNull
  public static BearActivityReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bear_activity_reserve_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BearActivityReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type BearActivityReserveDetailBinding is inferred from the method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bear_activity_reserve_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BearActivityReserveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bear_activity_reserve_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BearActivityReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the result type, and null with false means no parent and no
    // attachment.
    return ViewDataBinding.<BearActivityReserveDetailBinding>inflateInternal(inflater, R.layout.bear_activity_reserve_detail, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as an activity's content view; it uses the
   * default component.
   */
  public static BearActivityReserveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BearActivityReserveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the view came from, and the cast narrows the
    // ViewDataBinding result to this type.
    return (BearActivityReserveDetailBinding)bind(component, view, R.layout.bear_activity_reserve_detail);
  }
}
