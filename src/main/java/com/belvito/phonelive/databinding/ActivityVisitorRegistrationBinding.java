/*
 * Holds typed handles for the sixteen views of the visitor-registration layout and provides the
 * static inflate and bind entry points for that layout. The views are seven editable text fields,
 * three image views, five text views and a ConstraintLayout Group. Overloads without a component
 * fill in DataBindingUtil's default component and forward, and the overloads that take one pass
 * R.layout.activity_visitor_registration to ViewDataBinding. The constructor only stores what a
 * subclass passes, so the subclass alone fixes which view each field refers to.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivityVisitorRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAddress;

  @NonNull
  public final android.widget.EditText etDesc;

  @NonNull
  public final android.widget.EditText etInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMoney;

  @NonNull
  public final android.widget.EditText etTime;

  @NonNull
  public final android.widget.EditText etVisiitorName;

  @NonNull
  public final android.widget.EditText etVisiitorPhone;

  /**
   * A ConstraintLayout Group is not drawn itself. It applies its visibility and elevation to the
   * views it references, so changing this one field shows or hides several views at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupInfo;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;

  @NonNull
  public final android.widget.ImageView imgInfo;

  @NonNull
  public final android.widget.ImageView imgTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNickname;

  @NonNull
  public final android.widget.TextView tvPhoneNum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTip;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass its views
   * in exactly this sequence. Adjacent parameters of the same type, such as the EditText ones,
   * would still compile if swapped.
   */
  protected ActivityVisitorRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etAddress, android.widget.EditText etDesc, android.widget.EditText etInfo, androidx.appcompat.widget.AppCompatEditText etMoney, android.widget.EditText etTime, android.widget.EditText etVisiitorName, android.widget.EditText etVisiitorPhone, androidx.constraintlayout.widget.Group groupInfo, com.makeramen.roundedimageview.RoundedImageView imgAvatar, android.widget.ImageView imgInfo, android.widget.ImageView imgTime, androidx.appcompat.widget.AppCompatTextView tvCode, androidx.appcompat.widget.AppCompatTextView tvNickname, android.widget.TextView tvPhoneNum, androidx.appcompat.widget.AppCompatTextView tvSave, androidx.appcompat.widget.AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etDesc = etDesc;
    this.etInfo = etInfo;
    this.etMoney = etMoney;
    this.etTime = etTime;
    this.etVisiitorName = etVisiitorName;
    this.etVisiitorPhone = etVisiitorPhone;
    this.groupInfo = groupInfo;
    this.imgAvatar = imgAvatar;
    this.imgInfo = imgInfo;
    this.imgTime = imgTime;
    this.tvCode = tvCode;
    this.tvNickname = tvNickname;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityVisitorRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lends its layout params to the inflated view, and attachToRoot true also
    // adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorRegistrationBinding>inflateInternal(inflater, R.layout.activity_visitor_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityVisitorRegistrationBinding>inflateInternal(inflater, R.layout.activity_visitor_registration, null, false, component);
  }

  public static ActivityVisitorRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id yielding a binding of this type.
    return (ActivityVisitorRegistrationBinding)bind(component, view, R.layout.activity_visitor_registration);
  }
}
