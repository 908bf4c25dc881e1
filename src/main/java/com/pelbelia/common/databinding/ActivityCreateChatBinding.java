/*
 * Typed handle for the activity_create_chat layout, holding nineteen view references. These are
 * image and text views, an AppCompatEditText, a FrameLayout, a RelativeLayout, two RecyclerViews,
 * a SmartRefreshLayout with a ClassicsFooter, and three plain Views. Callers obtain instances
 * through the static inflate and bind methods. The overloads without a component pass
 * DataBindingUtil's default component to the matching Object-component overload, which gives
 * R.layout.activity_create_chat to ViewDataBinding. A subclass passes every view, already cast,
 * through the protected constructor.
 */
package com.pelbelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelbelia.common.R;

public abstract class ActivityCreateChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final RelativeLayout memberContent;

  /**
   * recyclerView and recyclerView1 are two distinct lists filled from different binding slots, so
   * renaming or swapping them changes which view code reaches.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView tvAttention;

  /**
   * The fields tvAttentionLine, tvFollowMeLine and tvSelectGroupLine are typed as plain View. Only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View tvAttentionLine;

  @NonNull
  public final AppCompatTextView tvFollowMe;

  @NonNull
  public final View tvFollowMeLine;

  @NonNull
  public final AppCompatTextView tvListTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final AppCompatTextView tvSelectGroup;

  @NonNull
  public final View tvSelectGroupLine;

  /**
   * Argument order must match the subclass's super call exactly. There are three TextView, four
   * AppCompatTextView, three View and two RecyclerView parameters, and since AppCompatTextView is
   * also a TextView, a swapped argument can still compile and wire the wrong view.
   */
  protected ActivityCreateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, ImageView btnClear, AppCompatEditText etSearch, FrameLayout flTop,
      ClassicsFooter footer, AppCompatImageView imgSearch, RelativeLayout memberContent,
      RecyclerView recyclerView, RecyclerView recyclerView1, SmartRefreshLayout refreshLayout,
      TextView titleView, AppCompatTextView tvAttention, View tvAttentionLine,
      AppCompatTextView tvFollowMe, View tvFollowMeLine, AppCompatTextView tvListTitle,
      TextView tvRight, AppCompatTextView tvSelectGroup, View tvSelectGroupLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.flTop = flTop;
    this.footer = footer;
    this.imgSearch = imgSearch;
    this.memberContent = memberContent;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvAttention = tvAttention;
    this.tvAttentionLine = tvAttentionLine;
    this.tvFollowMe = tvFollowMe;
    this.tvFollowMeLine = tvFollowMeLine;
    this.tvListTitle = tvListTitle;
    this.tvRight = tvRight;
    this.tvSelectGroup = tvSelectGroup;
    this.tvSelectGroupLine = tvSelectGroupLine;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true and root is non-null. In every
   * case the returned binding's root is the layout's own top view.
   */
  @NonNull
  public static ActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityCreateChatBinding>inflateInternal(inflater, R.layout.activity_create_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateChatBinding>inflateInternal(inflater, R.layout.activity_create_chat, null, false, component);
  }

  /**
   * view must be the root of an activity_create_chat hierarchy, because the binding found for it
   * is cast to this type.
   */
  public static ActivityCreateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateChatBinding)bind(component, view, R.layout.activity_create_chat);
  }
}
