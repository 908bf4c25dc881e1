/*
 * Gives typed access to the header_mall_recommend layout: a banner, a CardView, two
 * ConstraintLayout sections, a RecyclerView, three text views and an underline image, each in a
 * final public field. The static inflate and bind overloads supply the default component when none
 * is given, then pass R.layout.header_mall_recommend to ViewDataBinding. A subclass such as
 * HeaderMallRecommendBindingImpl finds the views and passes them through the protected constructor
 * in its fixed parameter order.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.views.bgabanner.BGABanner;
import com.belvito.phonelive.R;

@SuppressWarnings("unused")
public abstract class HeaderMallRecommendBinding extends ViewDataBinding {
  /**
   * Typed as the custom BGABanner view, so callers can use its own methods without a cast.
   */
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ConstraintLayout layoutAll;

  /**
   * layoutBanner is a CardView, while layoutHot and layoutAll are ConstraintLayouts. Changing a
   * container type in the layout must be matched by these field types, or the cast in the subclass
   * fails.
   */
  @NonNull
  public final CardView layoutBanner;

  @NonNull
  public final ConstraintLayout layoutHot;

  @NonNull
  public final RecyclerView rvRecommendPackage;

  @NonNull
  public final AppCompatTextView tvMyEvaluate;

  @NonNull
  public final AppCompatTextView tvRelatedSuggestion;

  @NonNull
  public final AppCompatTextView tvSingleRecommend;

  /**
   * An image view despite its name, so image methods are available on it directly.
   */
  @NonNull
  public final AppCompatImageView viewUnderline2;

  /**
   * The parameters follow the alphabetical order of the field names. Their types alone cannot tell
   * apart the three AppCompatTextView arguments or the two ConstraintLayout arguments, so a caller
   * must keep to this order exactly.
   */
  protected HeaderMallRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, ConstraintLayout layoutAll, CardView layoutBanner,
      ConstraintLayout layoutHot, RecyclerView rvRecommendPackage, AppCompatTextView tvMyEvaluate,
      AppCompatTextView tvRelatedSuggestion, AppCompatTextView tvSingleRecommend,
      AppCompatImageView viewUnderline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutAll = layoutAll;
    this.layoutBanner = layoutBanner;
    this.layoutHot = layoutHot;
    this.rvRecommendPackage = rvRecommendPackage;
    this.tvMyEvaluate = tvMyEvaluate;
    this.tvRelatedSuggestion = tvRelatedSuggestion;
    this.tvSingleRecommend = tvSingleRecommend;
    this.viewUnderline2 = viewUnderline2;
  }

  @NonNull
  public static HeaderMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root to a container itself, and root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_mall_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderMallRecommendBinding>inflateInternal(inflater, R.layout.header_mall_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMallRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_mall_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root has no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<HeaderMallRecommendBinding>inflateInternal(inflater, R.layout.header_mall_recommend, null, false, component);
  }

  public static HeaderMallRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HeaderMallRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated header_mall_recommend, and casts the result to this
    // type.
    return (HeaderMallRecommendBinding)bind(component, view, R.layout.header_mall_recommend);
  }
}
