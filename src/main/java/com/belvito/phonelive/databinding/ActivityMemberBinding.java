/*
 * Declares the typed view holder for the activity_member layout, with twelve public final views:
 * an avatar, two RecyclerViews, a refresh container, a TitleBar, text views and an image. It also
 * has one bindable variable, click, of type MemberActivity.ProxyClick. The static inflate and bind
 * methods resolve through ViewDataBinding with R.layout.activity_member, and the concrete subclass
 * fills the views. The activity then supplies a handler through setClick, and the subclass reads
 * that handler when the bound button is tapped.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView avatar;

  @NonNull
  public final android.widget.ImageView imgInterests;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPadding;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPay;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final android.widget.TextView tvDocument;

  @NonNull
  public final android.widget.TextView tvExplain;

  @NonNull
  public final android.widget.TextView tvMemberDesc;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvVipStatus;

  /**
   * Holds the current handler. The subclass's setClick writes it and also flags the change and
   * notifies observers of BR.click.
   */
  @Bindable
  protected com.belvito.phonelive.activity.MemberActivity.ProxyClick mClick;

  /**
   * The subclass passes twelve views in exactly this parameter order. A mismatch would put views
   * into the wrong fields or fail a cast.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView avatar, android.widget.ImageView imgInterests, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvPadding, androidx.recyclerview.widget.RecyclerView rvPay, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvBtn, android.widget.TextView tvDocument, android.widget.TextView tvExplain, android.widget.TextView tvMemberDesc, android.widget.TextView tvNickname, android.widget.TextView tvVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgInterests = imgInterests;
    this.refreshLayout = refreshLayout;
    this.rvPadding = rvPadding;
    this.rvPay = rvPay;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
    this.tvDocument = tvDocument;
    this.tvExplain = tvExplain;
    this.tvMemberDesc = tvMemberDesc;
    this.tvNickname = tvNickname;
    this.tvVipStatus = tvVipStatus;
  }

  /**
   * The concrete holder records the handler and schedules a rebind. Passing null clears the
   * handler, after which taps on the bound button do nothing.
   */
  public abstract void setClick(@Nullable com.belvito.phonelive.activity.MemberActivity.ProxyClick click);

  @Nullable
  public com.belvito.phonelive.activity.MemberActivity.ProxyClick getClick() {
    // Returns the handler last set, or null if none has been set yet.
    return mClick;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the inflated view its layout params.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view, for
    // example through setContentView.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  public static ActivityMemberBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_member. If that view already carries a binding,
    // the library returns that binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library choosing the holder registered for activity_member.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
