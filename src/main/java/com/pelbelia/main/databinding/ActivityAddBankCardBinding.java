/*
 * Gives typed access to the views of the activity_add_bank_card layout: three AppCompatEditTexts,
 * one AppCompatImageView, a TitleBar and eleven AppCompatTextViews. A subclass resolves each view
 * from the inflated tree and passes it to the constructor, which stores it in a final field, so
 * the references never change afterwards. The static inflate and bind methods are the entry
 * points; the overloads that take no component use DataBindingUtil's default one and hand the work
 * to ViewDataBinding.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.TitleBar;
import com.pelbelia.main.R;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCardHolder;

  @NonNull
  public final AppCompatEditText etCardNum;

  @NonNull
  public final AppCompatEditText etIssuer;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCardHolderTitle;

  @NonNull
  public final AppCompatTextView tvCardNumTitle;

  @NonNull
  public final AppCompatTextView tvCardType;

  @NonNull
  public final AppCompatTextView tvCardTypeTitle;

  @NonNull
  public final AppCompatTextView tvConfirmAdd;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvIssuerTag;

  @NonNull
  public final AppCompatTextView tvIssuerTitle;

  @NonNull
  public final AppCompatTextView tvNumTag;

  @NonNull
  public final AppCompatTextView tvTypeTag;

  @NonNull
  public final AppCompatTextView tvUserTag;

  /**
   * The order of parameters must match the order in which the subclass passes its casts; two
   * arguments of the same type swapped would still compile and bind the wrong view.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCardHolder, AppCompatEditText etCardNum, AppCompatEditText etIssuer,
      AppCompatImageView imgSwitch, TitleBar titleBar, AppCompatTextView tvCardHolderTitle,
      AppCompatTextView tvCardNumTitle, AppCompatTextView tvCardType,
      AppCompatTextView tvCardTypeTitle, AppCompatTextView tvConfirmAdd,
      AppCompatTextView tvDesc, AppCompatTextView tvIssuerTag, AppCompatTextView tvIssuerTitle,
      AppCompatTextView tvNumTag, AppCompatTextView tvTypeTag, AppCompatTextView tvUserTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardHolder = etCardHolder;
    this.etCardNum = etCardNum;
    this.etIssuer = etIssuer;
    this.imgSwitch = imgSwitch;
    this.titleBar = titleBar;
    this.tvCardHolderTitle = tvCardHolderTitle;
    this.tvCardNumTitle = tvCardNumTitle;
    this.tvCardType = tvCardType;
    this.tvCardTypeTitle = tvCardTypeTitle;
    this.tvConfirmAdd = tvConfirmAdd;
    this.tvDesc = tvDesc;
    this.tvIssuerTag = tvIssuerTag;
    this.tvIssuerTitle = tvIssuerTitle;
    this.tvNumTag = tvNumTag;
    this.tvTypeTag = tvTypeTag;
    this.tvUserTag = tvUserTag;
  }

  /**
   * Uses the default component; when attachToRoot is true the new tree is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the binding that comes back is typed as
    // this class.
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, giving the same result as passing null and false to the
   * three-argument form.
   */
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding; the result is cast back to
    // this abstract type.
    return (ActivityAddBankCardBinding)bind(component, view, R.layout.activity_add_bank_card);
  }
}
