/*
 * Declares the views of the make-order layout as public final fields, each assigned once by the
 * protected constructor. The inflate and bind factories resolve
 * R.layout.activity_newgoods_make_order through the data binding library. That library returns the
 * implementation subclass, which finds every view by id and passes it in here. The subclass
 * supplies the views, so each field refers to the same widget instance that sits in the inflated
 * hierarchy. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which take the component as a plain Object.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import com.belvito.common.custom.CommonRefreshView;
import com.pelbelia.mall.R;

public abstract class ActivityNewgoodsMakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTip;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final FrameLayout btnAddress;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CommonRefreshView crCoupnlist;

  @NonNull
  public final ConstraintLayout groupAddress;

  @NonNull
  public final AppCompatImageView icStoreWriteCall;

  @NonNull
  public final AppCompatImageView imgLogistics;

  @NonNull
  public final AppCompatImageView imgLogistics1;

  @NonNull
  public final AppCompatImageView imgStoreWrite;

  @NonNull
  public final AppCompatImageView imgStoreWrite1;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ConstraintLayout layoutStoreWrite;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutTab1;

  @NonNull
  public final LinearLayout linTip;

  @NonNull
  public final TextView moneys;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final AppCompatTextView tvBusinessTime;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvPensionTotal;

  @NonNull
  public final TextView tvSsq;

  @NonNull
  public final AppCompatTextView tvStoreAddress;

  @NonNull
  public final AppCompatTextView tvStoreDistance;

  @NonNull
  public final AppCompatTextView tvStoreWriteName;

  /**
   * The subclass passes the views in the same order as the fields, and each one arrives already
   * cast to its exact widget type. _localFieldCount is the number of observable fields the base
   * class tracks; the implementation passes 0.
   */
  protected ActivityNewgoodsMakeOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView addressTip,
      LinearLayoutCompat bottomLayout, FrameLayout btnAddress, TextView btnSubmit,
      CommonRefreshView crCoupnlist, ConstraintLayout groupAddress,
      AppCompatImageView icStoreWriteCall, AppCompatImageView imgLogistics,
      AppCompatImageView imgLogistics1, AppCompatImageView imgStoreWrite,
      AppCompatImageView imgStoreWrite1, AppCompatImageView ivLocation,
      ConstraintLayout layoutStoreWrite, ConstraintLayout layoutTab, ConstraintLayout layoutTab1,
      LinearLayout linTip, TextView moneys, TextView name, TextView phone,
      AppCompatCheckBox selectCheckbox, TextView tipText, AppCompatTextView tvBusinessTime,
      TextView tvJj, TextView tvPensionTotal, TextView tvSsq, AppCompatTextView tvStoreAddress,
      AppCompatTextView tvStoreDistance, AppCompatTextView tvStoreWriteName) {
    // The base constructor must run before any field assignment, and it records the root view and
    // binding component that the rebind machinery uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTip = addressTip;
    this.bottomLayout = bottomLayout;
    this.btnAddress = btnAddress;
    this.btnSubmit = btnSubmit;
    this.crCoupnlist = crCoupnlist;
    this.groupAddress = groupAddress;
    this.icStoreWriteCall = icStoreWriteCall;
    this.imgLogistics = imgLogistics;
    this.imgLogistics1 = imgLogistics1;
    this.imgStoreWrite = imgStoreWrite;
    this.imgStoreWrite1 = imgStoreWrite1;
    this.ivLocation = ivLocation;
    this.layoutStoreWrite = layoutStoreWrite;
    this.layoutTab = layoutTab;
    this.layoutTab1 = layoutTab1;
    this.linTip = linTip;
    this.moneys = moneys;
    this.name = name;
    this.phone = phone;
    this.selectCheckbox = selectCheckbox;
    this.tipText = tipText;
    this.tvBusinessTime = tvBusinessTime;
    this.tvJj = tvJj;
    this.tvPensionTotal = tvPensionTotal;
    this.tvSsq = tvSsq;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreWriteName = tvStoreWriteName;
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself. For example, an
   * activity would pass getRoot() to setContentView.
   */
  @NonNull
  public static ActivityNewgoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the parent is used only to compute layout parameters.
   * With true, the root is added to the parent and the binding is still returned.
   */
  @NonNull
  public static ActivityNewgoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewgoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the library and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityNewgoodsMakeOrderBinding>inflateInternal(inflater, R.layout.activity_newgoods_make_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewgoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root has no layout parameters from a container
    // until someone adds it.
    return ViewDataBinding.<ActivityNewgoodsMakeOrderBinding>inflateInternal(inflater, R.layout.activity_newgoods_make_order, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. It must be the root of
   * activity_newgoods_make_order for the library to build this type.
   */
  public static ActivityNewgoodsMakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewgoodsMakeOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class registered for the given layout
    // id.
    return (ActivityNewgoodsMakeOrderBinding)bind(component, view, R.layout.activity_newgoods_make_order);
  }
}
