/*
 * Gives typed access to the 31 id-bearing views of R.layout.activity_cir, and gives the static
 * factories that create or wrap that tree. The views include a search bar (etSearch, imgDelete,
 * tvSearch), an app bar holding a Banner and the rvAi list, and recommend, attention and address
 * tabs next to a ViewPager2. There are also three publish entries, each with its own Guideline.
 * Both inflate and bind hand off to ViewDataBinding. A subclass constructor then assigns every
 * final field once, so the references stay fixed while the binding lives.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.belvito.common.views.banner.Banner;
import com.belvito.phonelive.R;

public abstract class ActivityCirBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Banner comes from the shared common views package rather than the platform, so its API is
   * defined there.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ConstraintLayout clFindLayout;

  /**
   * Declared as AppCompatEditText, so getText returns an Editable rather than a plain
   * CharSequence.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * A Guideline draws nothing. It is exposed so code can change its position through
   * ConstraintLayout layout parameters. guilineText and guilineVideo work the same way.
   */
  @NonNull
  public final Guideline guilineLive;

  @NonNull
  public final Guideline guilineText;

  @NonNull
  public final Guideline guilineVideo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final ConstraintLayout layoutAddress;

  /**
   * Declared as ConstraintLayout, so it can be shown, hidden or animated as one group with all its
   * children.
   */
  @NonNull
  public final ConstraintLayout layoutAnim;

  @NonNull
  public final ConstraintLayout layoutAttention;

  @NonNull
  public final ConstraintLayout layoutRecommend;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView rvAi;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final TextView tvLiveDesc;

  /**
   * Typed as ConstraintLayout despite the tv prefix, so TextView methods such as setText are not
   * available on it. The same holds for tvPublishPicture and tvPublishVideo.
   */
  @NonNull
  public final ConstraintLayout tvOpenLive;

  @NonNull
  public final ConstraintLayout tvPublishPicture;

  @NonNull
  public final ConstraintLayout tvPublishVideo;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final TextView tvTextDesc;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final TextView tvVideoDesc;

  /**
   * Declared as ViewPager2, so pages come from a RecyclerView.Adapter and page changes are
   * observed through its callbacks.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The 31 view parameters follow the field order above. A subclass must pass each view in exactly
   * that position, because neighbouring parameters often share a type and a swap would still
   * compile.
   */
  protected ActivityCirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner bannerView, ConstraintLayout clFindLayout,
      AppCompatEditText etSearch, Guideline guilineLive, Guideline guilineText,
      Guideline guilineVideo, AppCompatImageView imgBack, AppCompatImageView imgDelete,
      AppCompatImageView imgMore, AppCompatImageView imgTop, ConstraintLayout layoutAddress,
      ConstraintLayout layoutAnim, ConstraintLayout layoutAttention,
      ConstraintLayout layoutRecommend, ConstraintLayout layoutTitle, RecyclerView rvAi,
      AppCompatTextView tvAddress, AppCompatTextView tvAttention, AppCompatTextView tvLive,
      TextView tvLiveDesc, ConstraintLayout tvOpenLive, ConstraintLayout tvPublishPicture,
      ConstraintLayout tvPublishVideo, AppCompatTextView tvRecommend, AppCompatTextView tvSearch,
      AppCompatTextView tvText, TextView tvTextDesc, AppCompatTextView tvVideo,
      TextView tvVideoDesc, ViewPager2 viewPager) {
    // The base stores the root and the component before any field is set, so the base never reads
    // these fields during construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.clFindLayout = clFindLayout;
    this.etSearch = etSearch;
    this.guilineLive = guilineLive;
    this.guilineText = guilineText;
    this.guilineVideo = guilineVideo;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgMore = imgMore;
    this.imgTop = imgTop;
    this.layoutAddress = layoutAddress;
    this.layoutAnim = layoutAnim;
    this.layoutAttention = layoutAttention;
    this.layoutRecommend = layoutRecommend;
    this.layoutTitle = layoutTitle;
    this.rvAi = rvAi;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvLive = tvLive;
    this.tvLiveDesc = tvLiveDesc;
    this.tvOpenLive = tvOpenLive;
    this.tvPublishPicture = tvPublishPicture;
    this.tvPublishVideo = tvPublishVideo;
    this.tvRecommend = tvRecommend;
    this.tvSearch = tvSearch;
    this.tvText = tvText;
    this.tvTextDesc = tvTextDesc;
    this.tvVideo = tvVideo;
    this.tvVideoDesc = tvVideoDesc;
    this.viewPager = viewPager;
  }

  /**
   * Fills in the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the new tree.
   */
  @NonNull
  public static ActivityCirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing the fixed activity_cir resource and a component that
   * may be null to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityCirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCirBinding>inflateInternal(inflater, R.layout.activity_cir, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root view carries no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityCirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form called with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCirBinding>inflateInternal(inflater, R.layout.activity_cir, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cir, using the default component.
   */
  public static ActivityCirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from activity_cir, since the base bind looks the
   * binding up by that layout id.
   */
  @Deprecated
  public static ActivityCirBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCirBinding)bind(component, view, R.layout.activity_cir);
  }
}
