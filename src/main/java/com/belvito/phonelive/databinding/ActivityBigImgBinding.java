/*
 * Exposes typed, final references to the fifteen views of the activity_big_img layout: a
 * HackyViewPager, a CircleProgressView, finish and more icons, tvNum, a shop block, prise and
 * comment counters, a chat block, and a plain View. Callers get an instance either from the
 * inflate overloads, which build the layout from resources, or from the bind overloads, which wrap
 * a tree that is already inflated. Every route passes the layout id to ViewDataBinding, which
 * creates or finds the matching concrete binding. The constructor receives views its subclass has
 * already found and assigns each field exactly once.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.fullscreen.HackyViewPager;
import com.belvito.common.views.progress.CircleProgressView;
import com.belvito.phonelive.R;

public abstract class ActivityBigImgBinding extends ViewDataBinding {

  @NonNull
  public final CircleProgressView circle;

  @NonNull
  public final AppCompatImageView imgChat;

  @NonNull
  public final AppCompatImageView imgFinish;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgPrise;

  @NonNull
  public final RoundedImageView imgShop;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final FrameLayout layoutShop;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  /**
   * Typed as a plain TextView, unlike the other text fields, which are AppCompatTextView.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AppCompatTextView tvPriseNum;

  @NonNull
  public final AppCompatTextView tvShop;

  /**
   * Declared only as View, so calls beyond the View API need a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Parameters run in alphabetical field order; a subclass must pass views in this same order or
   * the fields get crossed. _localFieldCount goes to ViewDataBinding for observable-field
   * tracking.
   */
  protected ActivityBigImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView circle, AppCompatImageView imgChat, AppCompatImageView imgFinish,
      AppCompatImageView imgMore, AppCompatImageView imgPrise, RoundedImageView imgShop,
      LinearLayout layoutChat, FrameLayout layoutShop, AppCompatTextView tvChat,
      AppCompatTextView tvCommentNum, TextView tvNum, AppCompatTextView tvPriseNum,
      AppCompatTextView tvShop, View view, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.imgChat = imgChat;
    this.imgFinish = imgFinish;
    this.imgMore = imgMore;
    this.imgPrise = imgPrise;
    this.imgShop = imgShop;
    this.layoutChat = layoutChat;
    this.layoutShop = layoutShop;
    this.tvChat = tvChat;
    this.tvCommentNum = tvCommentNum;
    this.tvNum = tvNum;
    this.tvPriseNum = tvPriseNum;
    this.tvShop = tvShop;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_big_img, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ActivityBigImgBinding>inflateInternal(inflater, R.layout.activity_big_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the result has to be placed by the caller, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_big_img, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout attributes cannot be resolved against a container
    // at inflate time.
    return ViewDataBinding.<ActivityBigImgBinding>inflateInternal(inflater, R.layout.activity_big_img, null, false, component);
  }

  public static ActivityBigImgBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from activity_big_img, for example one created by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBigImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_big_img; ViewDataBinding selects the
    // binding class by that layout id.
    return (ActivityBigImgBinding)bind(component, view, R.layout.activity_big_img);
  }
}
