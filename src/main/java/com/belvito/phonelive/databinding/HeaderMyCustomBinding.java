/*
 * Gives typed access to every view with an id in the header_my_custom layout, which is the largest
 * of these bindings with 36 final public fields. The fields cover a card with avatar and nickname,
 * rows of title and value text, a section with skin text and a tag list, a score block with custom
 * progress views, and a recommendation row. The static inflate and bind overloads supply the
 * default component when none is given, then call ViewDataBinding with R.layout.header_my_custom.
 * A subclass such as HeaderMyCustomBindingImpl finds the views and passes them, in one fixed
 * order, to the protected constructor.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.view.WaveProgressView;
import com.belvito.common.views.ArcSeekBar;
import com.belvito.phonelive.R;

@SuppressWarnings("unused")
public abstract class HeaderMyCustomBinding extends ViewDataBinding {
  /**
   * Typed as the custom ArcSeekBar view, so its own methods are reachable without a cast.
   */
  @NonNull
  public final ArcSeekBar arcSeekBar;

  /**
   * RoundedImageView is an image view from a third-party library, and it is exposed here with its
   * concrete type.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgNotDetected;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutAge;

  /**
   * A ShadowLayout from a third-party library rather than a framework container. Code that sets it
   * up uses that library's methods.
   */
  @NonNull
  public final ShadowLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutFace;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutRecommend;

  @NonNull
  public final ConstraintLayout layoutSex;

  @NonNull
  public final ConstraintLayout layoutStyle;

  @NonNull
  public final AppCompatImageView lineRecommend;

  /**
   * progressView, viewBg and viewTagLayer are typed as plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View progressView;

  /**
   * The only list in the layout. Its adapter and layout manager are set by code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAgeTitle;

  @NonNull
  public final AppCompatTextView tvBeat;

  @NonNull
  public final AppCompatTextView tvDayDesc;

  @NonNull
  public final AppCompatTextView tvFullAnalysis;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvRecommendPackage;

  /**
   * Unlike its neighbours, tvScore is a plain TextView, not an AppCompatTextView. A cast to
   * AppCompatTextView is not backed by this type.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSexTitle;

  @NonNull
  public final AppCompatTextView tvSkinAge;

  @NonNull
  public final AppCompatTextView tvSkinColor;

  @NonNull
  public final AppCompatTextView tvSkinType;

  @NonNull
  public final AppCompatTextView tvStyle;

  @NonNull
  public final AppCompatTextView tvStyleTitle;

  /**
   * AppCompatTextView like most text fields here. The field name alone does not show what text is
   * written into it.
   */
  @NonNull
  public final AppCompatTextView tvXyCode;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTagLayer;

  /**
   * Typed as the custom WaveProgressView, from a different package than ArcSeekBar.
   */
  @NonNull
  public final WaveProgressView waveProgress;

  /**
   * There are 36 view parameters in alphabetical order of field name, from arcSeekBar to
   * waveProgress. Many share a type, such as twenty AppCompatTextViews and seven
   * ConstraintLayouts, so the compiler cannot catch two swapped arguments. Any new field must be
   * inserted at its alphabetical position, both here and in the subclass call.
   */
  protected HeaderMyCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcSeekBar arcSeekBar, RoundedImageView imgAvatar, AppCompatImageView imgNotDetected,
      AppCompatImageView imgTag, ConstraintLayout layoutAddress, ConstraintLayout layoutAge,
      ShadowLayout layoutCard, ConstraintLayout layoutFace, ConstraintLayout layoutProgress,
      ConstraintLayout layoutRecommend, ConstraintLayout layoutSex, ConstraintLayout layoutStyle,
      AppCompatImageView lineRecommend, View progressView, RecyclerView rvTag,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressTitle, AppCompatTextView tvAge,
      AppCompatTextView tvAgeTitle, AppCompatTextView tvBeat, AppCompatTextView tvDayDesc,
      AppCompatTextView tvFullAnalysis, AppCompatTextView tvNickname,
      AppCompatTextView tvRecommendPackage, TextView tvScore, AppCompatTextView tvSex,
      AppCompatTextView tvSexTitle, AppCompatTextView tvSkinAge, AppCompatTextView tvSkinColor,
      AppCompatTextView tvSkinType, AppCompatTextView tvStyle, AppCompatTextView tvStyleTitle,
      AppCompatTextView tvXyCode, View viewBg, View viewTagLayer, WaveProgressView waveProgress) {
    // The base class keeps the root and component. The assignments that follow only copy
    // references, and no view is changed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcSeekBar = arcSeekBar;
    this.imgAvatar = imgAvatar;
    this.imgNotDetected = imgNotDetected;
    this.imgTag = imgTag;
    this.layoutAddress = layoutAddress;
    this.layoutAge = layoutAge;
    this.layoutCard = layoutCard;
    this.layoutFace = layoutFace;
    this.layoutProgress = layoutProgress;
    this.layoutRecommend = layoutRecommend;
    this.layoutSex = layoutSex;
    this.layoutStyle = layoutStyle;
    this.lineRecommend = lineRecommend;
    this.progressView = progressView;
    this.rvTag = rvTag;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAge = tvAge;
    this.tvAgeTitle = tvAgeTitle;
    this.tvBeat = tvBeat;
    this.tvDayDesc = tvDayDesc;
    this.tvFullAnalysis = tvFullAnalysis;
    this.tvNickname = tvNickname;
    this.tvRecommendPackage = tvRecommendPackage;
    this.tvScore = tvScore;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
    this.tvSkinAge = tvSkinAge;
    this.tvSkinColor = tvSkinColor;
    this.tvSkinType = tvSkinType;
    this.tvStyle = tvStyle;
    this.tvStyleTitle = tvStyleTitle;
    this.tvXyCode = tvXyCode;
    this.viewBg = viewBg;
    this.viewTagLayer = viewTagLayer;
    this.waveProgress = waveProgress;
  }

  @NonNull
  public static HeaderMyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must still add getRoot() to a container. The root
    // argument only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_my_custom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderMyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderMyCustomBinding>inflateInternal(inflater, R.layout.header_my_custom, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_my_custom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderMyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets container layout params only
    // when a caller adds it somewhere.
    return ViewDataBinding.<HeaderMyCustomBinding>inflateInternal(inflater, R.layout.header_my_custom, null, false, component);
  }

  public static HeaderMyCustomBinding bind(@NonNull View view) {
    // Uses the default component and expects view to be the root of an inflated header_my_custom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HeaderMyCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which looks up or creates the binding for this layout id.
    return (HeaderMyCustomBinding)bind(component, view, R.layout.header_my_custom);
  }
}
