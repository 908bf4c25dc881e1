/*
 * Declares the typed view holder for the cooperation-info layout, with one final field per view
 * that has an id, each set once through the protected constructor. Static inflate and bind methods
 * are the entry points. The inflate overloads without a component use DataBindingUtil's default
 * component and then call ViewDataBinding.inflateInternal with bear_activity_cooperation_info,
 * while the bind overloads wrap a view that is already inflated. The concrete subclass in this
 * package passes in the view instances by slot index, so the parameter order here and the argument
 * order there must stay aligned.
 */
package com.belvito.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.bear.R;
import com.belvito.common.custom.TitleBar;

/**
 * Abstract, so callers can hold this type while the subclass in this package does the id-to-slot
 * lookup and the dirty-flag handling.
 */
public abstract class BearActivityCooperationInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAge;

  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etProfile;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgFemale;

  @NonNull
  public final AppCompatImageView imgMale;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutMale;

  /**
   * The layout's root container. The subclass passes slot 0 of its bindings array here, which
   * holds the root view itself rather than a view found through the id table.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutSecurityDeposit;

  @NonNull
  public final ConstraintLayout layoutUpload;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAgeTitle;

  @NonNull
  public final AppCompatTextView tvBasicTitle;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvHeightTitle;

  @NonNull
  public final AppCompatTextView tvHeightUnit;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final AppCompatTextView tvProfileTitle;

  @NonNull
  public final AppCompatTextView tvSecurityDeposit;

  @NonNull
  public final AppCompatTextView tvSexTitle;

  @NonNull
  public final AppCompatTextView tvUploadTitle;

  @NonNull
  public final AppCompatTextView tvWeightTitle;

  @NonNull
  public final AppCompatTextView tvWeightUnit;

  @NonNull
  public final View viewAge;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewSex;

  @NonNull
  public final View viewWeight;

  /**
   * Parameters come in alphabetical field order, not layout order, and each is stored unchanged. A
   * caller that swaps two arguments of the same type, such as etAge and etHeight, silently swaps
   * the fields.
   */
  protected BearActivityCooperationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAge, AppCompatEditText etHeight,
      AppCompatEditText etName, AppCompatEditText etPhone, AppCompatEditText etProfile,
      AppCompatEditText etWeight, AppCompatImageView imgBg, AppCompatImageView imgFemale,
      AppCompatImageView imgMale, AppCompatImageView imgStatus, LinearLayout layoutFemale,
      ConstraintLayout layoutInfo, LinearLayout layoutMale, ConstraintLayout layoutRoot,
      LinearLayoutCompat layoutSecurityDeposit, ConstraintLayout layoutUpload, RecyclerView rvImg,
      AppCompatCheckBox selectCheckbox, TitleBar titleBar, AppCompatTextView tvAgeTitle,
      AppCompatTextView tvBasicTitle, AppCompatTextView tvBtn, AppCompatTextView tvFemale,
      AppCompatTextView tvHeightTitle, AppCompatTextView tvHeightUnit,
      AppCompatTextView tvLocation, AppCompatTextView tvLocationTitle, AppCompatTextView tvMale,
      AppCompatTextView tvNameTitle, AppCompatTextView tvPhoneTitle,
      AppCompatTextView tvProfileTitle, AppCompatTextView tvSecurityDeposit,
      AppCompatTextView tvSexTitle, AppCompatTextView tvUploadTitle,
      AppCompatTextView tvWeightTitle, AppCompatTextView tvWeightUnit, View viewAge, View viewHeight,
      View viewLocation, View viewName, View viewPhone, View viewSex, View viewWeight) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0
    // because this layout binds no observable values.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAge = etAge;
    this.etHeight = etHeight;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etProfile = etProfile;
    this.etWeight = etWeight;
    this.imgBg = imgBg;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.imgStatus = imgStatus;
    this.layoutFemale = layoutFemale;
    this.layoutInfo = layoutInfo;
    this.layoutMale = layoutMale;
    this.layoutRoot = layoutRoot;
    this.layoutSecurityDeposit = layoutSecurityDeposit;
    this.layoutUpload = layoutUpload;
    this.rvImg = rvImg;
    this.selectCheckbox = selectCheckbox;
    this.titleBar = titleBar;
    this.tvAgeTitle = tvAgeTitle;
    this.tvBasicTitle = tvBasicTitle;
    this.tvBtn = tvBtn;
    this.tvFemale = tvFemale;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHeightUnit = tvHeightUnit;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMale = tvMale;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvProfileTitle = tvProfileTitle;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvSexTitle = tvSexTitle;
    this.tvUploadTitle = tvUploadTitle;
    this.tvWeightTitle = tvWeightTitle;
    this.tvWeightUnit = tvWeightUnit;
    this.viewAge = viewAge;
    this.viewHeight = viewHeight;
    this.viewLocation = viewLocation;
    this.viewName = viewName;
    this.viewPhone = viewPhone;
    this.viewSex = viewSex;
    this.viewWeight = viewWeight;
  }

  @NonNull
  public static BearActivityCooperationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. With attachToRoot true, the
    // inflated tree is added to root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and the overloads without one route
   * through them with the default.
   */
  @NonNull
  @Deprecated
  public static BearActivityCooperationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type. The layout id and
    // the caller's parent and attach flag pass through unchanged.
    return ViewDataBinding.<BearActivityCooperationInfoBinding>inflateInternal(inflater, R.layout.bear_activity_cooperation_info, root, attachToRoot, component);
  }

  @NonNull
  public static BearActivityCooperationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates detached (null parent, attachToRoot
    // false). Without a parent, layout params from a parent are not applied, and the caller
    // decides where to add the tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BearActivityCooperationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BearActivityCooperationInfoBinding>inflateInternal(inflater, R.layout.bear_activity_cooperation_info, null, false, component);
  }

  /**
   * For a view already inflated from this layout elsewhere; binds it using the default component.
   */
  public static BearActivityCooperationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BearActivityCooperationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's bind with this layout id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (BearActivityCooperationInfoBinding)bind(component, view, R.layout.bear_activity_cooperation_info);
  }
}
