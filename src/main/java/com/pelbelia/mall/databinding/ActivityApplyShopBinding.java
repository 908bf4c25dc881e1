/*
 * Declares typed access to the activity_apply_shop layout: one public final field per view that
 * has an id, each filled once by the protected constructor. Callers do not build instances
 * directly. The static inflate methods inflate R.layout.activity_apply_shop through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view tree already inflated
 * from that layout. A subclass locates each view and passes it to the constructor in the fixed
 * parameter order below. The overloads without a component argument forward to the ones with one,
 * supplying DataBindingUtil.getDefaultComponent().
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.TitleBar;
import com.pelbelia.mall.R;

/**
 * Abstract so that a subclass decides how views are found; this class only gives callers typed,
 * named access to them, for example reading the text of etShopName without calling findViewById.
 */
public abstract class ActivityApplyShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardNo;

  /**
   * The nine AppCompatEditText fields starting here are the only fields typed for text entry;
   * every other text field is an AppCompatTextView or a plain TextView.
   */
  @NonNull
  public final AppCompatEditText etCompanyCode;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etReturnAddress;

  @NonNull
  public final AppCompatEditText etReturnContact;

  @NonNull
  public final AppCompatEditText etReturnPhone;

  @NonNull
  public final AppCompatEditText etShopAddress;

  @NonNull
  public final AppCompatEditText etShopContact;

  @NonNull
  public final AppCompatEditText etShopName;

  @NonNull
  public final AppCompatEditText etShopPhone;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout, so several widgets show or hide as one.
   */
  @NonNull
  public final Group groupOperated;

  @NonNull
  public final AppCompatTextView idVal;

  @NonNull
  public final AppCompatImageView imgCorporateExpand;

  @NonNull
  public final AppCompatImageView imgDeleteLicense;

  @NonNull
  public final AppCompatImageView imgDeleteLogo;

  @NonNull
  public final AppCompatImageView imgDeleteOther;

  /**
   * RoundedImageView comes from the makeramen library rather than AppCompat; imgLicense,
   * imgLicenseOther and imgShopLogo are the three fields of this type.
   */
  @NonNull
  public final RoundedImageView imgLicense;

  @NonNull
  public final RoundedImageView imgLicenseOther;

  @NonNull
  public final AppCompatImageView imgRadio;

  @NonNull
  public final AppCompatImageView imgReturnExpand;

  @NonNull
  public final AppCompatImageView imgShopExpand;

  @NonNull
  public final RoundedImageView imgShopLogo;

  /**
   * layoutCorporate, layoutReturn and layoutShop are ConstraintLayout containers, while layoutInfo
   * is a LinearLayoutCompat; the declared type matters because the subclass casts each view to
   * exactly this type.
   */
  @NonNull
  public final ConstraintLayout layoutCorporate;

  @NonNull
  public final LinearLayoutCompat layoutInfo;

  @NonNull
  public final ConstraintLayout layoutReturn;

  @NonNull
  public final ConstraintLayout layoutShop;

  @NonNull
  public final AppCompatTextView name;

  /**
   * TitleBar is a custom view from com.belvito.common.custom; its behaviour lives in that class,
   * not in this binding.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvBusinessHours;

  @NonNull
  public final AppCompatTextView tvBusinessHoursTitle;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  /**
   * tvCompanyCodeTitle, tvCompanyNameTitle, tvLicenseOtherTitle and tvLicenseTitle are plain
   * android.widget.TextView rather than AppCompatTextView. Changing a widget class in the layout
   * means changing the field type here and the matching cast in the subclass together.
   */
  @NonNull
  public final TextView tvCompanyCodeTitle;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final AppCompatTextView tvCorporateTitle;

  @NonNull
  public final AppCompatTextView tvIdTitle;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final TextView tvLicenseOtherTitle;

  @NonNull
  public final TextView tvLicenseTitle;

  @NonNull
  public final AppCompatTextView tvLogoDesc;

  @NonNull
  public final AppCompatTextView tvMap;

  @NonNull
  public final AppCompatTextView tvMapTitle;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvOpenToStoreTitle;

  @NonNull
  public final AppCompatTextView tvPv;

  @NonNull
  public final AppCompatTextView tvPvTitle;

  @NonNull
  public final AppCompatTextView tvReturnAddressTitle;

  @NonNull
  public final AppCompatTextView tvReturnArea;

  @NonNull
  public final AppCompatTextView tvReturnAreaTitle;

  @NonNull
  public final AppCompatTextView tvReturnContactTitle;

  @NonNull
  public final AppCompatTextView tvReturnInfoTitle;

  @NonNull
  public final AppCompatTextView tvReturnPhoneTitle;

  @NonNull
  public final AppCompatTextView tvShippingMethod;

  @NonNull
  public final AppCompatTextView tvShippingMethodTitle;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopAddressTitle;

  @NonNull
  public final AppCompatTextView tvShopContactTitle;

  @NonNull
  public final AppCompatTextView tvShopNameTitle;

  @NonNull
  public final AppCompatTextView tvShopPhoneTitle;

  @NonNull
  public final AppCompatTextView tvShopTitle;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvXyCodeTitle;

  /**
   * view1 to view18 are plain Views with no widget type; there is no view17 field, so the numbers
   * are names only, not a count.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view18;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so view10 comes before
   * view2. Callers must pass views in exactly this sequence: swapping two arguments of the same
   * type, such as two AppCompatEditText, would still compile and bind the wrong widget to a field.
   */
  protected ActivityApplyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardNo, AppCompatEditText etCompanyCode, AppCompatEditText etCompanyName,
      AppCompatEditText etReturnAddress, AppCompatEditText etReturnContact,
      AppCompatEditText etReturnPhone, AppCompatEditText etShopAddress,
      AppCompatEditText etShopContact, AppCompatEditText etShopName, AppCompatEditText etShopPhone,
      Group groupOperated, AppCompatTextView idVal, AppCompatImageView imgCorporateExpand,
      AppCompatImageView imgDeleteLicense, AppCompatImageView imgDeleteLogo,
      AppCompatImageView imgDeleteOther, RoundedImageView imgLicense,
      RoundedImageView imgLicenseOther, AppCompatImageView imgRadio,
      AppCompatImageView imgReturnExpand, AppCompatImageView imgShopExpand,
      RoundedImageView imgShopLogo, ConstraintLayout layoutCorporate,
      LinearLayoutCompat layoutInfo, ConstraintLayout layoutReturn, ConstraintLayout layoutShop,
      AppCompatTextView name, TitleBar titleBar, AppCompatTextView tvAddressTitle,
      AppCompatTextView tvBusinessHours, AppCompatTextView tvBusinessHoursTitle,
      AppCompatTextView tvCategory, AppCompatTextView tvCategoryTitle,
      TextView tvCompanyCodeTitle, TextView tvCompanyNameTitle, AppCompatTextView tvCorporateTitle,
      AppCompatTextView tvIdTitle, AppCompatTextView tvInfoTitle,
      TextView tvLicenseOtherTitle, TextView tvLicenseTitle, AppCompatTextView tvLogoDesc,
      AppCompatTextView tvMap, AppCompatTextView tvMapTitle, AppCompatTextView tvNameTitle,
      AppCompatTextView tvOpenToStoreTitle, AppCompatTextView tvPv, AppCompatTextView tvPvTitle,
      AppCompatTextView tvReturnAddressTitle, AppCompatTextView tvReturnArea,
      AppCompatTextView tvReturnAreaTitle, AppCompatTextView tvReturnContactTitle,
      AppCompatTextView tvReturnInfoTitle, AppCompatTextView tvReturnPhoneTitle,
      AppCompatTextView tvShippingMethod, AppCompatTextView tvShippingMethodTitle,
      AppCompatTextView tvShopAddress, AppCompatTextView tvShopAddressTitle,
      AppCompatTextView tvShopContactTitle, AppCompatTextView tvShopNameTitle,
      AppCompatTextView tvShopPhoneTitle, AppCompatTextView tvShopTitle,
      AppCompatTextView tvSubmit, AppCompatTextView tvXyCodeTitle, View view1, View view10,
      View view11, View view12, View view13, View view14, View view15, View view16, View view18,
      View view2, View view3, View view4, View view5, View view6, View view7, View view8,
      View view9) {
    // _localFieldCount tells the base class how many observable fields to track. The base
    // constructor runs before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; each final field takes the argument of the same name
    // and cannot be replaced after construction.
    this.cardNo = cardNo;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyName = etCompanyName;
    this.etReturnAddress = etReturnAddress;
    this.etReturnContact = etReturnContact;
    this.etReturnPhone = etReturnPhone;
    this.etShopAddress = etShopAddress;
    this.etShopContact = etShopContact;
    this.etShopName = etShopName;
    this.etShopPhone = etShopPhone;
    this.groupOperated = groupOperated;
    this.idVal = idVal;
    this.imgCorporateExpand = imgCorporateExpand;
    this.imgDeleteLicense = imgDeleteLicense;
    this.imgDeleteLogo = imgDeleteLogo;
    this.imgDeleteOther = imgDeleteOther;
    this.imgLicense = imgLicense;
    this.imgLicenseOther = imgLicenseOther;
    this.imgRadio = imgRadio;
    this.imgReturnExpand = imgReturnExpand;
    this.imgShopExpand = imgShopExpand;
    this.imgShopLogo = imgShopLogo;
    this.layoutCorporate = layoutCorporate;
    this.layoutInfo = layoutInfo;
    this.layoutReturn = layoutReturn;
    this.layoutShop = layoutShop;
    this.name = name;
    this.titleBar = titleBar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBusinessHours = tvBusinessHours;
    this.tvBusinessHoursTitle = tvBusinessHoursTitle;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCompanyCodeTitle = tvCompanyCodeTitle;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvCorporateTitle = tvCorporateTitle;
    this.tvIdTitle = tvIdTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLicenseOtherTitle = tvLicenseOtherTitle;
    this.tvLicenseTitle = tvLicenseTitle;
    this.tvLogoDesc = tvLogoDesc;
    this.tvMap = tvMap;
    this.tvMapTitle = tvMapTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvOpenToStoreTitle = tvOpenToStoreTitle;
    this.tvPv = tvPv;
    this.tvPvTitle = tvPvTitle;
    this.tvReturnAddressTitle = tvReturnAddressTitle;
    this.tvReturnArea = tvReturnArea;
    this.tvReturnAreaTitle = tvReturnAreaTitle;
    this.tvReturnContactTitle = tvReturnContactTitle;
    this.tvReturnInfoTitle = tvReturnInfoTitle;
    this.tvReturnPhoneTitle = tvReturnPhoneTitle;
    this.tvShippingMethod = tvShippingMethod;
    this.tvShippingMethodTitle = tvShippingMethodTitle;
    this.tvShopAddress = tvShopAddress;
    this.tvShopAddressTitle = tvShopAddressTitle;
    this.tvShopContactTitle = tvShopContactTitle;
    this.tvShopNameTitle = tvShopNameTitle;
    this.tvShopPhoneTitle = tvShopPhoneTitle;
    this.tvShopTitle = tvShopTitle;
    this.tvSubmit = tvSubmit;
    this.tvXyCodeTitle = tvXyCodeTitle;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view18 = view18;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Inflates activity_apply_shop under root. When attachToRoot is true and root is not null, the
   * inflated tree is also added to root; when root is null, attachToRoot has no effect.
   */
  @NonNull
  public static ActivityApplyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so the result is the same as calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly; the three-argument form
   * reaches this same body.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed R.layout.activity_apply_shop resource and returns its
    // binding. The explicit type argument lets the generic result come back as
    // ActivityApplyShopBinding without a cast.
    return ViewDataBinding.<ActivityApplyShopBinding>inflateInternal(inflater, R.layout.activity_apply_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not resolved against
   * any parent; the caller must add getRoot() somewhere before it can show.
   */
  @NonNull
  public static ActivityApplyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes null for the parent and false for attachToRoot, so the returned tree is always
    // detached.
    return ViewDataBinding.<ActivityApplyShopBinding>inflateInternal(inflater, R.layout.activity_apply_shop, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_apply_shop instead of inflating a new one,
   * using the default component.
   */
  public static ActivityApplyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyShopBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast assumes the view was inflated from
    // activity_apply_shop; nothing in this method checks that before casting.
    return (ActivityApplyShopBinding)bind(component, view, R.layout.activity_apply_shop);
  }
}
