/*
 * Holds typed references to the views of the graphic detail screen. These include the author
 * header, post body, image grid, like, comment and chat counters, the comment list and an input
 * view. The fields are final and set once by the protected constructor, which a subclass calls
 * after casting each view it found. The static factories inflate or bind
 * R.layout.activity_grapgic_detail. The overloads without a component supply DataBindingUtil's
 * default one and delegate to the deprecated forms.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.PileAvertView;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.custom.gridimage.NineGridImageView;
import com.belvito.phonelive.R;
import com.belvito.phonelive.view.MyInputView;

public abstract class ActivityGrapgicDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's id table.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView imgAttention;

  @NonNull
  public final AppCompatImageView imgChat;

  @NonNull
  public final AppCompatImageView imgPrise;

  @NonNull
  public final AppCompatImageView imgSex;

  @NonNull
  public final RoundedImageView imgShop;

  @NonNull
  public final AppCompatImageView imgUserLevel;

  @NonNull
  public final SVGAImageView imgUserStatus;

  @NonNull
  public final AppCompatImageView imgVip;

  /**
   * An app-specific input view, filled from the last slot, 33.
   */
  @NonNull
  public final MyInputView inputLayout;

  @NonNull
  public final LinearLayout layoutAttention;

  @NonNull
  public final PileAvertView layoutAvatar;

  @NonNull
  public final LinearLayoutCompat layoutBrowse;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final LinearLayout layoutSexAge;

  @NonNull
  public final FrameLayout layoutShop;

  /**
   * Filled from slot 18.
   */
  @NonNull
  public final NineGridImageView nineGridLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvBrowseDesc;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDynamicTitle;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPriseNum;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final AppCompatTextView tvTimeAddress;

  /**
   * Typed as plain View, so only View methods are available without a cast; filled from slot 32.
   */
  @NonNull
  public final View viewLine;

  /**
   * Also a plain View, filled from slot 12.
   */
  @NonNull
  public final View viewUser;

  /**
   * The parameters follow the fields' alphabetical order, not their position in the layout. A
   * subclass must pass views in exactly this order, or fields get views of the wrong kind.
   */
  protected ActivityGrapgicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, AppCompatImageView imgAttention,
      AppCompatImageView imgChat, AppCompatImageView imgPrise, AppCompatImageView imgSex,
      RoundedImageView imgShop, AppCompatImageView imgUserLevel, SVGAImageView imgUserStatus,
      AppCompatImageView imgVip, MyInputView inputLayout, LinearLayout layoutAttention,
      PileAvertView layoutAvatar, LinearLayoutCompat layoutBrowse, LinearLayout layoutChat,
      LinearLayout layoutSexAge, FrameLayout layoutShop, NineGridImageView nineGridLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rvComment, TitleBar titleBar,
      AppCompatTextView tvAge, AppCompatTextView tvAttention, AppCompatTextView tvBrowseDesc,
      AppCompatTextView tvChat, AppCompatTextView tvCommentNum, AppCompatTextView tvContent,
      AppCompatTextView tvDynamicTitle, AppCompatTextView tvNickname, AppCompatTextView tvPriseNum,
      AppCompatTextView tvShop, AppCompatTextView tvTimeAddress, View viewLine, View viewUser) {
    // _localFieldCount goes to the base class, which sizes its observed-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgAttention = imgAttention;
    this.imgChat = imgChat;
    this.imgPrise = imgPrise;
    this.imgSex = imgSex;
    this.imgShop = imgShop;
    this.imgUserLevel = imgUserLevel;
    this.imgUserStatus = imgUserStatus;
    this.imgVip = imgVip;
    this.inputLayout = inputLayout;
    this.layoutAttention = layoutAttention;
    this.layoutAvatar = layoutAvatar;
    this.layoutBrowse = layoutBrowse;
    this.layoutChat = layoutChat;
    this.layoutSexAge = layoutSexAge;
    this.layoutShop = layoutShop;
    this.nineGridLayout = nineGridLayout;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvAttention = tvAttention;
    this.tvBrowseDesc = tvBrowseDesc;
    this.tvChat = tvChat;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvNickname = tvNickname;
    this.tvPriseNum = tvPriseNum;
    this.tvShop = tvShop;
    this.tvTimeAddress = tvTimeAddress;
    this.viewLine = viewLine;
    this.viewUser = viewUser;
  }

  @NonNull
  public static ActivityGrapgicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrapgicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With root null, no parent layout
    // parameters apply.
    return ViewDataBinding.<ActivityGrapgicDetailBinding>inflateInternal(inflater, R.layout.activity_grapgic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrapgicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrapgicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityGrapgicDetailBinding>inflateInternal(inflater, R.layout.activity_grapgic_detail, null, false, component);
  }

  public static ActivityGrapgicDetailBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrapgicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_grapgic_detail. The base bind looks up the
    // binding class by that layout id.
    return (ActivityGrapgicDetailBinding)bind(component, view, R.layout.activity_grapgic_detail);
  }
}
