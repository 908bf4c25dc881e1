/*
 * Gives typed, final access to the thirty-two views of the activity_skin_profile layout that carry
 * ids. These range from containers (ShadowLayout cards, a SmartRefreshLayout, a ConstraintLayout)
 * to text and image views, a RecyclerView and the custom ArcSeekBar and WaveProgressView widgets.
 * Callers get an instance from a static inflate method, which inflates the layout resource and
 * returns the concrete binding built for it, or from bind, which wraps a view already inflated
 * from that layout. The constructor only stores the views it is handed; finding them in the
 * hierarchy is the concrete subclass's job.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.view.WaveProgressView;
import com.belvito.common.views.ArcSeekBar;
import com.belvito.phonelive.R;

public abstract class ActivitySkinProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding keeps pointing at the
   * same view objects for its whole life; getting new views takes a fresh inflate.
   */
  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgSex;

  @NonNull
  public final ShadowLayout layoutBlackheads;

  @NonNull
  public final LinearLayout layoutSexAge;

  @NonNull
  public final ShadowLayout layoutShiny;

  @NonNull
  public final ShadowLayout layoutSkinAge;

  @NonNull
  public final LinearLayoutCompat layoutSkinTest;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ShadowLayout layoutWrinkle;

  /**
   * progressView is typed as plain View, so only View methods are reachable on it without a cast;
   * viewBg is the same.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBeat;

  @NonNull
  public final AppCompatTextView tvBlackheads;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * tvScore is a plain TextView, unlike the other text fields, which are AppCompatTextView.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final AppCompatTextView tvShiny;

  @NonNull
  public final AppCompatTextView tvSkinAge;

  @NonNull
  public final AppCompatTextView tvSkinChange;

  @NonNull
  public final AppCompatTextView tvSkinScoreTitle;

  @NonNull
  public final AppCompatTextView tvSkinType;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  @NonNull
  public final AppCompatTextView tvWatch;

  @NonNull
  public final AppCompatTextView tvWrinkle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final WaveProgressView waveProgress;

  /**
   * The views arrive in the alphabetical order of the field names, not in the order of their slots
   * in the layout. Two arguments of the same type passed in swapped positions would still compile
   * and would silently wire the wrong view.
   */
  protected ActivitySkinProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcSeekBar arcSeekBar, RoundedImageView avatar, AppCompatImageView imgArrow,
      AppCompatImageView imgEdit, AppCompatImageView imgSex, ShadowLayout layoutBlackheads,
      LinearLayout layoutSexAge, ShadowLayout layoutShiny, ShadowLayout layoutSkinAge,
      LinearLayoutCompat layoutSkinTest, ConstraintLayout layoutTop, ShadowLayout layoutWrinkle,
      View progressView, SmartRefreshLayout refreshLayout, RecyclerView rvRecord, TitleBar titleBar,
      AppCompatTextView tvAge, AppCompatTextView tvBeat, AppCompatTextView tvBlackheads,
      AppCompatTextView tvDay, AppCompatTextView tvNickname, TextView tvScore,
      AppCompatTextView tvShiny, AppCompatTextView tvSkinAge, AppCompatTextView tvSkinChange,
      AppCompatTextView tvSkinScoreTitle, AppCompatTextView tvSkinType,
      AppCompatTextView tvUpdateTime, AppCompatTextView tvWatch, AppCompatTextView tvWrinkle,
      View viewBg, WaveProgressView waveProgress) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcSeekBar = arcSeekBar;
    this.avatar = avatar;
    this.imgArrow = imgArrow;
    this.imgEdit = imgEdit;
    this.imgSex = imgSex;
    this.layoutBlackheads = layoutBlackheads;
    this.layoutSexAge = layoutSexAge;
    this.layoutShiny = layoutShiny;
    this.layoutSkinAge = layoutSkinAge;
    this.layoutSkinTest = layoutSkinTest;
    this.layoutTop = layoutTop;
    this.layoutWrinkle = layoutWrinkle;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvBeat = tvBeat;
    this.tvBlackheads = tvBlackheads;
    this.tvDay = tvDay;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
    this.tvShiny = tvShiny;
    this.tvSkinAge = tvSkinAge;
    this.tvSkinChange = tvSkinChange;
    this.tvSkinScoreTitle = tvSkinScoreTitle;
    this.tvSkinType = tvSkinType;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWatch = tvWatch;
    this.tvWrinkle = tvWrinkle;
    this.viewBg = viewBg;
    this.waveProgress = waveProgress;
  }

  @NonNull
  public static ActivitySkinProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkinProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_skin_profile through DataBindingUtil, so the
    // result is the concrete binding for that layout; with attachToRoot true the new hierarchy is
    // also added to root.
    return ViewDataBinding.<ActivitySkinProfileBinding>inflateInternal(inflater, R.layout.activity_skin_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkinProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the hierarchy detached, and LayoutInflater
    // drops the root element's layout parameters because there is no parent to build them for.
    return ViewDataBinding.<ActivitySkinProfileBinding>inflateInternal(inflater, R.layout.activity_skin_profile, null, false, component);
  }

  public static ActivitySkinProfileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_skin_profile layout; if a binding is
    // already attached to it, DataBindingUtil returns that one instead of building a second.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general ViewDataBinding result; the layout id lets
    // DataBindingUtil pick the matching binding class.
    return (ActivitySkinProfileBinding)bind(component, view, R.layout.activity_skin_profile);
  }
}
