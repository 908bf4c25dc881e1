/*
 * Holds typed references to the views of the person-center layout and provides the static entry
 * points that create them. Callers get an instance from an inflate overload, which builds a new
 * view tree from R.layout.activity_person_center1, or from bind, which wraps a tree already
 * inflated from that layout. Both routes go through ViewDataBinding, which returns the concrete
 * subclass for this layout id. That subclass finds each view once while it is being built and
 * passes it to the protected constructor, so every public field is final and set before any caller
 * sees the object.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.view.FlexBoxLayout;
import com.belvito.common.view.XCollapsingToolbarLayout;
import com.belvito.phonelive.R;

/**
 * Abstract, so finding the views is left to the subclass; this type only stores the views and
 * offers the factory methods.
 */
public abstract class ActivityPersonCenter1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final FlexBoxLayout flexBoxLayout;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final SVGAImageView imgUserStatus;

  @NonNull
  public final AppCompatImageView ivMotion;

  @NonNull
  public final AppCompatImageView ivReleaseDynamic;

  @NonNull
  public final AppCompatImageView ivThumbBg;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  /**
   * Typed as a HorizontalScrollView, not as a linear layout, so code that treats it as a
   * LinearLayoutCompat will not compile.
   */
  @NonNull
  public final HorizontalScrollView llAgeLayout;

  @NonNull
  public final LinearLayoutCompat llFansLayout;

  @NonNull
  public final LinearLayoutCompat llFollowLayout;

  @NonNull
  public final LinearLayoutCompat llLikeLayout;

  @NonNull
  public final LinearLayoutCompat llNumberLayout;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvVipList;

  /**
   * One of two separate TitleBar views: this one is bound from id titleBar and titleBar1 from id
   * titleBar1, so changing one leaves the other untouched.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleBar titleBar1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBottomLeftBtn;

  @NonNull
  public final AppCompatTextView tvChatBtn;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFollowBtn;

  @NonNull
  public final AppCompatTextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  /**
   * A plain TextView, unlike the other text fields, which are AppCompatTextView; the subclass
   * casts to exactly this class.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserSexAge;

  @NonNull
  public final AppCompatTextView tvUserSign;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives every view the subclass has already found, in alphabetical field order rather than
   * layout order, and stores each one unchanged; _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observable fields.
   */
  protected ActivityPersonCenter1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clBottomLayout, XCollapsingToolbarLayout ctlHomeBar,
      FlexBoxLayout flexBoxLayout, AppCompatImageView imgTop, SVGAImageView imgUserStatus,
      AppCompatImageView ivMotion, AppCompatImageView ivReleaseDynamic, AppCompatImageView ivThumbBg,
      RoundedImageView ivUserAvatar, HorizontalScrollView llAgeLayout,
      LinearLayoutCompat llFansLayout, LinearLayoutCompat llFollowLayout,
      LinearLayoutCompat llLikeLayout, LinearLayoutCompat llNumberLayout, RelativeLayout rlCard,
      RecyclerView rvTab, RecyclerView rvVipList, TitleBar titleBar, TitleBar titleBar1,
      Toolbar toolbar, AppCompatTextView tvBottomLeftBtn, AppCompatTextView tvChatBtn,
      AppCompatTextView tvFansNum, AppCompatTextView tvFollowBtn, AppCompatTextView tvFollowNum,
      AppCompatTextView tvLikeNum, TextView tvNum, AppCompatTextView tvUserName,
      AppCompatTextView tvUserSexAge, AppCompatTextView tvUserSign, View viewBottomBg, View viewLine,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clBottomLayout = clBottomLayout;
    this.ctlHomeBar = ctlHomeBar;
    this.flexBoxLayout = flexBoxLayout;
    this.imgTop = imgTop;
    this.imgUserStatus = imgUserStatus;
    this.ivMotion = ivMotion;
    this.ivReleaseDynamic = ivReleaseDynamic;
    this.ivThumbBg = ivThumbBg;
    this.ivUserAvatar = ivUserAvatar;
    this.llAgeLayout = llAgeLayout;
    this.llFansLayout = llFansLayout;
    this.llFollowLayout = llFollowLayout;
    this.llLikeLayout = llLikeLayout;
    this.llNumberLayout = llNumberLayout;
    this.rlCard = rlCard;
    this.rvTab = rvTab;
    this.rvVipList = rvVipList;
    this.titleBar = titleBar;
    this.titleBar1 = titleBar1;
    this.toolbar = toolbar;
    this.tvBottomLeftBtn = tvBottomLeftBtn;
    this.tvChatBtn = tvChatBtn;
    this.tvFansNum = tvFansNum;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollowNum = tvFollowNum;
    this.tvLikeNum = tvLikeNum;
    this.tvNum = tvNum;
    this.tvUserName = tvUserName;
    this.tvUserSexAge = tvUserSexAge;
    this.tvUserSign = tvUserSign;
    this.viewBottomBg = viewBottomBg;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * root supplies the layout params for the new tree, and attachToRoot true also adds the tree to
   * root; the default component is filled in here.
   */
  @NonNull
  public static ActivityPersonCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the other overloads reach the same inflation by passing
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonCenter1Binding>inflateInternal(inflater, R.layout.activity_person_center1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the root are not
   * resolved against any parent and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPersonCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonCenter1Binding>inflateInternal(inflater, R.layout.activity_person_center1, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_person_center1 instead of inflating a new
   * one; the view must come from that layout for its views to map onto these fields.
   */
  public static ActivityPersonCenter1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonCenter1Binding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding chosen by layout id, so the cast narrows it to
    // this type.
    return (ActivityPersonCenter1Binding)bind(component, view, R.layout.activity_person_center1);
  }
}
