/*
 * Declares the view references and the two bindable variables of the front-page layout as an
 * abstract base, with static factories that inflate or bind that layout and return the concrete
 * binding. The factories without a component argument fetch the default binding component and
 * delegate to the deprecated overloads. Those overloads call the shared inflateInternal or bind
 * with the layout resource. A subclass fills the view fields through the constructor and
 * implements the two setters, which store mViewmodel and mClick and schedule a rebind.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;
import com.belvito.phonelive.activity.FrontPageActivity;
import com.belvito.phonelive.viewmodel.FrontPageViewModel;

public abstract class ActivityFrontPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInputNickname;

  @NonNull
  public final AppCompatImageView ivSexBoy;

  @NonNull
  public final AppCompatImageView ivSexGirl;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvChangeNickname;

  @NonNull
  public final AppCompatTextView tvChooseBirthday;

  @NonNull
  public final AppCompatTextView tvFrontTitle;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvStartBtn;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvUserBirthday;

  @NonNull
  public final AppCompatTextView tvUserSex;

  @NonNull
  public final AppCompatTextView tvXing;

  /**
   * Holds the view model whose nickname and birthday fields the subclass shows and updates. Read
   * it through getViewmodel.
   */
  @Bindable
  protected FrontPageViewModel mViewmodel;

  /**
   * Receives the actions of the layout's clickable views. It stays null until setClick is called,
   * and a click before then does nothing.
   */
  @Bindable
  protected FrontPageActivity.ProxyClick mClick;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. Each view argument must be
   * the view the subclass resolved at the matching slot of the layout.
   */
  protected ActivityFrontPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInputNickname, AppCompatImageView ivSexBoy, AppCompatImageView ivSexGirl,
      RoundedImageView ivUserAvatar, TitleBar titleBar, AppCompatTextView tvChangeNickname,
      AppCompatTextView tvChooseBirthday, AppCompatTextView tvFrontTitle,
      AppCompatTextView tvNickName, AppCompatTextView tvStartBtn, AppCompatTextView tvTip,
      AppCompatTextView tvUserBirthday, AppCompatTextView tvUserSex, AppCompatTextView tvXing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputNickname = etInputNickname;
    this.ivSexBoy = ivSexBoy;
    this.ivSexGirl = ivSexGirl;
    this.ivUserAvatar = ivUserAvatar;
    this.titleBar = titleBar;
    this.tvChangeNickname = tvChangeNickname;
    this.tvChooseBirthday = tvChooseBirthday;
    this.tvFrontTitle = tvFrontTitle;
    this.tvNickName = tvNickName;
    this.tvStartBtn = tvStartBtn;
    this.tvTip = tvTip;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserSex = tvUserSex;
    this.tvXing = tvXing;
  }

  /**
   * Abstract so the implementing class can mark its dirty flag and request a rebind along with
   * storing the value.
   */
  public abstract void setViewmodel(@Nullable FrontPageViewModel viewmodel);

  @Nullable
  public FrontPageViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable FrontPageActivity.ProxyClick click);

  @Nullable
  public FrontPageActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrontPageBinding>inflateInternal(inflater, R.layout.activity_front_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrontPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view gets no layout parameters from a container and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityFrontPageBinding>inflateInternal(inflater, R.layout.activity_front_page, null, false, component);
  }

  public static ActivityFrontPageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrontPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the front-page layout resource.
    return (ActivityFrontPageBinding)bind(component, view, R.layout.activity_front_page);
  }
}
