/*
 * Holds typed references to forty views of the fragment_ai_report layout, including two
 * RoundedImageView widgets from the makeramen library. It also offers static factories that
 * inflate that layout or attach to an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_ai_report. A subclass assigns
 * every field once through the protected constructor, and after that the final fields never
 * change.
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

public abstract class  FragmentAiReportBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgLayer;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgPreview;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutMossContainer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutTongueShapeContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * tv11, tv21 and tv31 pair with tv1, tv2 and tv3 by name, but each is a separate view with its
   * own id (tv1_1, tv2_1 and tv3_1 in the mapping). Setting one of them leaves its partner
   * unchanged.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv11;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv21;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv31;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv5;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConstitution;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConstitutionDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMossColorDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMossColorTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMossTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTip2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTongueColorDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTongueColorTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTongueShapeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWatchImg;

  /**
   * view1 through view5 and view11, view21 and view31 are plain View references, so only View
   * methods such as setBackground or setVisibility apply to them without a cast.
   */
  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.view.View view11;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View view21;

  @NonNull
  public final android.view.View view3;

  @NonNull
  public final android.view.View view31;

  @NonNull
  public final android.view.View view4;

  @NonNull
  public final android.view.View view5;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  @NonNull
  public final android.view.View viewLine3;

  @NonNull
  public final android.view.View viewLine4;

  @NonNull
  public final android.view.View viewMossColorBg;

  @NonNull
  public final android.view.View viewPoint;

  @NonNull
  public final android.view.View viewPoint1;

  @NonNull
  public final android.view.View viewTongueColorBg;

  /**
   * Takes forty views in field order after the three base arguments. Most share a type, so a
   * subclass that swaps two arguments still compiles but wires the wrong view. The order must
   * match the field list exactly.
   */
  protected FragmentAiReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView imgLayer,
      com.makeramen.roundedimageview.RoundedImageView imgPreview,
      androidx.appcompat.widget.LinearLayoutCompat layoutMossContainer,
      androidx.appcompat.widget.LinearLayoutCompat layoutTongueShapeContainer,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.appcompat.widget.AppCompatTextView tv1,
      androidx.appcompat.widget.AppCompatTextView tv11,
      androidx.appcompat.widget.AppCompatTextView tv2,
      androidx.appcompat.widget.AppCompatTextView tv21,
      androidx.appcompat.widget.AppCompatTextView tv3,
      androidx.appcompat.widget.AppCompatTextView tv31,
      androidx.appcompat.widget.AppCompatTextView tv4,
      androidx.appcompat.widget.AppCompatTextView tv5,
      androidx.appcompat.widget.AppCompatTextView tvConstitution,
      androidx.appcompat.widget.AppCompatTextView tvConstitutionDesc,
      androidx.appcompat.widget.AppCompatTextView tvMossColorDesc,
      androidx.appcompat.widget.AppCompatTextView tvMossColorTitle,
      androidx.appcompat.widget.AppCompatTextView tvMossTitle,
      androidx.appcompat.widget.AppCompatTextView tvTip,
      androidx.appcompat.widget.AppCompatTextView tvTip2,
      androidx.appcompat.widget.AppCompatTextView tvTongueColorDesc,
      androidx.appcompat.widget.AppCompatTextView tvTongueColorTitle,
      androidx.appcompat.widget.AppCompatTextView tvTongueShapeTitle,
      androidx.appcompat.widget.AppCompatTextView tvWatchImg, android.view.View view1,
      android.view.View view11, android.view.View view2, android.view.View view21,
      android.view.View view3, android.view.View view31, android.view.View view4,
      android.view.View view5, android.view.View viewLine1, android.view.View viewLine2,
      android.view.View viewLine3, android.view.View viewLine4, android.view.View viewMossColorBg,
      android.view.View viewPoint, android.view.View viewPoint1,
      android.view.View viewTongueColorBg) {
    // Passing the local field count on lets the base class size its table of observed fields
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLayer = imgLayer;
    this.imgPreview = imgPreview;
    this.layoutMossContainer = layoutMossContainer;
    this.layoutTongueShapeContainer = layoutTongueShapeContainer;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvConstitution = tvConstitution;
    this.tvConstitutionDesc = tvConstitutionDesc;
    this.tvMossColorDesc = tvMossColorDesc;
    this.tvMossColorTitle = tvMossColorTitle;
    this.tvMossTitle = tvMossTitle;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTongueColorDesc = tvTongueColorDesc;
    this.tvTongueColorTitle = tvTongueColorTitle;
    this.tvTongueShapeTitle = tvTongueShapeTitle;
    this.tvWatchImg = tvWatchImg;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
    this.view31 = view31;
    this.view4 = view4;
    this.view5 = view5;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewMossColorBg = viewMossColorBg;
    this.viewPoint = viewPoint;
    this.viewPoint1 = viewPoint1;
    this.viewTongueColorBg = viewTongueColorBg;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root at once. With false, root only
   * supplies layout parameters and the caller adds binding.getRoot() itself.
   */
  @NonNull
  public static FragmentAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any component passed here goes to inflateInternal unchanged; the non-deprecated overload above
   * supplies the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiReportBinding>inflateInternal(inflater, R.layout.fragment_ai_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are produced for the
   * root view.
   */
  @NonNull
  public static FragmentAiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works the same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiReportBinding>inflateInternal(inflater, R.layout.fragment_ai_report, null, false, component);
  }

  /**
   * Binds to a tree already inflated from fragment_ai_report instead of inflating a new one. The
   * returned fields therefore point into that existing tree.
   */
  public static FragmentAiReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiReportBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the cast relies on the binding registered
    // for R.layout.fragment_ai_report being a FragmentAiReportBinding.
    return (FragmentAiReportBinding)bind(component, view, R.layout.fragment_ai_report);
  }
}
