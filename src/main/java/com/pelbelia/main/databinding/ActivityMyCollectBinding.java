/*
 * Declares the view references of the activity_my_collect layout and the static ways to obtain
 * them. Each inflate overload inflates R.layout.activity_my_collect through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. The abstract constructor only stores views, so a subclass must locate them in
 * the layout and hand them over in parameter order.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;
import com.pelbelia.mall.views.CommonRefreshView9;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayoutCompat layoutAllSelect;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutCancelCollect;

  @NonNull
  public final LinearLayoutCompat layoutSearch;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final CommonRefreshView9 rv;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvCancelCollect;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final AppCompatTextView tvManagerGoods;

  /**
   * This field is typed as an AppCompatImageView, so only image setters apply to it.
   */
  @NonNull
  public final AppCompatImageView tvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vXxline;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Parameters are sorted by field name and a subclass passes its views by position. Reordering or
   * inserting a parameter therefore needs the same change in every subclass call. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatImageView imgBack, AppCompatImageView imgDelete,
      AppCompatImageView imgSearch, LinearLayoutCompat layoutAllSelect,
      RelativeLayout layoutBack, RelativeLayout layoutCancelCollect,
      LinearLayoutCompat layoutSearch, LinearLayoutCompat layoutTitle,
      CommonRefreshView9 rv, ConstraintLayout title, TextView tvCancelCollect,
      TextView tvCancelSearch, AppCompatTextView tvManagerGoods, AppCompatImageView tvSelect,
      AppCompatTextView tvTitle, View vXxline, View view, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgSearch = imgSearch;
    this.layoutAllSelect = layoutAllSelect;
    this.layoutBack = layoutBack;
    this.layoutCancelCollect = layoutCancelCollect;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
    this.title = title;
    this.tvCancelCollect = tvCancelCollect;
    this.tvCancelSearch = tvCancelSearch;
    this.tvManagerGoods = tvManagerGoods;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.vXxline = vXxline;
    this.view = view;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The non-deprecated overloads with a
   * parent reach inflateInternal through this one.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * tree.
   */
  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_my_collect, such as an activity's content
   * view. It reuses the default component.
   */
  public static ActivityMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ActivityMyCollectBinding)bind(component, view, R.layout.activity_my_collect);
  }
}
