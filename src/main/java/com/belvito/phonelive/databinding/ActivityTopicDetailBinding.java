/*
 * Typed handle for the activity_topic_detail layout, exposing thirteen views in final fields
 * assigned once in the constructor. They include back buttons, avatar images, a
 * SmartRefreshLayout, a NestedScrollView, a RecyclerView, the title bar and the topic text fields.
 * The inflate overloads build a new tree and the bind overloads wrap one already inflated from
 * this layout. Forms without a component argument use DataBindingUtil's default.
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

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView avatar;

  /**
   * imgBack and imgBackPin are two separate AppCompatImageViews, each with its own id.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackPin;

  @NonNull
  public final android.widget.ImageView imgBgAvatar;

  /**
   * refreshLayout, rvTopic and scrollView are exposed separately, so each can be configured
   * directly.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopic;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvHot;

  @NonNull
  public final android.widget.TextView tvPublishTopic;

  @NonNull
  public final android.widget.TextView tvTopicContent;

  /**
   * tvTopicName is an AppCompatTextView, while tvTopicNameInit is a plain TextView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTopicName;

  @NonNull
  public final android.widget.TextView tvTopicNameInit;

  /**
   * Views arrive in alphabetical field order, which differs from their order in the layout;
   * subclasses must pass them in this order.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView avatar, androidx.appcompat.widget.AppCompatImageView imgBack, androidx.appcompat.widget.AppCompatImageView imgBackPin, android.widget.ImageView imgBgAvatar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvTopic, androidx.core.widget.NestedScrollView scrollView, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvHot, android.widget.TextView tvPublishTopic, android.widget.TextView tvTopicContent, androidx.appcompat.widget.AppCompatTextView tvTopicName, android.widget.TextView tvTopicNameInit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgBack = imgBack;
    this.imgBackPin = imgBackPin;
    this.imgBgAvatar = imgBgAvatar;
    this.refreshLayout = refreshLayout;
    this.rvTopic = rvTopic;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvHot = tvHot;
    this.tvPublishTopic = tvPublishTopic;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicName = tvTopicName;
    this.tvTopicNameInit = tvTopicNameInit;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the new tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the returned tree is detached and its root layout_
    // attributes are not applied.
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, component);
  }

  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a tree inflated from activity_topic_detail.
    return (ActivityTopicDetailBinding)bind(component, view, R.layout.activity_topic_detail);
  }
}
