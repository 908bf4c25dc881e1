/*
 * Exposes typed references to twenty-eight views of the activity_my_info layout, plus static
 * factories that create the binding. The inflate overloads inflate that layout resource, and bind
 * wraps a tree already inflated from it. Both routes go through ViewDataBinding, which builds the
 * concrete subclass and passes each located view to the protected constructor. The shorter
 * overloads fill in DataBindingUtil's default component and call the deprecated overloads that
 * take an explicit component.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  /**
   * Each view is located once while the binding is built, and the fields are final, so every read
   * returns the same view object for the life of the binding.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgChangeAvatar;

  @NonNull
  public final View layoutInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvBirthdayTitle;

  @NonNull
  public final AppCompatTextView tvChangeThumb;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDescTitle;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvHomeTitle;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSexTitle;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewBirthday;

  @NonNull
  public final View viewDesc;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewJob;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewSex;

  /**
   * Only subclasses call this, and they must supply views in exactly this parameter order. Several
   * neighbours share a type, such as tvName and tvNameTitle, so swapping two of them still
   * compiles but wires each field to the other view.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideLine, RoundedImageView imgAvatar, AppCompatImageView imgBg,
      AppCompatImageView imgChangeAvatar, View layoutInfo, TitleBar titleBar,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressTitle, AppCompatTextView tvBirthday,
      AppCompatTextView tvBirthdayTitle, AppCompatTextView tvChangeThumb, AppCompatTextView tvDesc,
      AppCompatTextView tvDescTitle, AppCompatTextView tvHome, AppCompatTextView tvHomeTitle,
      AppCompatTextView tvJob, AppCompatTextView tvJobTitle, AppCompatTextView tvName,
      AppCompatTextView tvNameTitle, AppCompatTextView tvSex, AppCompatTextView tvSexTitle,
      View viewAddress, View viewBirthday, View viewDesc, View viewHome, View viewJob,
      View viewName, View viewSex) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // listeners; the base class is set up before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.imgChangeAvatar = imgChangeAvatar;
    this.layoutInfo = layoutInfo;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvChangeThumb = tvChangeThumb;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvHome = tvHome;
    this.tvHomeTitle = tvHomeTitle;
    this.tvJob = tvJob;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
    this.viewAddress = viewAddress;
    this.viewBirthday = viewBirthday;
    this.viewDesc = viewDesc;
    this.viewHome = viewHome;
    this.viewJob = viewJob;
    this.viewName = viewName;
    this.viewSex = viewSex;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component was registered through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root view. attachToRoot true
    // also adds the new view to root, and the returned binding wraps the inflated tree in either
    // case.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, and the cast narrows its
    // ViewDataBinding result to this type, assuming view is the root of an activity_my_info tree.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
